// Stand-in for the Youdao speech SDK's error codes: the ones that the app names.
package com.youdao.speechsynthesizer.online;

public enum TTSErrorCode {
    UN_SPECIFIC_ERROR(1), HTTP_REQUEST_ERROR(2), INPUT_PARAM_ILLEGAL_KEY_INVALID(3), INPUT_PARAM_ILLEGAL_MUST(4),
    STORAGE_PERMISSION_ERROR(5);

    private final int code;

    TTSErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
