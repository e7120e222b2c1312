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
}
