/*
 * Lists the offline dictionary databases; the one constant, hh, has a handler that returns stored
 * text unchanged. Enum constants are single instances, so each database's file, open handle and
 * availability flag are mutable fields shared by the whole app.
 */
package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The offline Chinese dictionary databases, each a SQLite file named like its constant, with the
 * table of schema.sql; ChDictor opens them.
 */
public enum OfflineDictDB {
	/** The Chinese dictionary: the entries stored as JSON text. */
	hh(stored -> stored);

	/** Turns a stored entry into its JSON text. */
	public interface DecryptHandler {
		String decrypt(String stored);
	}

	/** The vendor's stored format is unknown; entries are stored as plain JSON and pass through. */
	public final DecryptHandler decrypteHandler;
	public File dbFile;
	public SQLiteDatabase db;
	public boolean isAvailable;

	/**
	 * Each constant supplies its handler here, and hh passes a lambda that returns its input.
	 */
	OfflineDictDB(DecryptHandler decrypteHandler) {
		this.decrypteHandler = decrypteHandler;
	}
}
