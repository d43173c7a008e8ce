/*
 * Checks that CountUtil.getDecimalFormat prints a whole amount without decimals and any other
 * amount with exactly two.
 */
package com.lordemex.garderobe;

import static org.junit.Assert.assertEquals;

import com.lordemex.garderobe.utils.CountUtil;

import org.junit.Test;

/** The statistics screens show sums in CountUtil's format. */
public class CountUtilTest {

    @Test
    public void decimalFormatDropsWholeCentsAndKeepsOthers() {
        assertEquals("5", CountUtil.getDecimalFormat("5"));
        assertEquals("2.50", CountUtil.getDecimalFormat("2.5"));
        // A bare decimal point gets a leading zero, and a minus sign stays in front of it.
        assertEquals("0.30", CountUtil.getDecimalFormat(".3"));
        assertEquals("-0.30", CountUtil.getDecimalFormat("-.3"));
    }
}
