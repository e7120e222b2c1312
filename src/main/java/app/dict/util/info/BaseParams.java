/*
 * Holds the shared request fields and an ordered map of extra parameters that subclasses fill with
 * addParam.
 */
package app.dict.util.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters that every request of the SDK sends: the app key and the query, which callers set,
 * and what a subclass adds.
 */
public class BaseParams {
    public String appKey;
    public String query;
    public final Context context;
    public final WifiManager wifiManager;
    /**
     * Insertion order is kept, so parameters reach the query string in the order they were added.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public BaseParams(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void addParam(String key, String value) {
        // A second value for the same key replaces the first but keeps its place.
        params.put(key, value);
    }

    /** The length of the mobile country code at the start of a network operator ("46000": 3). */
    public int mccLength(String networkOperator) {
        // A shorter operator such as "12" gives 2; null throws NullPointerException.
        return Math.min(3, networkOperator.length());
    }
}
