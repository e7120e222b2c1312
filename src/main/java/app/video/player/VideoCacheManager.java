package app.video.player;

import app.core.AppUtils;

import app.common.AlertUtil;

import app.util.cache.SpeechCacheEntry;

import android.content.Context;
import android.os.Environment;

import c.h.a.a.f_2;
import c.h.a.g_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {
    public ExecutorService executor;
    public g_2 proxy;
    public LinkedHashMap<String, SpeechCacheEntry> taskMap;
    public static VideoCacheManager instance = null;
    public boolean enabled = true;

    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not keep an activity
                    // alive.
                    instance = new VideoCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public VideoCacheManager(Context context) {
        executor = Executors.newSingleThreadExecutor();
        taskMap = new LinkedHashMap<>();
        // A proxy already stored in AppUtils.proxy is reused, so constructing this class again
        // builds no second proxy.
        g_2 proxy = AppUtils.proxy;
        if (proxy == null) {
            c.h.a.c.a_2 fileNameGenerator = new c.h.a.c.a_2(context);
            // The external cache is tried first when storage is mounted, then the internal cache
            // dir, then the fixed /data/data/<package>/cache/ path.
            File cacheDir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
            if (null == cacheDir) {
                cacheDir = context.getCacheDir();
            }
            if (null == cacheDir) {
                cacheDir = new File(AlertUtil.newBuilder("/data/data/").append(context.getPackageName()).append("/cache/").toString());
            }
            new c.h.a.a.g_2(536870912L);
            c.h.a.a.g_2 sourceInfoStorage = new c.h.a.a.g_2(536870912L);
            // Cached files go in a video-cache subfolder of the chosen directory.
            c.h.a.c_2 config = new c.h.a.c_2(new File(cacheDir, "video-cache"), new f_2(), sourceInfoStorage, fileNameGenerator, new c.h.a.b.a_2());
            proxy = new g_2(config, null);
            AppUtils.proxy = proxy;
        }
        this.proxy = proxy;
    }

    /**
     * A finished file under 1024 bytes is deleted and reported as not cached. Without a finished
     * file, a partial .download file counts as cached only at 524288 bytes (512 × 1024) or more.
     */
    public final boolean isCached(String url) {
        File file = null;
        file = proxy.a(url);

        if (file.exists()) {
            if (file.length() < 1024L) {
                file.delete();
                return false;
            }
            return true;
        } else {
            File dir = proxy.g.a;
            // The partial file sits in the same directory under the generated name plus
            // ".download".
            String fileName = proxy.g.b.a(url) + ".download";
            File tempFile = new File(dir, fileName);
            return tempFile.exists() && tempFile.length() >= 512L * 1024L;
        }
    }
}
