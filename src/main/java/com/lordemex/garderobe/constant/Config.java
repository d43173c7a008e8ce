package com.lordemex.garderobe.constant;

import com.lordemex.garderobe.network.ServerSetting;

/**
 * Keys, event codes and shared state of the app. Event codes are matched with contains() in several
 * places, so none of them is a substring of another code in use ("1000", "1001", "notifychange", ...).
 */
public class Config {

    /** Base address of the stored images; the paths the server gives are relative to it. */
    public static final String HOST = ServerSetting.url("https://example-bucket.oss-cn-shenzhen.aliyuncs.com/");

    public static final String LOG_CODE = "garderobe";

    // PrefManager keys
    public static final String USER_ID = "user_id";
    public static final String WARDROBE_TAG = "wardrobe_tag";

    // RxCache key
    public static final String DATA_CALENDER = "data_calender";

    // EventBusInfo codes
    public static final String EVENTBUS_UPDAT_REFRESH = "event_updat_refresh";
    public static final String EVENTBUS_UPDAT_PREVIEW = "event_updat_preview";
    public static final String EVENTBUS_UPDAT_REPLACE = "event_updat_replace";
    public static final String EVENTBUS_UPDAT_SPELL = "event_updat_spell";
    public static final String EVENTBUS_CALENDAR_REFRESH = "event_calendar_refresh";

    public static final String WX_APPID = "wx0000000000000000";
    public static final String WX_APP_SECRET = "00000000000000000000000000000000";

    /** 1: wechat, 2: alipay */
    public static int payType = 1;
    /** The action chosen in the sort pop-up: 0 none, 1 wardrobe, 2 other. */
    public static int KEY_TYPE = 0;

    /** "group,child" of the sort being edited */
    public static String SINGLE_SORT = "";
    public static String SINGLE_GROUP_NAME = "";
    public static String COLLO_GROUP_NAME = "";
    public static int mSinglePosition = 0;
    public static int mColloPosition = 0;
    public static boolean isSingleChange = false;
    public static boolean isColloChange = false;
}
