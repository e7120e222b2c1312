// The in-memory stand-in for the Youdao translation server, which can't be had: it answers the
// online Translator stand-in (com.youdao.sdk.ydonlinetranslate) from the translations in its store.
package backend;

import static backend.BackendServer.obj;

import com.alibaba.fastjson.JSONObject;

/**
 * translate. The translations are the rows {q, from, to, translations} of table("translations"),
 * which a test or the start run adds.
 */
final class DictionaryRoutes {

    private DictionaryRoutes() {
    }

    static void register(BackendServer s) {
        // Form {q, from, to, ...}: {errorCode: 0, translations}; errorCode 2 (INPUT_PARAM_ILLEGAL)
        // for an empty q, 1 (UN_SPECIFIC_ERROR) for a text that the store can't translate.
        s.route("POST", "translate", r -> {
            String q = r.param("q");
            if (q == null || q.isEmpty()) {
                return obj("errorCode", 2);
            }
            for (Object o : s.table("translations")) {
                JSONObject row = (JSONObject) o;
                if (q.equals(row.getString("q")) && row.getString("from").equals(r.param("from"))
                        && row.getString("to").equals(r.param("to"))) {
                    return obj("errorCode", 0, "translations", row.get("translations"));
                }
            }
            return obj("errorCode", 1);
        });
    }
}
