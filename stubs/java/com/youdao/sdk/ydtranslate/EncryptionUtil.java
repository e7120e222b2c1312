// Stand-in for the Youdao SDK's digest helper.
package com.youdao.sdk.ydtranslate;

import okio.ByteString;

public class EncryptionUtil {

    /** The MD5 digest of the UTF-8 bytes of s, as 32 lowercase hex digits. */
    public static String MD5(String s) {
        return ByteString.encodeUtf8(s).md5().hex();
    }
}
