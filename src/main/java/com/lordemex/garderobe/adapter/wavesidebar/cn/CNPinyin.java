package com.lordemex.garderobe.adapter.wavesidebar.cn;

/**
 * A name with its pinyin: firstChar is the upper-case first letter ('#' when the name does not
 * start with a letter or a Chinese character). Sorts by first letter ('#' last), then by pinyin.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>> {
    public final T data;
    final String pinyin;
    final char firstChar;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        this.firstChar = (c >= 'A' && c <= 'Z') ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        if (firstChar != o.firstChar) {
            if (firstChar == '#') {
                return 1;
            }
            if (o.firstChar == '#') {
                return -1;
            }
            return firstChar < o.firstChar ? -1 : 1;
        }
        return pinyin.compareTo(o.pinyin);
    }
}
