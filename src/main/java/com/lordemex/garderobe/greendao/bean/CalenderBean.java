/*
 * Holds one calendar entry with no logic, filled either by the eight-argument constructor or by
 * the empty constructor and setters. The day is held three ways, as time, year and month, all
 * strings, and each setter changes only its own field, so a changed day needs all three set.
 */
package com.lordemex.garderobe.greendao.bean;

/**
 * The pictures of one calendar day (time, for example "2024-5-3") of one user and wardrobe; a row of
 * CalenderBeanDao. lTime is the creation time in milliseconds, as text.
 */
public class CalenderBean {
    /**
     * A primitive long that starts at 0 and, since the full constructor leaves it out, stays 0
     * until setId gives it the stored row id.
     */
    private long id;
    private String lTime;
    private String user_id;
    private String wardrobe_name;
    /**
     * The only int field apart from id; the other fields are strings.
     */
    private int wardrobe_type;
    private String img_url;
    private String time;
    private String year;
    private String month;

    public CalenderBean(String lTime, String user_id, String wardrobe_name, int wardrobe_type, String img_url, String time, String year, String month) {
        this.lTime = lTime;
        this.user_id = user_id;
        this.wardrobe_name = wardrobe_name;
        this.wardrobe_type = wardrobe_type;
        this.img_url = img_url;
        this.time = time;
        this.year = year;
        this.month = month;
    }

    public CalenderBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * getLTime and setLTime capitalize the L, so JavaBeans introspection names the property LTime,
     * not lTime.
     */
    public String getLTime() {
        return this.lTime;
    }

    public void setLTime(String lTime) {
        this.lTime = lTime;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWardrobe_name() {
        return this.wardrobe_name;
    }

    public void setWardrobe_name(String wardrobe_name) {
        this.wardrobe_name = wardrobe_name;
    }

    public int getWardrobe_type() {
        return this.wardrobe_type;
    }

    public void setWardrobe_type(int wardrobe_type) {
        this.wardrobe_type = wardrobe_type;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
