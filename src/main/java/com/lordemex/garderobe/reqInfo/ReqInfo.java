/*
 * Extends the base request with one flat set of fields that different requests fill in part: user
 * profile, feedback, wardrobe sorting and grouping, clothing items, calendar entries and image
 * lists. String fields start empty and three lists start empty, so callers may append without a
 * null check.
 */
package com.lordemex.garderobe.reqInfo;

import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:请求的数据集
 */
public class ReqInfo extends ReqBaseInfo {

    public String openid="";
    public String nickname="";
    public String createTime="";
    public String headimgurl="";
    public String contact="";
    public String content="";
    public String wardrobe_sort="";
    public String groupName="";
    public String childName="";
    public String color="";

    public String mark="";
    public SingleBean singleBean;

    public String reason="";
    /**
     * Starts as "-1" rather than empty, unlike the other string fields.
     */
    public String screen="-1";
    public int wardrobe_type;
    public SortDataBean sortBean;
    public SortDataBean childBean;
    public List<SingleBean>singleBeans=new ArrayList<>();
    public List<Integer>ids=new ArrayList<>();
    public List<SortDataBean>sortBeans=new ArrayList<>();
    /**
     * Unlike the other lists this one is not initialized and stays null until assigned.
     */
    public List<SortDataBean>childs;
    public CalenderBean calenderBean;
    public String dataIds="";
    public String year="";
    public String calendar="";
    public String imgUrls="";
    public String month="";


}
