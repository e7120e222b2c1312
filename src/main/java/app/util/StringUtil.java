/*
 * Holds a string check that is true only for non-null, non-empty text.
 */
package app.util;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean isNotEmpty(String value) {
        return value != null && !TextUtils.isEmpty(value);
    }
}
