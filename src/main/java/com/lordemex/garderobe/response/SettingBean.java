/*
 * Holds one settings row: title, icon resource id and group type, set once in the constructor.
 */
package com.lordemex.garderobe.response;

public class SettingBean {
    public String title;
    public int iconRes;
    public int groupType;

    /**
     * The icon id comes first and the title second, the reverse of the field order.
     */
    public SettingBean(int iconRes, String title, int groupType) {
        this.iconRes = iconRes;
        this.title = title;
        this.groupType = groupType;
    }
}
