/*
 * Stand-in for the maker's Volley-based HTTP client library (com.evvovio.framework), which no
 * registry serves: its string helper.
 */
package com.evvovio.framework.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringHelper {

    /** URL-decodes UTF-8 text ("%E4%B8%AD" and "+" escapes). */
    public static String decodeStrfrmUTF8(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
