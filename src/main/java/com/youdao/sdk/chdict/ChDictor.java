/*
 * Sets where the offline dictionary databases come from: app assets, a given folder, or a default
 * folder on external storage. init then finds the files and opens each database read-only, marking
 * it available for ChDictUtils lookups. The expected order is constructor, optionally
 * setUpdateDict, init, then lookup, which hands the query to DBClient. Most state is static and
 * shared across instances: backUpFolder, backUpFolderPath, OfflineDictStorePosition and the db
 * fields of the OfflineDictDB constants.
 */
package com.youdao.sdk.chdict;

import android.Manifest;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;
import app.request.YouDaoLog;
import common.util.AlertUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChDictor {

    /**
     * 离线词库存储的位置
     */
    public static String OfflineDictStorePosition;

    /**
     * 离线词库文件夹
     * 注意这个属性只能是在非apk内置词库时可用
     */
    public static File backUpFolder;

    // 离线词库地址的字符串
    public static String backUpFolderPath;

    // 当承载文件的文件夹设置为代码默认位置时
    public String defaultPath = Environment.getExternalStorageDirectory().getPath() + "/yuwen/backup/";

    /**
     * When true, init copies from the assets again even if a cached file exists, so it must be set
     * before init.
     */
    public boolean updateDict;
    /**
     * Set only on the asset route. init uses a non-null context to choose asset copying over
     * reading backUpFolder.
     */
    public Context context;

    /**
     *
     * @param dictFilePath
     *            离线词库asset资源路径，或者文件路径
     * @param inAssets
     *            文件是否在asset资源中
     */
    public ChDictor(String dictFilePath, boolean inAssets) {

        // Without write permission nothing is assigned, so context stays null and the static
        // folder fields keep any earlier values.
        if (!DictUtils.hasPermission(SdkConfig.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            YouDaoLog.logSevere("Init failed, storage permission request.", null);
        } else if (inAssets) {// 资源内的词典和资源外的词典处理流程不一样
            context = SdkConfig.context;
            backUpFolderPath = dictFilePath;
        }
        else if (!TextUtils.isEmpty(dictFilePath)) {// 资源外的词典
            backUpFolder = new File(dictFilePath);
        }else {
            // A null or empty path falls back to defaultPath.
            backUpFolder =  new File(defaultPath);
            String defaultBackUpPath = Environment.getExternalStorageDirectory().getPath() + "/yuwen/backup/";
            Log.e("ChDictor", "The dictFilePath is null and Default path used:" + defaultBackUpPath);

        }
    }

    /**
     * 初始化离线词库，必要时从asset资源复制到缓存目录，并打开数据库
     *
     * @throws IOException
     */
    public void init() throws IOException {
        // Measures this thread's CPU time, not wall-clock time.
        final long t1 = SystemClock.currentThreadTimeMillis();
        // This loop only fixes OfflineDictStorePosition. It stops at the first database whose file
        // exists, and every database is then looked for in that one folder.
        for (OfflineDictDB m : OfflineDictDB.values()) {
            File f;
            if (context != null) {
                f = new File(context.getCacheDir() + "/" + m.toString());
                if (!f.exists() || updateDict) {
                    // The asset name is backUpFolderPath, a slash and the constant's name.
                    // createTmp writes the copy to the cache file "hh".
                    InputStream in = context.getAssets().open(backUpFolderPath + "/" + m.toString());
                    f = createTmp(in);
                    in.close();
                }
            } else {
                f = new File(backUpFolder, m.toString());
            }

            if (f.exists()) {
                if (context == null) {
                    OfflineDictStorePosition = backUpFolder.toString();
                } else {
                    // The cache directory plus a trailing slash; new File(parent, child) joins it
                    // with each name below.
                    OfflineDictStorePosition = context.getCacheDir() + "/";
                }
                break;
            }
        }

        // Opens every database whose file exists at the chosen position. A missing file leaves
        // isAvailable unchanged, and lookWordJsonFromLocalDb skips unavailable ones.
        for (OfflineDictDB m : OfflineDictDB.values()) {
            m.dbFile = new File(OfflineDictStorePosition, m.toString());
            if (m.dbFile.exists()) {
                try {
                    // Opened read-only without localized collators. If opening throws, the error
                    // is printed and that database stays unavailable.
                    m.db = SQLiteDatabase.openDatabase(m.dbFile.getAbsolutePath(), null,
                            SQLiteDatabase.OPEN_READONLY
                                    | SQLiteDatabase.NO_LOCALIZED_COLLATORS
                                    | SQLiteDatabase.CREATE_IF_NECESSARY);
                    m.isAvailable = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("k12test", AlertUtil.newBuilder("Datar init time: ")
                .append((SystemClock.currentThreadTimeMillis() - t1))
                .toString());
    }

    /**
     * @param query
     *            查询的词汇
     * @param dictListener
     *            查词监听器
     */
    public synchronized void lookup(String query, DictListener dictListener) {
        // synchronized only orders the hand-off; the search itself runs on the thread DBClient
        // starts.
        DBClient.searchOfflineDict(query, dictListener);

    }

    private File createTmp(InputStream in) {
        try {
            // Always writes to cacheDir/hh, deleting any earlier copy first. Returns null if
            // copying throws.
            File tmp = new File(context.getCacheDir() + "/hh");
            if (tmp.exists()) {
                tmp.delete();
            }
            FileOutputStream out = new FileOutputStream(tmp);

            int size = 0;
            byte[] buff = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at end of stream (or 0).
            while ((size = in.read(buff)) > 0) {
                out.write(buff, 0, size);
            }
            out.flush();
            in.close();
            out.close();
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setUpdateDict(boolean updateDict) {
        this.updateDict = updateDict;
    }

}
