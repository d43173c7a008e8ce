package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * Reply listing the items or outfits of one category.
 */
public class WardrobeSortInfo {

    private String code;
    private String msg;
    private List<SingleBean> wardrobeBean;

    public String getCode() {
        return code;
    }

    public List<SingleBean> getWardrobeBean() {
        return wardrobeBean;
    }
}
