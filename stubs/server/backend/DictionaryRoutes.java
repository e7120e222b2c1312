// The in-memory stand-in for the Youdao translation server, which can't be had: it answers the
// online Translator stand-in (com.youdao.sdk.ydonlinetranslate) from the translations in its store,
// and the online speech requests (DictUtils.buildTtsUrl) with silent speech.
package backend;

import static backend.BackendServer.obj;

import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * translate and ttsapi. The translations are the rows {q, from, to, translations} of table("translations"),
 * which a test or the start run adds.
 */
final class DictionaryRoutes {

    private DictionaryRoutes() {
    }

    static void register(BackendServer s) {
        // {q, format, ...}: a silent WAV as long as the text would take to say (0.2 s a character);
        // errorCode 2 (HTTP_REQUEST_ERROR) as JSON for an empty q.
        s.route("GET", "ttsapi", r -> {
            String q = r.param("q");
            if (q == null || q.isEmpty()) {
                return new BackendServer.Raw(200, "application/json", "{\"errorCode\":2}".getBytes(StandardCharsets.UTF_8));
            }
            return new BackendServer.Raw(200, "audio/wav", silence(q.length() * 1600));
        });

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

    /** A 16-bit mono 8 kHz PCM WAV of samples silent samples. */
    private static byte[] silence(int samples) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return b.array();
    }
}
