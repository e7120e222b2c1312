package common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.config.Config;
import app.config.ConfigKey;

import com.danikula.videocache.HttpProxyCacheServer;

import java.text.SimpleDateFormat;
import java.util.Date;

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
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
