/*
 * Maps codes to the Chinese labels shown to users. Order state codes such as "4.2" become refund
 * or return text, and star ratings 0 to 4 become rating words.
 */
package com.lc.mengbinhealth.utils;

public class StateUtils {
    public static String getStateTitle(String element) {
            // A code that is not listed yields an empty string. A null element throws
            // NullPointerException, as switching on a null String does.
            switch (element) {
                case "4.2":
                    return "退款成功";
                case "4.3":
                    return "退货成功";
                case "5.1":
                case "5.2":
                    return "申请退款中";
                case "5.3":
                    return "同意退款,请填写物流单号";
                case "5.4":
                    return "退货中";
                case "5.5":
                case "5.7":
                    return "退款失败";
                case "5.6":
                    return "退货失败";
                default:
                    return "";
            }
    }

    public static String getStar(int star) {
        // Values outside 0 to 4 give an empty string.
        switch (star) {
            case 0:
                return "非常差";
            case 1:
                return "差";
            case 2:
                return "一般";
            case 3:
                return "好";
            case 4:
                return "非常好";
            default:
                return "";
        }
    }
}
