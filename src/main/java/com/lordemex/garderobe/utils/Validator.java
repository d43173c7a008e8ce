package com.lordemex.garderobe.utils;

import java.util.regex.Pattern;

public class Validator {
    /** A mainland China mobile number: 11 digits, "1" then 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
