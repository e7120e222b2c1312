/*
 * Static one-line helpers for screens. Several of them join unrelated steps, such as writing into
 * a fastjson body and then returning a fresh map or builder. For these, a call's side effects
 * matter as much as its return value.
 */
package common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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
     * Toasts the string resource of context in toastContext for duration (0 short, 1 long).
     */
    public static void showToast(Context context, int stringRes, Context toastContext, int duration) {
        // The text comes from context's resources, but the toast is made with toastContext.
        // duration goes straight to Toast, so 0 and 1 are its short and long lengths.
        Toast.makeText(toastContext, context.getString(stringRes), duration).show();
    }

    /**
     * Shows the loading dialog and returns a new, empty parameter map for the request it waits on.
     */
    public static <K, V> WeakHashMap<K, V> createParams(Dialog loading) {
        // Showing the dialog is a side effect of asking for the map. The empty WeakHashMap drops
        // an entry once its key is no longer strongly held elsewhere.
        loading.show();
        return new WeakHashMap<>();
    }

    /**
     * A bundle that holds the one string value under key (a request's parameters).
     */
    public static Bundle createParams(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Puts the page size and the keyword into the JSON body and returns a new, empty map.
     */
    public static <K, V> WeakHashMap<K, V> buildParams(int size, JSONObject json, String sizeKey, String keywordKey, String keyword) {
        // json is changed in place; the returned map is new, empty and unrelated to it.
        json.put(sizeKey, size);
        json.put(keywordKey, keyword);
        return new WeakHashMap<>();
    }

    /**
     * Appends the activity's string extra under key to builder and returns the text.
     */
    public static String appendExtra(Activity activity, String key, StringBuilder builder) {
        // An absent extra appends the text "null", since StringBuilder.append writes that for a
        // null String; builder keeps whatever is appended.
        return builder.append(activity.getIntent().getStringExtra(key)).toString();
    }

    public static String joinUrl(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void setTextRes(Context context, int stringRes, TextView view) {
        view.setText(context.getResources().getString(stringRes));
    }

    /**
     * Whether the activity's string extra under key equals value; false when the extra is absent.
     */
    public static boolean isExtraEqual(Activity activity, String key, String value) {
        // value must not be null, because equals is called on it; an absent extra then simply
        // compares false.
        return value.equals(activity.getIntent().getStringExtra(key));
    }

    /**
     * Puts key and value into json, then returns the activity's string extra under extraKey.
     */
    public static String putAndGetExtra(JSONObject json, String key, Object value, Activity activity, String extraKey) {
        // The put happens even when the extra is absent, in which case null is returned.
        json.put(key, value);
        return activity.getIntent().getStringExtra(extraKey);
    }

    /**
     * Loads the image request into imageView with options, and sets text on textView.
     */
    public static void setAvatar(RequestBuilder<?> request, RequestOptions options, ImageView imageView, TextView textView, String text) {
        // Glide fills imageView asynchronously, while the text is set at once, before the image
        // arrives.
        request.apply(options).into(imageView);
        textView.setText(text);
    }

    /**
     * Starts a bitmap request for url (its callers draw the bitmap into their own targets).
     */
    public static RequestBuilder<Bitmap> load(Context context, String url) {
        return Glide.with(context).asBitmap().load(url);
    }

    /**
     * Puts the flag into the request body and starts the URL with prefix.
     */
    public static StringBuilder putAndAppend(boolean flag, JSONObject json, String key, String prefix) {
        // flag is stored as a JSON boolean, and the returned builder holds only prefix.
        json.put(key, flag);
        return new StringBuilder(prefix);
    }

    /**
     * Appends the string resource to builder and shows the text in view.
     */
    public static void appendAndSetText(Activity activity, int stringRes, StringBuilder builder, TextView view) {
        // builder keeps the appended resource text, so reusing it repeats the earlier text.
        view.setText(builder.append(activity.getString(stringRes)));
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(int n, String s) {
        // For example, 3 and "px" give "3px".
        return n + s;
    }

    /** s from begin, without its last n characters. */
    public static String removeLastChars(String s, int n, int begin) {
        // For example, "abcdef" with n 2 and begin 1 gives "bcd". An n larger than the length
        // minus begin throws StringIndexOutOfBoundsException.
        return s.substring(begin, s.length() - n);
    }

    public static String joinPath(String a, String b, String c, String d) {
        // A null part joins as "null", as Java string concatenation does.
        return a + b + c + d;
    }
}
