/*
 * Small string helpers: a blank test that treats whitespace as empty, a null-to-empty swap,
 * trimming a bank name, and the last four digits of a number.
 */
package com.lc.mengbinhealth.utils;

//文字处理
public class TextUtil {

    public static boolean isNull(String text) {
        // Whitespace-only text counts as null here, so every caller of isNull treats "  " as
        // missing.
        return text == null || text.trim().length() == 0;
    }

    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /**
     * 银行名称只保留到"银行"，如"中国农业银行·金穗通宝卡" -> "中国农业银行"
     */
    public static String cutBankName(String bankName) {
        if (isNull(bankName)) {
            return "";
        }
        int end = bankName.indexOf("银行");
        // Adds 2 because the marker is two chars; the cut is made at its first occurrence.
        return end < 0 ? bankName : bankName.substring(0, end + 2);
    }

    /**
     * 卡号后四位
     */
    public static String cutLast4(String number) {
        if (isNull(number)) {
            return "";
        }
        // Numbers of four chars or fewer come back whole.
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }
}
