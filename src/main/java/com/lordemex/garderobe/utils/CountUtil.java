/*
 * Computes savings totals for several deposit plans by adding decimal strings through
 * BigDecimalUtils, so every step is rounded to two places. It also formats amounts for display.
 */
package com.lordemex.garderobe.utils;

import java.math.BigDecimal;

public class CountUtil {

    public static String getDecimalFormat(String value) {
        String s = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        if (s.startsWith("-.")) {
            s = s.replace("-", "-0");
        }
        // Drops a ".00" tail so whole amounts show without decimals: "3" becomes "3.00" and then
        // "3", while "12.5" stays "12.50".
        return s.replace(".00", "");
    }

    /**
     * Dispatches on plan type 1 to 4; count only matters for type 4, and any other type gives "0".
     */
    public static String getTotalMoney(int type, String money, int count) {
        if(type == 1){
            return get365Day(money);
        }else if(type == 2){
            return get52Week(money);
        }else if(type == 3){
            return get12Month(money);
        }else if(type == 4){
            return getDingE(count,money);
        }

        return "0";
    }

    public static String getTotalMoney(int type, String money, int count,String reapt){
        String s1 = "0";
        for (int i = 0; i < count; i++) {
            // Period i deposits money plus reapt times i, so money "10", reapt "5" and count 3
            // give 10.00, 25.00, then 45.00. The type argument is ignored here, and reapt must
            // parse as an int.
            s1 = BigDecimalUtils.add(BigDecimalUtils.add(s1, money), Integer.parseInt(reapt) * i+"");
        }

        return s1;
    }

    /**
     * 365天逐日递增存储的总额
     */
    public static String get365Day(String money) {
        String s1 = "0";
        for (int i = 0; i < 365; i++) {
            // Sums money times k for k from 1 to 365, which equals money times 66795, so "1" gives
            // "66795.00".
            s1 = BigDecimalUtils.add(s1, BigDecimalUtils.mul(money, (i + 1) + ""));    // 10*1,10*2
        }
        return s1;
    }

    /**
     * 52周逐周递增存储的总额
     */
    public static String get52Week(String money) {
        String s1 = "0";
        for (int i = 0; i < 52; i++) {
            // Totals money times 1378, so "10" gives "13780.00".
            s1 = BigDecimalUtils.add(s1, BigDecimalUtils.mul(money, (i + 1) + ""));
        }
        return s1;
    }

    /**
     * 12个月每月定额存储的总额
     */
    public static String get12Month(String money) {
        String s1 = "0";
        for (int i = 0; i < 12; i++) {
            s1 = BigDecimalUtils.add(s1, money);
        }
        return s1;
    }

    /**
     * 定额存储
     */
    public static String getDingE(int count, String money) {
        String s1 = "0";
        // A count of zero or less returns "0" unchanged.
        for (int i = 0; i < count; i++) {
            s1 = BigDecimalUtils.add(s1, money);
        }
        return s1;
    }
}
