package com.lordemex.garderobe.response;

/**
 * The category names of a wardrobe, comma-separated in typeData.
 */
public class TypeInfo {

    private String code;
    private String msg;
    private String typeData;

    public String getTypeData() {
        return typeData;
    }
}
