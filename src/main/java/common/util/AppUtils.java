package common.util;

import android.content.Context;

import app.config.Config;
import app.config.ConfigKey;

import com.danikula.videocache.HttpProxyCacheServer;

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
}
