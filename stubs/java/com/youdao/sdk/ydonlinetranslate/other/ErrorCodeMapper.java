// Stand-in for the Youdao SDK's mapping of a server answer's error code: as the server stand-ins
// answer, a code n > 0 names the n-th TranslateErrorCode.
package com.youdao.sdk.ydonlinetranslate.other;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public class ErrorCodeMapper {

    /** The error that code names; UN_SPECIFIC_ERROR for a code that names none. */
    public static TranslateErrorCode toErrorCode(int code) {
        TranslateErrorCode[] all = TranslateErrorCode.values();
        return code > 0 && code <= all.length ? all[code - 1] : TranslateErrorCode.UN_SPECIFIC_ERROR;
    }
}
