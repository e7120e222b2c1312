package app.util;

import common.util.AppUtils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public final class SharedPrefs {
    /**
     * Resolved at class load, so AppUtils.getApp() must return a usable context before SharedPrefs is first
     * used.
     */
    public static final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppUtils.getApp());

    /**
     * 保存字符串类型的数据
     *
     * @param key  键
     * @param value 字符串值
     */
    public static void putString2(String key, String value) {
        // apply writes in the background; reads through prefs see the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 获取键为 key 的字符串
     *
     * @param key   要获取值的键
     * @return      字符串值
     */
    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    public static Set<String> getStringSet(String key) {
        // Returns null when the key is missing; the returned set must not be modified.
        return prefs.getStringSet(key, null);
    }

    /**
     * 移除键为 key 的值
     *
     * @param key   要移除的值的键
     */
    public static void remove2(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * 保存字符串集合的值
     *
     * @param key    键
     * @param values 字符串集合
     */
    public static void putStringSet2(String key, Set<String> values) {
        prefs.edit().putStringSet(key, values).apply();
    }

    /** The same as putString2, under the name that some callers use. */
    public static void putString(String key, String value) {
        putString2(key, value);
    }

    /** The same as remove2, under the name that some callers use. */
    public static void remove(String key) {
        remove2(key);
    }

    /** The same as putStringSet2, under the name that some callers use. */
    public static void putStringSet(String key, Set<String> values) {
        putStringSet2(key, values);
    }
}
