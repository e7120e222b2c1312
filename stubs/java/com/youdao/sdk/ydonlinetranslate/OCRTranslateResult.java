// Stand-in for the Youdao OCR translation SDK's result: the answer and its error code.
package com.youdao.sdk.ydonlinetranslate;

import org.json.JSONException;
import org.json.JSONObject;

public class OCRTranslateResult {
    /** The answer as JSON, or null when it is not JSON. */
    public final JSONObject json;
    /** 0 for a result; set by OcrResultHelper.process. */
    public int errorCode = -1;

    public OCRTranslateResult(String answer) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(answer);
        } catch (JSONException | NullPointerException e) {
            parsed = null;
        }
        json = parsed;
    }

    public boolean success() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
