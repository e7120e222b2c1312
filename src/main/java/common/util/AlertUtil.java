package common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.WeakHashMap;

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

    /**
     * Shows the string resource as a toast of the given length.
     */
    public static void showToast(Context context, int strRes, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(strRes), duration).show();
    }

    public static void setTextRes(Context context, int strRes, TextView textView) {
        textView.setText(context.getResources().getString(strRes));
    }

    public static boolean isExtraEqual(Activity activity, String key, String value) {
        return activity.getIntent().getStringExtra(key).equals(value);
    }

    /**
     * Shows the loading dialog and returns new, empty request parameters.
     */
    public static <K, V> WeakHashMap<K, V> createParams(Dialog loading) {
        loading.show();
        return new WeakHashMap<>();
    }

    /**
     * Puts the page size and the keyword into the request body and returns new, empty parameters.
     */
    public static <K, V> WeakHashMap<K, V> fillParams(int size, JSONObject json, String sizeKey, String keywordKey, String keyword) {
        json.put(sizeKey, size);
        json.put(keywordKey, keyword);
        return new WeakHashMap<>();
    }

    /**
     * Puts the flag into the request body and starts the URL with prefix.
     */
    public static StringBuilder putAndAppend(boolean flag, JSONObject json, String key, String prefix) {
        json.put(key, flag);
        return new StringBuilder(prefix);
    }

    /**
     * Puts value into the request body and returns the activity's string extra extraKey.
     */
    public static String putAndGetExtra(JSONObject json, String key, Object value, Activity activity, String extraKey) {
        json.put(key, value);
        return activity.getIntent().getStringExtra(extraKey);
    }

    /**
     * Loads the image into imageView with the options and shows text in textView.
     */
    public static void setAvatar(RequestBuilder<?> builder, RequestOptions options, ImageView imageView, TextView textView, String text) {
        builder.apply(options).into(imageView);
        textView.setText(text);
    }

    public static String concat(int n, String s) {
        return n + s;
    }

    public static String joinPath(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
