/*
 * Holds one account's fields with only an empty constructor, getters and setters;
 * UserBeanDao.readEntity fills it from a row and bindValues writes it back. Most fields share the
 * snake_case names of their columns, and expNum maps to EXP_NUM.
 */
package com.lordemex.garderobe.greendao.bean;

/**
 * The signed-in account as the server returns it (JSON), stored by UserBeanDao. vip_status: "0" trial,
 * "1" member until vip_time, "2" permanent.
 */
public class UserBean {
    /**
     * A boxed Long so null can mean not yet stored: UserBeanDao leaves _id unbound while it is
     * null, SQLite assigns one, and updateKeyAfterInsert sets it here, after which hasKey is true.
     */
    private Long id;
    private String user_id;
    private String user_name;
    private String img_url;
    private String create_time;
    private String vip_time;
    /**
     * Kept as a string, like vip_time, so any comparison of it is textual unless the caller parses
     * it.
     */
    private String vip_status;
    private String model;
    private String channel;
    private String osversion;
    private String version;
    /**
     * The only primitive field, matching the NOT NULL EXP_NUM column; a bean whose setExpNum is
     * never called stores 0.
     */
    private long expNum;
    private String pid;

    public UserBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVip_time() {
        return this.vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_status() {
        return this.vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOsversion() {
        return this.osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getExpNum() {
        return this.expNum;
    }

    public void setExpNum(long expNum) {
        this.expNum = expNum;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
