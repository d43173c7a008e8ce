package com.lordemex.garderobe.adapter.wavesidebar;

import static org.junit.Assert.assertEquals;

import com.lordemex.garderobe.adapter.wavesidebar.adapter.TestUtils;
import com.lordemex.garderobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.garderobe.adapter.wavesidebar.cn.CNPinyinFactory;
import com.lordemex.garderobe.adapter.wavesidebar.search.Contact;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/**
 * The brand index as the brand picker builds it: stored names grouped by the first letter of
 * their pinyin, letters in order, names that start with neither a letter nor a Chinese character
 * last under '#'.
 */
public class BrandIndexTest {

    @Test
    public void namesAreSortedIntoLetterGroups() {
        String stored = "耐克,阿迪达斯,,zara,优衣库,3M,安踏,李宁";
        List<CNPinyin<Contact>> list = CNPinyinFactory.createCNPinyinList(TestUtils.contactList(null, stored.split(",")));
        Collections.sort(list);

        StringBuilder names = new StringBuilder();
        StringBuilder letters = new StringBuilder();
        for (CNPinyin<Contact> c : list) {
            names.append(c.data.name).append(' ');
            letters.append(c.getFirstChar());
        }
        assertEquals("阿迪达斯 安踏 李宁 耐克 优衣库 zara 3M ", names.toString());
        assertEquals("AALNYZ#", letters.toString());
    }
}
