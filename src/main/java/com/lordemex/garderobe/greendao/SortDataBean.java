package com.lordemex.garderobe.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SortDataBean {
    @Id(autoincrement = true)
    private long id;
    private String data_key;// 数据键
    private String data_value;//数据值
    private String pid;// 上一个值
    private String userid;// 用户id
    private String wardrobe_name; //衣橱 name

    @Generated(hash = 605660435)
    public SortDataBean(int id, String data_key, String data_value, String pid, String userid, String wardrobe_name) {
        this.id = id;
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }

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

    @Generated(hash = 178564012)
    public SortDataBean() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWardrobe_name() {
        return wardrobe_name;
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
