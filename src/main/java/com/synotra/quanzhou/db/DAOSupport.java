/*
 * Maps an annotated class onto one table through reflection: the constructor reads the table name
 * and collects the Column fields. Insert, update, delete and findAll build SQL from that field
 * list and bind values through execute. Column names and placeholders both come from the same list
 * via join, so their positions line up. call rethrows every checked exception unchecked.
 */
package com.synotra.quanzhou.db;

import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;

/**
 * DAO的反射实现
 */
public class DAOSupport<T> implements DAO<T> {
	private Connection connection;
	private Class<T> clazz;
	private String table;
	private List<Field> fields = new ArrayList<>();
	private Field id;

	public DAOSupport(Connection connection, Class<T> clazz) {
		this.connection = connection;
		this.clazz = clazz;
		// Throws NullPointerException if the class has no TableName annotation.
		table = clazz.getAnnotation(TableName.class).value();
		for (Field field : clazz.getDeclaredFields())
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
				// When more than one column carries ID, the last one in declaration order becomes
				// the key.
				if (field.isAnnotationPresent(ID.class))
					id = field;
			}
	}

	public long insert(T t) {
		return call(() -> {
			execute("insert into " + table + "(" + join(this::name) + ") values(" + join(field -> "?") + ")", t, null);
			// last_insert_rowid() is an SQLite function giving the rowid of the latest insert on
			// this connection.
			return connection.createStatement().executeQuery("select last_insert_rowid()").getLong(1);
		});
	}

	public int delete(java.io.Serializable id) {
		return call(() -> execute("delete from " + table + " where " + name(this.id) + "=?", null, id));
	}

	public int update(T t) {
		return call(() -> execute("update " + table + " set " + join(field -> name(field) + "=?") + " where " + name(id) + "=?", t, id.get(t)));
	}

	public boolean tabbleIsExist(String tableName) {
		return call(() -> connection.getMetaData().getTables(null, null, tableName, null).next());
	}

	public List<T> findAll() {
		return call(() -> {
			var list = new ArrayList<T>();
			for (var rs = connection.createStatement().executeQuery("select * from " + table); rs.next();) {
				T t = getInstance();
				for (var field : fields)
					field.set(t, rs.getObject(name(field)));
				list.add(t);
			}
			return list;
		});
	}

	public T getInstance() {
		return call(() -> clazz.getDeclaredConstructor().newInstance());
	}

	public void createTable(String tableName) {
		// Only the key column gets a type or constraint; the other columns are declared without a
		// type.
		exeC("create table " + tableName + "(" + join(field -> name(field) + (field != id ? "" : id.getAnnotation(ID.class).autoincrement() ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY")) + ")");
	}

	public void exeC(String sql) {
		call(() -> connection.createStatement().execute(sql));
	}

	private String name(Field field) {
		return field.getAnnotation(Column.class).value();
	}

	private String join(java.util.function.Function<Field, String> part) {
		return String.join(",", fields.stream().map(part).toList());
	}

	private int execute(String sql, T t, Object key) throws Exception {
		var statement = connection.prepareStatement(sql);
		int i = 0;
		if (t != null)
			for (var field : fields)
				statement.setObject(++i, field == id && id.getAnnotation(ID.class).autoincrement() ? key : field.get(t));
		if (key != null)
			statement.setObject(++i, key);
		return statement.executeUpdate();
	}

	private <R> R call(java.util.concurrent.Callable<R> callable) {
		try {
			return callable.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
