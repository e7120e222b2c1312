/*
 * Holds app-wide settings in one static map keyed by ConfigKey, reached through a lazily created
 * singleton. Chained setters store values, configure() installs the Android log adapter and sets
 * CONFIG_READY to true, and get() rejects reads until then. The order must therefore be: set
 * values, call configure(), then read them. Interceptors accumulate in one shared list, and that
 * list is stored under INTERCEPTOR.
 */
package app.config;

import android.os.Handler;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.HashMap;

public class Config {

    public final static HashMap<Object, Object> values = new HashMap<>();
    /**
     * Bound to the Looper of the thread that first loads Config, so that thread must have a
     * Looper.
     */
    public static final Handler handler = new Handler();
    public static final ArrayList<Interceptor> interceptors = new ArrayList<>();


    static
    {
        new StringBuilder();
    }




    /**
     * 获取Config单例
     *
     * @return Config instance
     */
    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    /**
     * 单例模式内部类
     */
    private static class ConfigHolder
    {
        private static final Config INSTANCE = new Config();
    }

    private Config()
    {
        // 标志配置尚未初始化
        values.put(ConfigKey.CONFIG_READY, false);
        // 初始化handler
        values.put(ConfigKey.HANDLER, handler);



    }

    /**
     * 开始配置..不配置 代码无法运行..
     */
    public final void configure()
    {
        AndroidLogAdapter plugin = new AndroidLogAdapter();

        Logger.addLogAdapter(plugin);


        // 标识初始化完成
        values.put(ConfigKey.CONFIG_READY, true);
    }

    public final HashMap<Object, Object> getValues()
    {
        return values;
    }



    public final Config setNativeApiHost(String value)
    {
        values.put(ConfigKey.NATIVE_API_HOST, value);
        return this;
    }


    public final Config setLogId(String value)
    {
        values.put(ConfigKey.LOG_ID, value);
        return this;
    }
    public final Config setLearnTime(Long value)
    {
        values.put(ConfigKey.LEARN_TIME, value);
        return this;
    }

    public final Config addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        values.put(ConfigKey.INTERCEPTOR, interceptors);
        return this;
    }


    /**
     * Throws RuntimeException before configure() has run, and throws NullPointerException naming
     * the key when the key has no value, so it never returns null. The cast to T is unchecked, so
     * a wrong type fails only at the caller.
     */
    @SuppressWarnings("unchecked")
    public final <T> T get(Object key)
    {
        if (!((boolean) values.get(ConfigKey.CONFIG_READY)))
        {
            throw new RuntimeException("Configuration is not ready,call configure");
        }
        if (values.get(key) == null)
        {
            throw new NullPointerException(key.toString() + " IS NULL");
        } else
            return (T) values.get(key);
    }
}
