/*
 * Opens the SDK's own database through SQLiteOpenHelper. The first open runs each statement of the
 * schema.sql resource, and later version changes leave the tables as they are.
 */
package com.youdao.sdk.chdict;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dict.util.DictUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's own database (DbSupport.SYSTEM_DATABASE_NAME), made with the dictionary table of
 * schema.sql.
 */
public class DBConnection extends SQLiteOpenHelper {

	public DBConnection(Context context) {
		super(context, DbSupport.SYSTEM_DATABASE_NAME, null, DbSupport.SYSTEM_DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Splitting on every ';' means schema.sql may use ';' only between statements, never
		// inside a literal or trigger. The empty piece after the last ';' is skipped.
		for (String statement : schema().split(";")) {
			if (!statement.trim().isEmpty()) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The statements of schema.sql, beside this class. */
	public static String schema() {
		try (InputStream in = DBConnection.class.getResourceAsStream("schema.sql")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DictUtils.copyStream(in, out);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// A failed read throws before any statement runs, which aborts onCreate with an
			// unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
