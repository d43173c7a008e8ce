package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * Reply of searchData: the user's items or outfits that match the term.
 */
public class SearchInfo {

    private String code;
    private String msg;
    private List<SingleBean> arrays;

    public String getCode() {
        return code;
    }

    public List<SingleBean> getArrays() {
        return arrays;
    }
}
