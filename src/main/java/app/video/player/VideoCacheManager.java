/*
 * Singleton that sets up the HTTP proxy cache for video URLs and reports whether a URL is cached
 * enough to play. The constructor picks a cache directory. It then reuses the proxy held in
 * AppUtils.proxy, or builds one there, so later constructions share it. isCached looks for files
 * named by the same MD5 generator that a proxy built here is given.
 */
package app.video.player;

import common.util.AppUtils;

import common.util.AlertUtil;

import app.util.speech.SpeechCacheEntry;

import android.content.Context;
import android.os.Environment;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {
    public ExecutorService executor;
    public HttpProxyCacheServer proxy;
    public File cacheRoot;
    public final Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
    public LinkedHashMap<String, SpeechCacheEntry> taskMap;
    public static VideoCacheManager instance = null;
    public boolean enabled = true;

    public static VideoCacheManager getInstance(Context context) {
        // Double-checked locking means only the first call builds the instance. The application
        // context is passed so that no activity is held.
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public VideoCacheManager(Context context) {
        executor = Executors.newSingleThreadExecutor();
        taskMap = new LinkedHashMap<>();
        HttpProxyCacheServer proxy = AppUtils.proxy;
        // The external cache is used only when storage is mounted. After that come the internal
        // cache dir and then a path built from the package name.
        File cacheDir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        if (null == cacheDir) {
            cacheDir = context.getCacheDir();
        }
        if (null == cacheDir) {
            cacheDir = new File(AlertUtil.newBuilder("/data/data/").append(context.getPackageName()).append("/cache/").toString());
        }
        cacheRoot = new File(cacheDir, "video-cache");
        if (proxy == null) {
            proxy = new HttpProxyCacheServer.Builder(context).cacheDirectory(cacheRoot)
                    .maxCacheSize(536870912L).fileNameGenerator(fileNameGenerator).build();
            AppUtils.proxy = proxy;
        }
        this.proxy = proxy;
    }

    public final boolean isCached(String url) {
        File file = null;
        file = new File(cacheRoot, fileNameGenerator.generate(url));

        if (file.exists()) {
            // A finished file under 1024 bytes is deleted and counts as not cached.
            if (file.length() < 1024L) {
                file.delete();
                return false;
            }
            return true;
        } else {
            File dir = cacheRoot;
            String fileName = fileNameGenerator.generate(url) + ".download";
            File tempFile = new File(dir, fileName);
            // With no finished file, a partial .download file counts as cached once it reaches 512
            // KiB, that is 524288 bytes.
            return tempFile.exists() && tempFile.length() >= 512L * 1024L;
        }
    }
}
