/*
 * Holds one brand name for the index; that same name is the text CNPinyinFactory converts to
 * pinyin.
 */
package com.lordemex.garderobe.adapter.wavesidebar.search;

import com.lordemex.garderobe.adapter.wavesidebar.cn.CN;

/**
 * One entry of the brand index.
 */
public class Contact implements CN {
    public final String name;

    public Contact(String name) {
        this.name = name;
    }

    @Override
    public String chinese() {
        return name;
    }
}
