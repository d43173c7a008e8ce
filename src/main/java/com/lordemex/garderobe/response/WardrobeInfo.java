/*
 * Holds the reply code and a list of named groups of items. Unlike the other reply types, each
 * group has setters, so groups can also be built or changed locally.
 */
package com.lordemex.garderobe.response;

import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * Items grouped by a name (category, colour, season, ...), with the count of each group.
 */
public class WardrobeInfo {

    private String code;
    private String msg;
    private List<WardrobeBeanBean> wardrobeBean;

    public String getCode() {
        return code;
    }

    public List<WardrobeBeanBean> getWardrobeBean() {
        return wardrobeBean;
    }

    public static class WardrobeBeanBean {
        private String name;
        /**
         * The count is stored on its own and not derived from itemData, so setting one leaves the
         * other as it was.
         */
        private int count;
        private List<SingleBean> itemData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<SingleBean> getItemData() {
            return itemData;
        }

        public void setItemData(List<SingleBean> itemData) {
            this.itemData = itemData;
        }
    }
}
