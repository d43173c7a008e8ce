package com.lordemex.garderobe.network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one setting that points every address of the app's own server elsewhere: the system property
 * "garderobe.server" (for example http://127.0.0.1:8080) takes the place of the scheme, host and port of
 * each address made through {@link #url}. Without it the addresses stay as the code gives them.
 */
public class ServerSetting {

    public static final String PROPERTY = "garderobe.server";

    private static final Pattern BASE = Pattern.compile("^https?://[^/]+");

    public static String url(String address) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return address;
        }
        Matcher m = BASE.matcher(address);
        return m.find() ? base.replaceAll("/+$", "") + address.substring(m.end()) : address;
    }
}
