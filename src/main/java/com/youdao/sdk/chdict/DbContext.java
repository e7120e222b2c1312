/*
 * Wraps an SQLiteDatabase to run statements and read results as strings. queryUnique, queryList
 * and executeSQL close the database afterwards, while execSQL leaves it open. Each method does
 * nothing when the database is not open.
 */
package com.youdao.sdk.chdict;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbContext {
	public SQLiteDatabase db;

	public DbContext(SQLiteDatabase db) {
		this.db = db;
	}
	/**
	 * 执行SQL语句
	 * 
	 * @param execSql
	 */
	public void execSQL(String execSql) {
		// Unlike executeSQL, this does not close the database afterwards.
		if (db.isOpen()) {
			db.execSQL(execSql);
		}
	}

	/**
	 * 查询第一行第一列的值，查询后关闭数据库
	 */
	public String queryUnique(String selectSql, String[] selectionArgs) {
		// Returns "" when the database is closed or no row matches. If the first column holds SQL
		// NULL, Cursor.getString gives null.
		String result = "";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(selectSql, selectionArgs);

			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
			// close releases one reference. DbOperate acquires one before calling queryList so
			// that its shared handle stays open.
			db.close();
		}
		return result;
	}

	/**
	 * 查询多行数据，查询后关闭数据库
	 * 
	 * @param selectSql
	 *            要预编译的select语句
	 * @param selectionArgs
	 *            语句中要绑定的参数
	 */
	public List<String[]> queryList(String selectSql, String[] selectionArgs) {

		List<String[]> results = new ArrayList<String[]>();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(selectSql, selectionArgs);
			// Each row becomes a String[] of this length, with values in select-column order.
			int cl = cursor.getColumnCount();

			while (cursor.moveToNext()) {
				String[] result = new String[cl];
				for (int i = 0; i < cl; i++) {

					result[i] = cursor.getString(i);

				}
				results.add(result);
			}
			cursor.close();
			db.close();
		}
		return results;
	}

	/*
	 * 执行 更新 or 插入 等等对结果没有返回的操作
	 */
	public void executeSQL(String sql, String[] bindArgs) {
		if (db.isOpen()) {
			db.execSQL(sql, bindArgs);
			db.close();
		}
	}

	public SQLiteDatabase getDb() {
		return db;
	}

	public void setDb(SQLiteDatabase db) {
		this.db = db;
	}
}
