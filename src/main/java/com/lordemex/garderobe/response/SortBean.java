package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.SortDataBean;

import java.util.List;

/**
 * A list of sort rows: the built-in defaults (APPDataInfo.test) or the reply of new_getSelectData.
 */
public class SortBean {

    private String code;
    private String msg;
    private List<SortDataBean> sorts;

    public List<SortDataBean> getSorts() {
        return sorts;
    }
}
