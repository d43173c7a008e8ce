/*
 * Turns an array of names into Contact entries in the same order, dropping any that
 * StringUtils.isEmpty rejects.
 */
package com.lordemex.garderobe.adapter.wavesidebar.adapter;

import android.content.Context;

import com.lordemex.garderobe.adapter.wavesidebar.search.Contact;
import com.lordemex.garderobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the brand index entries from the stored names, skipping empty ones.
 */
public class TestUtils {

    /**
     * names must not be null, or the for-each loop throws a NullPointerException.
     */
    public static List<Contact> contactList(Context context, String[] names) {
        List<Contact> list = new ArrayList<>();
        for (String name : names) {
            if (!StringUtils.isEmpty(name)) {
                list.add(new Contact(name));
            }
        }
        return list;
    }
}
