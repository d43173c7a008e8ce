package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;

import java.util.List;

/**
 * Reply of new_getAllData: everything the server holds for the user, which replaces the local rows.
 */
public class AllSingleBean {

    private String code;
    private String msg;
    private List<SingleBean> singleBeans;
    private List<CalenderBean> calenderBeans;
    private List<SortDataBean> sortDataBeans;

    public List<SingleBean> getSingleBeans() {
        return singleBeans;
    }

    public List<CalenderBean> getCalenderBeans() {
        return calenderBeans;
    }

    public List<SortDataBean> getSortDataBeans() {
        return sortDataBeans;
    }
}
