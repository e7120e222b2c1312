/*
 * Base for database helpers: builds DbContext objects over a read-write database on external
 * storage, over any given path, over an already open handle, or over DBConnection's writable
 * database. The constructor computes dbPath and creates a DBConnection from SdkConfig.context.
 */
package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.dict.util.SdkConfig;

/**
 * 数据库访问基类
 */
public class DbSupport {
    public static final int SYSTEM_DATABASE_VERSION = 1;
    public static final String SYSTEM_DATABASE_NAME = "ydchdictoffline.db";
    public static final String DB_PATH = "/security/db/data.db";
    public String dbPath;
    public DBConnection dbConnection;

    public DbSupport() {
        super();
        // External storage root plus DB_PATH. setDbPath can replace it before getDefaultDB is
        // called.
        dbPath = Environment.getExternalStorageDirectory() + DB_PATH;
        dbConnection = new DBConnection(SdkConfig.context);
    }

    public SQLiteDatabase getDefaultDB() {
        return getDB(dbPath);
    }

    public SQLiteDatabase getDB(String dbPath) {
        // Opens read-write without CREATE_IF_NECESSARY, so SQLiteDatabase throws if the file does
        // not exist.
        return SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public DbContext getDefaultDbContext() {
        return new DbContext(getDefaultDB());
    }

    /**
     * 根据指定的路径构造DbContext
     */
    public DbContext getDbContext(String dbPath) {
        return new DbContext(getDB(dbPath));
    }

    /**
     * Wraps the given handle without opening anything. DbContext's query methods still close it
     * after use.
     */
    public DbContext getDbContext(SQLiteDatabase db) {
        return new DbContext(db);
    }

    public DbContext getSystemDbContext() {
        return new DbContext(dbConnection.getWritableDatabase());
    }

    public String getDbPath() {
        return dbPath;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

}
