/*
 * Formats and compares money-like numbers with BigDecimal, and checks numeric strings with regular
 * expressions. getValue is the shared rounding switch. getFormatString combines it with
 * isGreaterThanZero to decide whether a value is shown or replaced by "0". Every method is static
 * and keeps no state.
 */
package com.lc.mengbinhealth.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//获取格式化的价格
public class NumberUtil {


    /**
     * 大数据format
     */
    public static String bigDouble(double d) {
        // Grouping is turned off so large values print as plain digits. For example, 12345678.0
        // gives "12345678", with no separators and without the exponent form that Double.toString
        // uses at that size.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(d);
    }


    /**
     * double转String,保留小数点后两位
     */
    public static String bigDecimal(double d) {
        // Going through Double.toString keeps the short decimal text of d. Dividing by one at
        // scale 2 with HALF_UP then rounds it, so 2.345 gives "2.35".
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(d));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(1));
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 判断金钱大于等于
     */
    public static boolean isGreater(BigDecimal first, BigDecimal two) {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal here and in isLess.
        return first.compareTo(two) == 1 || first.compareTo(two) == 0;
    }

    /**
     * 判断金钱小于等于
     */
    public static boolean isLess(BigDecimal first, BigDecimal two) {
        return first.compareTo(two) == -1 || first.compareTo(two) == 0;
    }


    /**
     * 获取不同的金额
     *
     * @param value
     * @param mode
     * @return
     */
    public static BigDecimal getValue(BigDecimal value, int mode) {
        //不能正常取值为0
        BigDecimal mResult = BigDecimal.ZERO;
        // A null value and any mode outside 0 to 4 both return zero. For example, 2.45 in mode 0
        // gives 2.5. In mode 2, 2.1 gives 3 and -2.1 gives -3, because ROUND_UP moves away from
        // zero. In mode 3, 2.9 gives 2.
        if (value == null) {
            return mResult;
        }
        switch (mode) {
            case 0:
                mResult = value.setScale(1, BigDecimal.ROUND_HALF_UP); // 根据四舍五入取1位小数
                break;
            case 1:
                mResult = value.setScale(0, BigDecimal.ROUND_HALF_UP); // 根据四舍五入取整数
                break;
            case 2:
                mResult = value.setScale(0, BigDecimal.ROUND_UP); // 远离零方向进位取整数
                break;
            case 3:
                mResult = value.setScale(0, BigDecimal.ROUND_DOWN); // 舍去小数部分取整数
                break;
            case 4:
                mResult = value.setScale(2, BigDecimal.ROUND_HALF_UP); // 保留小数点后两位
                break;
        }
        return mResult;
    }








    /**
     * 获取以整数返回金额
     *
     * @param format
     * @param value
     * @return
     */
    public static String getFormatString(DecimalFormat format, Double value) {
        if (value == null) {
            return "0";
        }
        // The value is truncated toward zero first, so anything below 1 (such as 0.99) and every
        // negative value returns "0". A value like 1.5 passes and is then formatted in full by the
        // given format.
        BigDecimal valueBigDecimal = getValue(new BigDecimal(value), 3);
        if (!isGreaterThanZero(valueBigDecimal)) {
            return "0";
        }
        return format.format(value);

    }

    /**
     * 验证是否为整数或小数,可带负号
     *
     * @param number
     * @return
     */
    public static boolean verifyFloatNumber(String number) {
        // String.matches must cover the whole string, so "-12.5" and "7" pass, while "", "1.",
        // ".5" and "+3" fail.
        return number.matches("(-?\\d+)(\\.\\d+)?$");
    }




    public static boolean isNumeric(String str) {
        // Accepts only positive integers without leading zeros: "10" passes, but "0" and "01"
        // fail.
        String regex = "^[1-9]+[0-9]*$";

        Pattern pattern = Pattern.compile(regex);
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 全部替换
     */
    public static String replace(CharSequence oldChar, CharSequence target, CharSequence replacement) {
        // Null or empty input returns an empty string. Otherwise every literal occurrence of
        // target is replaced, with no regular expression involved.
        if (oldChar == null || oldChar.length() <= 0) {
            return "";
        }
        return oldChar.toString().replace(target, replacement);
    }


    /**
     * 是否大于0
     */
    public static boolean isGreaterThanZero(BigDecimal value) {
        // Null counts as neither greater than zero here nor equal to zero in isZero.
        return value != null && value.compareTo(BigDecimal.ZERO) == 1;
    }

    /**
     * 是否等于0
     */
    public static boolean isZero(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) == 0;
    }

    public static void main(String args[]) {
        System.out.println(NumberUtil.verifyFloatNumber(""));
    }

    /**
     * 两个数相乘
     */
    public static BigDecimal mul(BigDecimal d1, BigDecimal d2) {
        return d1.multiply(d2);
    }

    /**
     * 两个数相除
     */
    public static BigDecimal div(BigDecimal d1, BigDecimal d2) {
        // The quotient is rounded to two places with HALF_UP, so 10 / 3 gives 3.33. A zero divisor
        // throws ArithmeticException.
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_UP);
    }


}
