package com.lordemex.garderobe.response;

/**
 * One entry of an editable option list (a category, wardrobe, colour, ...): its name and value.
 */
public class DataInfo {

    private String name;
    private String value;

    public DataInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
