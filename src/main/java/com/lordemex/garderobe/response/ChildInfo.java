package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * The items of one category grouped by sub-category: a name and the items of each group.
 */
public class ChildInfo {

    private String code;
    private String msg;
    private List<WardrobeBeanBean> wardrobeBean;

    public List<WardrobeBeanBean> getWardrobeBean() {
        return wardrobeBean;
    }

    public static class WardrobeBeanBean {
        private String name;
        private List<SingleBean> arrays;

        public String getName() {
            return name;
        }

        public List<SingleBean> getArrays() {
            return arrays;
        }
    }
}
