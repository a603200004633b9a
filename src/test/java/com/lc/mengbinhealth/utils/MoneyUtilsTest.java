/*
 * Pins two money helpers: yuan text to whole fen, and trailing-zero trimming.
 */
package com.lc.mengbinhealth.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilsTest {

    @Test
    public void wxPriceIsInFenRoundedHalfUp() {
        assertEquals(1, MoneyUtils.getWXPrice("0.01"));
        assertEquals(1000, MoneyUtils.getWXPrice("10"));
        // 12.345 yuan is 1234.5 fen, rounded half up to 1235; the spaces around it are accepted.
        assertEquals(1235, MoneyUtils.getWXPrice(" 12.345 "));
    }

    @Test
    public void clearDDropsTrailingZerosAndKeepsText() {
        assertEquals("10", MoneyUtils.clearD("10.00"));
        assertEquals("9.5", MoneyUtils.clearD("9.50"));
        assertEquals("0", MoneyUtils.clearD("0.00"));
        // Empty reads as zero, while non-numeric text passes through.
        assertEquals("0", MoneyUtils.clearD(""));
        assertEquals("面议", MoneyUtils.clearD("面议"));
    }
}
