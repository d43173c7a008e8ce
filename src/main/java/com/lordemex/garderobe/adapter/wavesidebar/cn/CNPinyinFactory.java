/*
 * Converts names to pinyin with pinyin4j and pairs each with its source item in a CNPinyin,
 * keeping the list's order. The shared output format, set once in the static block, gives
 * upper-case readings without tone marks, so CNPinyin can take the first letter as A-Z.
 */
package com.lordemex.garderobe.adapter.wavesidebar.cn;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns names into CNPinyin entries: each Chinese character becomes its (first) pinyin reading in
 * upper case, other characters stay as they are, upper-cased.
 */
public class CNPinyinFactory {

    /**
     * Shared by all calls and set only in the static block below.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static <T extends CN> List<CNPinyin<T>> createCNPinyinList(List<T> list) {
        List<CNPinyin<T>> result = new ArrayList<>();
        for (T t : list) {
            result.add(new CNPinyin<>(t, toPinyin(t.chinese())));
        }
        return result;
    }

    static String toPinyin(String name) {
        StringBuilder sb = new StringBuilder();
        // Trimming drops leading and trailing spaces, so the first letter comes from the name
        // itself.
        for (char c : name.trim().toCharArray()) {
            String[] readings = null;
            try {
                // For a character with several readings only the first is used; a character with
                // no Chinese reading yields no readings and falls to the else branch.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                // Non-Chinese characters are upper-cased as they are: "nike" becomes "NIKE", and
                // "3M" stays "3M", which CNPinyin files under '#'.
                sb.append(String.valueOf(c).toUpperCase(Locale.ROOT));
            }
        }
        return sb.toString();
    }
}
