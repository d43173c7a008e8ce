/*
 * Holds the fields of a VIP check reply: result code and message, user id, name and avatar URL,
 * VIP status and description, an examine value, a count in expNum and the expiry time. It only
 * stores and returns values through plain getters and setters.
 */
package com.lordemex.garderobe.response;

public class CheckVipInfo {

    /**
     * Code and status are strings, so callers compare them as text, not as numbers.
     */
    private String code;
    private String vipStatus;
    private String userid;
    private String userName;
    private String vip_desc;
    private String userHeardUrl;
    /**
     * Stays 0 when the reply sets no value.
     */
    private int expNum;
    private String msg;
    private String examine;
    private String vipTime;//到期时间

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserHeardUrl() {
        return userHeardUrl;
    }

    public void setUserHeardUrl(String userHeardUrl) {
        this.userHeardUrl = userHeardUrl;
    }

    public int getExpNum() {
        return expNum;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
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
}
