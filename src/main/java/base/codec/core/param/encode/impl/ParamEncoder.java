/*
 * Turns a parameter string into a single-line body value paired with its encoding label.
 */
package base.codec.core.param.encode.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the parameters of an SDK request for the body: the vendor's encryption is unknown and is
 * not rebuilt; the parameters go as Base64 text.
 */
public class ParamEncoder {

    /** [the encoded parameters, the name of the encoding]. */
    public static String[] encodeParams(String params) {
        // NO_WRAP keeps the output on one line, e.g. "hi" becomes "aGk=".
        return new String[]{Base64.encodeToString(params.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "base64"};
    }
}
