package com.lordemex.garderobe.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The server protocol's encoding of request params and response data: Base64 (standard alphabet,
 * no line breaks) of the UTF-8 text.
 */
public class BaseCodeUtil {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
