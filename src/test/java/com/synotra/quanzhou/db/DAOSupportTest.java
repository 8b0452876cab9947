/*
 * Runs one create, insert, update and delete cycle against an in-memory SQLite database.
 */
package com.synotra.quanzhou.db;

import static org.junit.Assert.*;

import org.junit.Test;

public class DAOSupportTest {
	@TableName("book")
	static class Book {
		@ID(autoincrement = true) @Column("id") long id;
		@Column("name") String name;
	}

	@Test
	public void crud() throws Exception {
		var dao = new DAOSupport<>(java.sql.DriverManager.getConnection("jdbc:sqlite::memory:"), Book.class);
		dao.createTable("book");
		assertTrue(dao.tabbleIsExist("book"));
		dao.exeC("insert into book(id) values(0)");
		var book = dao.getInstance();
		// The seeded row already has id 0, so the generated id is 1.
		book.id = dao.insert(book);
		book.name = "b";
		assertEquals(1, dao.update(book));
		dao.delete(0);
		assertEquals(0, dao.delete(0));
		// Only the row with id 1 remains, and it holds the updated name.
		assertEquals("b", dao.findAll().get(0).name);
	}
}
