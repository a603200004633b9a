/*
 * Pins bank card display cutting and blank-text handling.
 */
package com.lc.mengbinhealth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void bankCardIsShownAsBankNameAndLastFourDigits() {
        // The name ends at the middle dot; text without one stays whole.
        assertEquals("中国农业银行", TextUtil.cutBankName("中国农业银行·金穗通宝卡"));
        assertEquals("支付宝", TextUtil.cutBankName("支付宝"));
        assertEquals("7890", TextUtil.cutLast4("6222021234567890"));
        // Short input is kept as is, and null gives empty text.
        assertEquals("123", TextUtil.cutLast4("123"));
        assertEquals("", TextUtil.cutLast4(null));
    }

    @Test
    public void blankTextIsNull() {
        assertTrue(TextUtil.isNull("  "));
        assertTrue(TextUtil.isNull(null));
        assertEquals("", TextUtil.getString(null));
    }
}
