package common.util;

import android.content.Context;
import android.view.View;

/**
 * Small snippets that many screens share.
 */
public final class AlertUtil {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /**
     * Sets the view's background to the drawable resource.
     */
    public static void setDrawableRes(Context context, int drawableRes, View view) {
        view.setBackground(context.getDrawable(drawableRes));
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Appends first and second to builder and returns its text. */
    public static String joinUrl(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** s from begin, without its last n characters. */
    public static String removeLastChars(String s, int n, int begin) {
        return s.substring(begin, s.length() - n);
    }
}
