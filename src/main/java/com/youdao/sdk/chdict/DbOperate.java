package com.youdao.sdk.chdict;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbOperate extends DbSupport{

	public static DbOperate dbInstance;
	
	/**
	 * Lazily creates one shared instance; synchronized so that only one is ever built.
	 */
	public static synchronized DbOperate getDbInstance() {
        if (dbInstance == null) {
            dbInstance = new DbOperate();
        }
        return dbInstance;
    }
	
	
	public synchronized List<KeyVal> listKeyVals(SQLiteDatabase db, String key) {
        DbContext dbContext = getDbContext(db);
        // Columns come back in select order, so m[0] is the key and m[1] is the value. queryList
        // closes the db after the query: the reference taken here is the one it releases, so the
        // shared handle stays open for the next lookup.
        db.acquireReference();
        List<String[]> keyvalues = dbContext.queryList("select key,val from data where key=?", new String[]{key});
        List<KeyVal> keyVals = new ArrayList<KeyVal>();
        for(String[] m : keyvalues){
            String k = m[0];
            String v = m[1];
            keyVals.add(new KeyVal(k,v));
        }
        return keyVals;
    }
}
