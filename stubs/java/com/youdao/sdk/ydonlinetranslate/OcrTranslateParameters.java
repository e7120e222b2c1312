// Stand-in for the Youdao OCR translation SDK's parameters: the members that the app calls.
package com.youdao.sdk.ydonlinetranslate;

import android.content.Context;

import app.dict.util.DictUtils;

import java.util.Collections;

public class OcrTranslateParameters {
    private final int timeout = 10000;

    /** The request's parameters for the image (its Base64 text) as a query string. */
    public String paramString(Context context, String image) {
        return DictUtils.buildQueryString(Collections.singletonMap("q", image));
    }

    public int getTimeout() {
        return timeout;
    }
}
