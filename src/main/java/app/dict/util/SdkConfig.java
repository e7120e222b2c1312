/*
 * Static settings that the dictionary helpers read rather than take as arguments.
 */
package app.dict.util;

import android.content.Context;

/**
 * The dictionary SDK's init state, which its parts read: the application context, whether the
 * international hosts are used, and the channel that the speech URLs name.
 */
public class SdkConfig {
    /**
     * Null until set, and until then LangConverter reports both offline engines missing.
     */
    public static Context context;
    public static boolean isInternational;
    public static String channel = "";
}
