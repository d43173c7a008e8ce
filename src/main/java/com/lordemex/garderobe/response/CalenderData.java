package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.CalenderBean;

import java.util.List;

/**
 * Reply of new_getAllCalender: the calendar days of the user and wardrobe.
 */
public class CalenderData {

    private String code;
    private String msg;
    private List<CalenderBean> listData;

    public String getCode() {
        return code;
    }

    public List<CalenderBean> getListData() {
        return listData;
    }
}
