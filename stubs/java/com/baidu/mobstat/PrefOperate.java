/*
 * Stand-in for Baidu Mobile Stat (com.baidu.mobstat; the served SDK does not match this app's
 * calls): a plain analytics stand-in that sends nothing.
 */
package com.baidu.mobstat;

/** Holds the app key that StatService would report under. */
public final class PrefOperate {
    private static volatile String appKey;

    private PrefOperate() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    static String getAppKey() {
        return appKey;
    }
}
