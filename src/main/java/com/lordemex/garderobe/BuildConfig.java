package com.lordemex.garderobe;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lordemex.garderobe";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "C1002";
    public static final int VERSION_CODE = 788;
    public static final String VERSION_NAME = "7.8.8";
    public static final boolean LOG_DEBUG = false;
}
