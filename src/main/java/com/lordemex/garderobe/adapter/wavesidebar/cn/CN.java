package com.lordemex.garderobe.adapter.wavesidebar.cn;

/**
 * Something with a Chinese name that CNPinyinFactory can turn into letters.
 */
public interface CN {
    String chinese();
}
