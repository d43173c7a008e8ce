/*
 * Builds and sends the app's wardrobe-server requests, plus two WeChat OAuth calls, by handing
 * each one to HttpUtils and returning the OkHttp Call it gives back. HttpManager is a lazily
 * created singleton that holds no per-request state. Most methods follow one pattern: return null
 * when NetUtil reports no network, fill a request bean (mostly ReqInfo, stamped with the user id
 * saved in PrefManager), serialize it with Gson into a single "param" entry, and post or get it.
 * Results reach the caller through the HttpListener or DownloadListener passed in, not through the
 * return value. An exception while building or sending is printed and turned into a null return,
 * so a null Call means either offline or failed.
 */
package com.lordemex.garderobe.network;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.listener.DownloadListener;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.reqInfo.ReqInfo2;
import com.lordemex.garderobe.reqInfo.ReqPayInfo;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.NetUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.Utils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Inherits endpoint fields such as new_getAllSingle from HttpAddress; the last four methods post
 * to those fields directly, while the others pass a literal endpoint through ServerSetting.url.
 */
public class HttpManager extends HttpAddress {
    /**
     * The one shared instance, created on the first getInstance call and reused by every caller
     * afterwards.
     */
    private static HttpManager mInstance;

    /**
     * Private so that instances can only come from getInstance.
     */
    private HttpManager() {

    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check inside the synchronized block stops two threads that both saw null from each
     * constructing an instance.
     */
    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Sends only the saved user id; when none is saved, userid is the empty string from the
     * PrefManager default.
     */
    public Call login(HttpListener httpListener) {
        // Returning here never touches the listener, so when offline no callback fires and the
        // caller only sees the null Call; every method below checks in the same way.
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "login" + "--" + param);

            // The whole request travels as one JSON string under the form key "param"; the other
            // methods build their payloads the same way.
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            // The trailing 0 is passed unchanged to HttpUtils, as in every request method except
            // downPic, which passes 1.
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/newlogin2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Registers a user from the given id, name and avatar URL, with creation time now, a VIP time
     * three days later, VIP status "0", zero experience and the device and app details.
     */
    public Call insertUser(HttpListener httpListener, String userId, String userName, String img_url) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            UserBean info = new UserBean();
            long s = System.currentTimeMillis();
            info.setImg_url(img_url);
            info.setUser_name(userName);
            info.setUser_id(userId);
            info.setCreate_time(DateUtil.getDateToString(s, DateUtil.pattern1));
            // 72 * 60 * 60 * 1000 = 259,200,000 ms, which is three days; the product is computed
            // in int and stays below Integer.MAX_VALUE (2,147,483,647) before it is added to the
            // long s.
            info.setVip_time(DateUtil.getDateToString(s + (72 * 60 * 60 * 1000), DateUtil.pattern1));
            info.setVip_status("0");
            // A failure reading the channel or version name is rethrown as RuntimeException, which
            // the outer catch turns into a null return, so no registration request is sent.
            try {
                info.setModel(Build.MODEL);
                info.setChannel(Utils.getVersionChannel(GApp.instance()));
                info.setOsversion(Build.VERSION.RELEASE);
                info.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            info.setExpNum(0L);
            // Fixed "902" value, the same constant that newGetOssToken puts in the model field.
            info.setPid("902");

            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "login" + "--" + param);

            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_insertUser2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 提交意见或反馈
     */
    public Call proposal(HttpListener httpListener, String contact, String content, String nickname) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.nickname = nickname;
            info.contact = contact;
            info.content = content;
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "proposal" + "--" + param);
            // Encoding happens after the Log.d call, so the debug log shows the plain JSON while
            // the server receives the encoded form; every GET in this class encodes its param this
            // way, and no POST does.
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/proposal2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Asks the server for an OSS upload token, sending the saved user id and the fixed "902" value
     * in the model field.
     */
    public Call newGetOssToken(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.model = "902";
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/newGetOssToken"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uploads every SingleBean row that DBSingleUtil.queryAll returns in one request, so the
     * payload grows with the local table; unlike the other methods it targets a different server
     * port.
     */
    public Call insertData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        ReqInfo info = new ReqInfo();


        try {
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // The query runs inside the try, so a database failure also ends in a printed stack
            // trace and a null return.
            info.singleBeans = DBSingleUtil.queryAll();
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:8809/wardrobe/insertData"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 搜索数据
     */
    public Call searchData(HttpListener httpListener, String nickname, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            // Closes any DialogUtil dialog before returning null, because no listener callback
            // follows on this path to close it.
            DialogUtil.clsoeDialog();
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.wardrobe_type = wardrobe_type;
            info.nickname = nickname;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(
                    ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/searchData"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null from inside the catch; the result matches the other methods, which fall
            // through to a final return null.
            return null;
        }
    }


    /**
     * 添加移动排序
     */
    public Call updataSort(HttpListener httpListener, SortDataBean sortBean, SortDataBean childBean, String wardrob_name,
                           String content, String mark, String reason) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // The wardrobe name travels in the nickname field of ReqInfo, not in wardrobeName.
            info.nickname = wardrob_name;
            info.content = content;
            info.mark = mark;
            info.reason = reason;
            info.sortBean = sortBean;
            info.childBean = childBean;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_updataSort"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 一周穿搭
     */
    public Call updataCalendar(HttpListener httpListener, CalenderBean calenderBean, String calendar,
                               String imgsurls, String year, String month, String headimgurl, String release_time) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.calendar = calendar;
            info.imgUrls = imgsurls;
            info.year = year;
            info.month = month;
            // release_time is sent in the createTime field.
            info.createTime = release_time;
            info.headimgurl = headimgurl;
            info.calenderBean = calenderBean;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_updataCalendar"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 批量交换衣橱
     */
    public Call updataExchangeOrder(HttpListener httpListener, List<SingleBean> wardrobeList) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.singleBeans = wardrobeList;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_updataExchangeOrder"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 批量更新衣橱数据
     */
    public Call updataSingleWardrobe(HttpListener httpListener, List<SingleBean> singleBeans,
                                     List<Integer> ids, SortDataBean mWardName, List<SortDataBean> childs, String wname,
                                     String groupName, String childName, String title, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.wardrobeName = wname;
            info.content = title;
            info.groupName = groupName;
            info.childName = childName;
            info.wardrobe_type = wardrobe_type;
            info.singleBeans = singleBeans;
            info.ids = ids;
            info.sortBean = mWardName;
            info.childs = childs;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_updataSingleWardrobe"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * 批量删除衣橱
     */
    public Call deleteWardrobe(HttpListener httpListener, List<SingleBean> singleBeans, List<Integer> ids, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.singleBeans = singleBeans;
            info.wardrobe_type = wardrobe_type;
            info.ids = ids;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_deleteWardrobe"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新衣橱
     */
    public Call updataWardrobe(HttpListener httpListener, SingleBean singleBean, int wardrobe_type) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.singleBean = singleBean;
            info.wardrobe_type = wardrobe_type;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_updataWardrobe"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests the user's full data set and sends only the saved user id; the bean is created
     * outside the try, as in insertData.
     */
    public Call getAllData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        ReqInfo info = new ReqInfo();
        try {
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_getAllData"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same payload shape as getAllData, sent to a different endpoint; getTypeList also adds a
     * dataKey and posts to the new_getSelectData field.
     */
    public Call getNewSelectData(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        ReqInfo info = new ReqInfo();
        try {
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_getSelectData"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取会员信息
     */
    public Call getVip(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "getVip" + "--" + param);

            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/newgetVip2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 清空所有数据
     */
    public Call deleteAll(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "deleteAll" + "--" + param);

            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/new_deleteAll"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 举报
     */
    public Call onReport(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "onReport" + "--" + param);
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/onReport2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }


    /**
     * 获取版本信息
     */
    public Call getVersion(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "getVersion" + "--" + param);
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/getVersion2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取隐私政策或服务协议
     */
    public Call getAgreement(HttpListener httpListener, String url) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo2 info = new ReqInfo2();
            Gson gson = new Gson();
            String param = gson.toJson(info);
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(url, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取帮助
     */
    public Call getHelp(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "getPrivacy" + "--" + param);
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/help2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 资源分享
     */
    public Call share(HttpListener httpListener) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "share" + "--" + param);
            param = BaseCodeUtil.encode(param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.get(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/share2"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 支付订单创建
     */
    public Call payOrder(HttpListener httpListener, int payType, int vipType, String money, String trade_type) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqPayInfo info = new ReqPayInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.payType = payType;
            info.trade_type = trade_type;
            info.vipType = vipType;
            info.money = money;
            Gson gson = new Gson();
            String param = gson.toJson(info);
            hm.put("param", param);
            // Logged after it is put into the map; the order does not matter because the string is
            // not changed in between.
            Log.d(Config.LOG_CODE, "-" + "payOrder" + "--" + param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("http://www.wardrobe.example:9002/wardrobe/payOrder3"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Downloads url to the local path with no param map; progress and results go to the
     * DownloadListener, and the last argument is 1 where the other requests pass 0.
     */
    public Call downPic(DownloadListener downloadListener, String url, String path) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        try {
            HttpUtils hu = new HttpUtils();
            return hu.download(url, path, downloadListener, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Exchanges a WeChat authorization code for an access token: every value rides in the query
     * string, the form map stays empty, and the external URL skips ServerSetting.url.
     */
    public Call postWechat(HttpListener httpListener, String code) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            HttpUtils hu = new HttpUtils();
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Config.WX_APPID + "&secret=" + Config.WX_APP_SECRET + "&grant_type=authorization_code&code=" + code;
            return hu.post(url, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests the WeChat user profile for the given access_token and openid, which are also
     * carried only in the query string with an empty form map.
     */
    public Call getWechat(HttpListener httpListener, String access_token, String openid) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

            HttpUtils hu = new HttpUtils();
            return hu.post(url, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 发送验证码
     */
    public Call sendCode(HttpListener httpListener, String email) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.content = email;
            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "sendCode" + "--" + param);
            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("https://www.wardrobe.example:9001/api/email/sendCode"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same registration payload as insertUser, but uses the email as both user id and
     * user name, again with a VIP time three days ahead (now + 259,200,000 ms).
     */
    public Call emailLogin(HttpListener httpListener, String email, String img_url) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            UserBean info = new UserBean();
            long s = System.currentTimeMillis();
            info.setImg_url(img_url);
            info.setUser_name(email);
            info.setUser_id(email);
            info.setCreate_time(DateUtil.getDateToString(s, DateUtil.pattern1));
            info.setVip_time(DateUtil.getDateToString(s + (72 * 60 * 60 * 1000), DateUtil.pattern1));
            info.setVip_status("0");
            try {
                info.setModel(Build.MODEL);
                info.setChannel(Utils.getVersionChannel(GApp.instance()));
                info.setOsversion(Build.VERSION.RELEASE);
                info.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            } catch (Exception e) {
                // As in insertUser, this rethrow is caught by the outer catch, so a device-info
                // failure yields null and sends nothing.
                throw new RuntimeException(e);
            }
            info.setExpNum(0L);
            info.setPid("902");

            Gson gson = new Gson();
            String param = gson.toJson(info);

            Log.d(Config.LOG_CODE, "-" + "emailLogin" + "--" + param);

            hm.put("param", param);
            HttpUtils hu = new HttpUtils();
            return hu.post(ServerSetting.url("https://www.wardrobe.example:9001/api/email/login"), httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 日历列表: all calendar days of the user
     */
    public Call getCalenderList(HttpListener httpListener) {
        return getCalenderMonthList(httpListener, "", "");
    }

    /**
     * 日历列表: the calendar days of one month (all months when year and month are empty)
     */
    public Call getCalenderMonthList(HttpListener httpListener, String year, String month) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.year = year;
            info.month = month;
            hm.put("param", new Gson().toJson(info));
            HttpUtils hu = new HttpUtils();
            return hu.post(new_getAllCalender, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 子分类列表: the items (type 1) or outfits (type 2) of a group, by sub-category
     */
    public Call getChildList(HttpListener httpListener, String groupName, int type) {
        ReqInfo info = new ReqInfo();
        info.groupName = groupName;
        info.wardrobe_type = type;
        return getSortWearWardrobe(httpListener, info);
    }

    /**
     * 单品列表: the items that match info (groupName and wardrobe_type, or wardrobe_sort)
     */
    public Call getSortWearWardrobe(HttpListener httpListener, ReqInfo info) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            hm.put("param", new Gson().toJson(info));
            HttpUtils hu = new HttpUtils();
            return hu.post(new_getAllSingle, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分类名称: the values of the option list dataKey ("wardrobe_sort", "occasion", ...)
     */
    public Call getTypeList(HttpListener httpListener, String dataKey) {
        if (!NetUtil.getNetworkState()) {//如果网络不可用
            return null;
        }
        HashMap<String, String> hm = new HashMap<>();
        try {
            ReqInfo info = new ReqInfo();
            info.userid = PrefManager.getPrefString(Config.USER_ID, "");
            info.content = dataKey;
            hm.put("param", new Gson().toJson(info));
            HttpUtils hu = new HttpUtils();
            return hu.post(new_getSelectData, httpListener, hm, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
