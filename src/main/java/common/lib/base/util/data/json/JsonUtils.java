/*
 * Static readers over org.json that return a fallback instead of throwing on a null object or an
 * absent key.
 */
package common.lib.base.util.data.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe reads of org.json objects: a null object or a missing key gives the default or null.
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key, String def) {
        // isNull is true both for an absent key and for JSON null, so both give def. Other values
        // go through optString, which turns 5 into "5".
        return json == null || json.isNull(key) ? def : json.optString(key, def);
    }

    public static JSONObject getObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }
}
