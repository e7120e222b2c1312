/*
 * Static helpers over the platform and the shared Config. The app context and main handler come
 * from Config entries stored at startup. Cache size and clearing walk the cache folders through
 * the private size and delete. One Gson serves both getInstance and fromJson.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import app.audio.AudioLoadCallback;
import app.audio.AudioLoadTask;
import app.config.Config;
import app.config.ConfigKey;
import app.util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.example.ins.ui.activity.WareActivity;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helpers shared by the screens.
 */
public final class AppUtils {

    /**
     * The video-cache proxy, built once by VideoCacheManager and shared after that.
     */
    public static HttpProxyCacheServer proxy;

    /**
     * The application context that MyApp stored in the shared config.
     */
    public static Context getApp() {
        return (Context) Config.getInstance().getValues().get(ConfigKey.APPLICATION_CONTEXT);
    }

    /**
     * A configured value; throws until Config.configure() has run.
     */
    public static <T> T getConfiguration(Object key) {
        return Config.getInstance().get(key);
    }

    /**
     * The main-looper handler that MyApp stored in the shared config.
     */
    public static Handler getHandler() {
        return (Handler) Config.getInstance().getValues().get(ConfigKey.HANDLER);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String formatDate(long millis, String pattern) {
        // A new SimpleDateFormat per call avoids sharing that class, which is not thread-safe. It
        // formats in the default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * A player prepared with the audio at url, or null when it cannot be loaded.
     */
    public static MediaPlayer createMediaPlayer(Context context, String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(url));
            // prepare loads synchronously, so the calling thread blocks until the source is ready
            // or fails.
            player.prepare();
            return player;
        } catch (Exception e) {
            // Releasing on any failure frees the native player, so callers get either a ready
            // player or null.
            player.release();
            return null;
        }
    }

    /**
     * The player's duration in milliseconds, or -1 when it has none.
     */
    public static long getDuration(MediaPlayer player) {
        return player == null ? -1 : player.getDuration();
    }

    /**
     * Deletes what the app keeps in its internal and external cache folders.
     */
    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        // A null external cache folder, as when storage is unavailable, is passed over by delete.
        delete(context.getExternalCacheDir());
    }

    /**
     * The size of the cache folders, such as "0.0KB" or "2.5MB".
     */
    public static String getCacheSize(Context context) {
        double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
        // String.format uses the default locale, so the decimal point may print as a comma. For
        // example, 3,000,000 bytes is about 2929.7 KB, which is at least 1024, so it prints as
        // "2.9MB".
        return kb < 1024 ? String.format("%.1fKB", kb) : String.format("%.1fMB", kb / 1024);
    }

    /**
     * Whether a user is signed in (the sign-in stored its Authorization header value).
     */
    public static boolean isLoggedIn(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so a missing value counts as signed out.
        return !TextUtils.isEmpty(SharedPrefs.getString("Authorization"));
    }

    /** Whether the screen holds a membership that the server confirmed (user/usercharge). */
    public static boolean isVip(Context context) {
        // Any other Context, such as the application, gives false.
        return context instanceof WareActivity && ((WareActivity) context).isMember();
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** The shared Gson. */
    public static Gson getInstance() {
        return GSON;
    }

    /** The object of type that json holds, or null when json does not parse. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Gson's parse errors are RuntimeExceptions, so any of them yields null; a null or
            // empty json also makes Gson return null.
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static final Gson GSON = new Gson();

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives "" rather than an exception.
            return "";
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Plays the audio at url on the shared player; the callback hears when it has started and
     * when it has ended.
     */
    public static void playAudio(String url, AudioLoadCallback callback) {
        new AudioLoadTask(url, callback).execute();
    }

    /**
     * Loads the image resource into imageView.
     */
    public static void loadImage(Activity activity, ImageView imageView, int resId) {
        Glide.with(activity).load(resId).into(imageView);
    }

    /**
     * Every match of regex in text, in order.
     */
    public static List<String> findMatches(String regex, CharSequence text) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /**
     * The asset file read as UTF-8 text, or "" when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    private static long size(File file) {
        // A plain file, or a folder that cannot be listed, counts its own length, and a null
        // counts 0. A folder's size is the sum of its contents.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void delete(File dir) {
        // Each child is emptied before it is deleted, since File.delete fails on a non-empty
        // folder. The folder passed in is only emptied, never deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
