// Stand-in for the Youdao SDK's reading of an OCR translation answer into its result.
package com.youdao.sdk.ydonlinetranslate.other;

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;

public class OcrResultHelper {

    /** Reads the answer's errorCode into the result: a malformed answer is an unspecific error. */
    public static void process(OCRTranslateResult result) {
        result.errorCode = result.json == null ? 1 : result.json.optInt("errorCode", 1);
    }
}
