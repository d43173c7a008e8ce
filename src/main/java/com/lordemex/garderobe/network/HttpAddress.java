/*
 * Holds every request URL the app uses as string constants that are fixed when the class loads.
 * Most are HOST plus a path under wardrobe/, so changing HOST moves them all together. Three pass
 * their own full address through ServerSetting.url instead. Two external OAuth endpoints are used
 * as raw strings.
 */
package com.lordemex.garderobe.network;

public class HttpAddress {

  /**
   * The base address ends with a slash because the paths appended below start without one. HOST
   * must stay above the constants that use it, since Java rejects a forward reference to it in
   * their initializers.
   */
  public static final String HOST = ServerSetting.url("http://www.closet-service.example:9002/");
  public static final String newGetOssToken = HOST + "wardrobe/newGetOssToken";
  public static final String new_getAllData = HOST + "wardrobe/new_getAllData";
  public static final String new_getAllSingle = HOST + "wardrobe/new_getAllSingle";
  public static final String login = HOST + "wardrobe/newlogin2";
  /**
   * These two end in a question mark so callers can append query parameters directly. They do not
   * go through HOST or ServerSetting.url.
   */
  public static final String getCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?";
  public static final String getUserInfo = "https://api.weixin.qq.com/sns/userinfo?";
  public static final String deleteWardrobe = HOST + "wardrobe/new_deleteWardrobe";
  public static final String deleteAll = HOST + "wardrobe/new_deleteAll";
  public static final String updataWardrobe = HOST + "wardrobe/new_updataWardrobe";
  public static final String updataSingleWardrobe = HOST + "wardrobe/new_updataSingleWardrobe";
  public static final String insertUser = HOST + "wardrobe/new_insertUser2";
  public static final String updataSort = HOST + "wardrobe/new_updataSort";
  public static final String openDevice = HOST + "wardrobe/openDevice2";
  /**
   * Uses a different port from HOST and is built separately, so a change to HOST does not affect
   * it.
   */
  public static final String insertData = ServerSetting.url("http://www.closet-service.example:8809/wardrobe/insertData");
  public static final String updataExchangeOrder = HOST + "wardrobe/new_updataExchangeOrder";
  public static final String getVersion = HOST + "wardrobe/getVersion2";
  public static final String getPrivacy = HOST + "wardrobe/getPrivacy2";
  public static final String getAgreement = HOST + "wardrobe/getAgreement2";
  public static final String help = HOST + "wardrobe/help2";
  public static final String proposal = HOST + "wardrobe/proposal2";
  public static final String onReport = HOST + "wardrobe/onReport2";
  /**
   * The email login and code endpoints use HTTPS on another port, independent of HOST.
   */
  public static final String emailLongin = ServerSetting.url("https://www.closet-service.example:9001/api/email/login");
  public static final String sendCode = ServerSetting.url("https://www.closet-service.example:9001/api/email/sendCode");
  public static final String searchData = HOST + "wardrobe/searchData";
  public static final String share = HOST + "wardrobe/share2";
  public static final String getVip = HOST + "wardrobe/newgetVip2";
  public static final String new_getAllCalender = HOST+ "wardrobe/new_getAllCalender";
  public static final String ossCallBack = HOST+ "wardrobe/new_ossCallBack";
  public static final String new_getSelectData = HOST+ "wardrobe/new_getSelectData";
  public static final String updataCalendar = HOST+ "wardrobe/new_updataCalendar";
  public static final String payOrder = HOST+"wardrobe/payOrder3";

}
