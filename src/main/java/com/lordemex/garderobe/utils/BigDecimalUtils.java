/*
 * Wraps BigDecimal arithmetic on decimal strings so money-style values avoid binary floating-point
 * error. Each operation parses its operands with new BigDecimal(String) and returns a rounded
 * result, using ROUND_HALF_DOWN so an exact half rounds toward zero.
 */
package com.lordemex.garderobe.utils;

import java.math.BigDecimal;

/**
 * Class:  基本数字（int和float）在计算的时候可能会存在精度丢失的问题，需要使用Java中的BigDecimal类来处理
 */
public class BigDecimalUtils {

    /**
     * 加法
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The result has scale 2 with half-down rounding, so a sum of "1.005" gives "1.00" while
        // "1.006" gives "1.01". A malformed operand string throws NumberFormatException.
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 减法
     */
    public static String sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 乘法
     */
    public static String mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 除法
     */
    public static String div(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounds to 2 places during the division itself, and a zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 保留两位小数
     */
    public static double round(double v) {
        // Double.toString keeps the short decimal form, so 2.345 stays 2.345 instead of its long
        // binary expansion, and half-down then gives 2.34.
        BigDecimal bd = new BigDecimal(Double.toString(v));
        BigDecimal one = bd.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return one.doubleValue();
    }
    /**
     * 保留aa位小数
     */
    public static String round(String v, int aa) {
        if (aa < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }

        // An aa of zero is accepted and yields a whole-number string, so "3.5" gives "3".
        BigDecimal bd = new BigDecimal(v);
        return bd.setScale(aa, BigDecimal.ROUND_HALF_DOWN).toString();

    }

    /**
     * 取余
     */
    public static String remainder(String v1, String v2, int aa) {
        if (aa < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // BigDecimal.remainder takes the sign of the dividend, so ("-7", "3", 2) gives "-1.00".
        return b1.remainder(b2).setScale(aa, BigDecimal.ROUND_HALF_DOWN).toString();

    }
    /***
     * a 是不是大于 b
     */
    public static boolean compare(String a, String b) {
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal b1 = new BigDecimal(b);
        // compareTo ignores scale, so "2.0" against "2.00" counts as equal and the method returns
        // false.
        return a1.compareTo(b1) > 0;
    }
}
