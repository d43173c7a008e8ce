/*
 * Holds a VIP information reply: code and message, user id, name and avatar URL, VIP status,
 * expiry time, a show_pay value, channel, version, two description fields and a list of plans.
 * Each field has a plain getter and setter and no checks or conversions. Several fields are
 * declared between the accessors rather than at the top, so all the state is scattered through the
 * class. VipDataBean holds one list entry.
 */
package com.lordemex.garderobe.response;

import java.util.List;

public class VipDataInfo {

    private String code;
    private String vipStatus;
    private String userid;
    private String userName;
    private String vip_desc;
    private String userHeardUrl;
    private String vipTime;//用户到期时间
    /**
     * Stays null until setVipData is called; callers iterating it must check for null.
     */
    private List<VipDataBean>vipData;

    public String getShow_pay() {
        return show_pay;
    }

    public void setShow_pay(String show_pay) {
        this.show_pay = show_pay;
    }

    /**
     * Kept as a string, so callers test its text value rather than a boolean.
     */
    private String show_pay;//是否显示支付
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public String getUserHeardUrl() {
        return userHeardUrl;
    }

    public void setUserHeardUrl(String userHeardUrl) {
        this.userHeardUrl = userHeardUrl;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    private String channel;

    /**
     * The vipdesc field is separate from vip_desc; a value set through one accessor pair is not
     * visible through the other.
     */
    public String getVipdesc() {
        return vipdesc;
    }

    public void setVipdesc(String vipdesc) {
        this.vipdesc = vipdesc;
    }

    private String vipdesc;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String version;

    public List<VipDataBean> getVipData() {
        return vipData;
    }

    public void setVipData(List<VipDataBean> vipData) {
        this.vipData = vipData;
    }

    /**
     * One plan in the vipData list: an int item plus text, amount and date values, all stored as
     * given.
     */
    public static class VipDataBean {

        private int item;
        private String viptext;
        private String momey;
        private String vipdate;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public String getViptext() {
            return viptext;
        }

        public void setViptext(String viptext) {
            this.viptext = viptext;
        }

        public String getMomey() {
            return momey;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public String getVipdate() {
            return vipdate;
        }

        public void setVipdate(String vipdate) {
            this.vipdate = vipdate;
        }
    }
}
