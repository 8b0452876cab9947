package com.synotra.quanzhou.db;

import java.io.Serializable;
import java.util.List;

/**
 * 数据库的CRUD
 * 
 */
public interface DAO<T> {
	/**
	 * 插入一个对象
	 * 
	 * @param t
	 * @return
	 */
	public long insert(T t);

	/**
	 * 根据ID删除一个对象
	 * 
	 * @param id
	 * @return
	 */
	public int delete(Serializable id);

	/**
	 * 更新一个对象
	 * @param t
	 * @return
	 */
	public int update(T t);

	/**
	 * 判断指定名称的表在数据库中是否存在
	 * 
	 * @param tableName
	 * @return
	 */
	public boolean tabbleIsExist(String tableName);

	/**
	 * 获取对象列表
	 * 
	 * @return
	 */
	public List<T> findAll();

	/**
	 * @return 获取T类型的对象
	 */
	public T getInstance();

	/**
	 * 创建一个表
	 * 
	 * @param tableName
	 */
	public void createTable(String tableName);

	/**
	 * 执行一条SQL语句
	 * 
	 * @param sql
	 */
	public void exeC(String sql);

}
