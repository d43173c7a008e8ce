/*
 * Holds one stored setting row: a data_key naming the setting, its data_value, and the userid and
 * wardrobe_name it belongs to, plus a pid string, with a long id as the row key. DBUtil looks
 * these rows up by key, user and wardrobe, and falls back to rows stored under userid "test".
 * Beans are plain and mutable, and every string field starts as "" so the no-argument constructor
 * never leaves one null.
 */
package com.lordemex.garderobe.greendao.bean;

public class SortDataBean {

    private  long id;

    private String data_key = "";
    private String data_value = "";
    private String pid = "";
    private String userid = "";
    private String wardrobe_name = "";


    /**
     * Does the same as the long-id constructor because the int id is widened to long, so 5 and 5L
     * produce identical beans.
     */
    public SortDataBean(int id, String data_key, String data_value, String pid, String userid, String wardrobe_name) {
        this.id = id;
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }

    /**
     * Leaves id at 0; the arguments replace the "" defaults, so passing null here stores null.
     */
    public SortDataBean(String data_key, String data_value, String pid, String userid, String wardrobe_name) {
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }

    public SortDataBean(long id, String data_key, String data_value, String pid, String userid, String wardrobe_name) {
        this.id = id;
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }

    public SortDataBean() {
    }


    public String getUserid() {
        return this.userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getWardrobe_name() {
        return this.wardrobe_name;
    }
    public void setWardrobe_name(String wardrobe_name) {
        this.wardrobe_name = wardrobe_name;
    }
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getData_key() {
        return this.data_key;
    }
    public void setData_key(String data_key) {
        this.data_key = data_key;
    }
    public String getData_value() {
        return this.data_value;
    }
    public void setData_value(String data_value) {
        this.data_value = data_value;
    }
    public String getPid() {
        return this.pid;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }
}
