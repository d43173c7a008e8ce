/*
 * A read-only holder with only getters; it has no constructor or setters, and msg has no getter.
 */
package com.lordemex.garderobe.response;

import java.util.List;

/**
 * Reply of help2 (after BaseCodeUtil.decode): the contact numbers and the questions with answers.
 */
public class HelpInfo {

    private String code;
    private String msg;
    private String qq_num;
    private String qq_group;
    /**
     * Stays null unless the reply fills it.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getQq_num() {
        return qq_num;
    }

    public String getQq_group() {
        return qq_group;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One help entry: a question title and its answer text.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
