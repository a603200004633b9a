/*
 * A lazily created singleton that formats prices to two decimal places with half-up rounding.
 */
package com.fenrilio.helper.util;

import java.math.BigDecimal;

/**
 * 价格格式：两位小数
 */
public class UtilFormat {

    private static UtilFormat instance;

    public static UtilFormat getInstance() {
        if (instance == null) {
            instance = new UtilFormat();
        }
        return instance;
    }

    public String formatPrice(double price) {
        // Going through Double.toString rounds the shortest decimal form of the number, so 2.675
        // gives "2.68" and not the binary value's 2.67.
        return new BigDecimal(Double.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public String formatPrice(float price) {
        return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
