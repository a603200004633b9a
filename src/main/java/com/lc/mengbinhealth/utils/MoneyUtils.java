/*
 * Formats money and related counts for display. It strips or fixes decimals with BigDecimal,
 * converts yuan to cents, and builds SpannableStrings that shrink the "¥" sign or the decimal
 * part, or colour a range. Most span builders combine two private helpers: sizeSymbol and
 * sizeDecimal. For "¥12.50" with size 0.75, the "¥" at index 0 and ".50" from index 3 to the end
 * are drawn at 0.75 of the text size.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;

import java.math.BigDecimal;

//价格文字的格式化
public class MoneyUtils {

    /**
     * 划线价
     */
    public static void setLine(TextView view) {
        // ORs in the strike-through flag so the paint's other flags stay as they were.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 去掉小数末尾的0，"10.00" -> "10"，"9.50" -> "9.5"
     */
    public static String clearD(String money) {
        if (TextUtil.isNull(money)) {
            return "0";
        }
        try {
            // toPlainString keeps whole numbers out of exponent form: "100" strips to 1E+2 but
            // prints as "100".
            BigDecimal value = new BigDecimal(money.trim()).stripTrailingZeros();
            // A zero in any scale, such as "0.000", returns "0".
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number is returned unchanged.
            return money;
        }
    }

    /**
     * 微信支付金额，元转分
     */
    public static int getWXPrice(String money) {
        // The text must be numeric. "12.345" moves to 1234.5 and rounds half-up to 1235 cents.
        return new BigDecimal(money.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public static String ChangeLineToPoint(String text, String from, String to) {
        // Null text gives an empty string, so callers can pass server fields directly.
        return text == null ? "" : text.replace(from, to);
    }

    public static String split(String text, int start, int end) {
        // Indexes outside the text make substring throw.
        return text.substring(start, end);
    }

    /**
     * 角标数量，0隐藏，超过99显示99+
     */
    public static void setmessage(TextView view, int number) {
        // Zero or a negative count hides the badge. The text is still set, so the view is ready
        // when it shows again.
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        view.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    public static void setGoodsVisible(View view, int number) {
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * "¥"缩小
     */
    public static SpannableString setSymbol(String money, float size) {
        SpannableString span = new SpannableString(money);
        sizeSymbol(span, money, size);
        return span;
    }

    /**
     * "¥"与小数部分缩小
     */
    public static SpannableString setMoneyAndSymbol(String money) {
        return setMoneyAndSymbol2(money, 0.75f);
    }

    public static SpannableString setMoneyAndSymbol(String money, float size) {
        return setMoneyAndSymbol2(money, size);
    }

    public static SpannableString setMoneyAndSymbol2(String money, float size) {
        SpannableString span = new SpannableString(money);
        sizeSymbol(span, money, size);
        sizeDecimal(span, money, size);
        return span;
    }

    /**
     * 前缀（如"底价¥"）与小数部分缩小
     */
    public static SpannableString setMoneyAndSymbol3(String money, int start, float size) {
        SpannableString span = new SpannableString(money);
        // The prefix length is capped at the text length, so a start past the end shrinks the
        // whole string instead of throwing.
        span.setSpan(new RelativeSizeSpan(size), 0, Math.min(start, money.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sizeDecimal(span, money, size);
        return span;
    }

    public static SpannableString setSalemoney(String money, float size) {
        return setMoneyAndSymbol2(money, size);
    }

    /**
     * 小数部分缩小
     */
    public static SpannableString setMoney(String money, float size) {
        SpannableString span = new SpannableString(money);
        sizeDecimal(span, money, size);
        return span;
    }

    /**
     * 加"¥"，符号与小数部分缩小
     */
    public static SpannableString setMoney2(String money, float size) {
        // The sign is added here, so callers pass the bare amount.
        return setMoneyAndSymbol2("¥" + money, size);
    }

    /**
     * "合计: ¥12.00"，金额部分用红色
     */
    public static SpannableString setMoney3(String money, Context context) {
        SpannableString span = new SpannableString(money);
        // With no "¥" the index becomes 0, so the whole string is coloured.
        int start = Math.max(money.indexOf("¥"), 0);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.e7)), start, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 前count个字缩小，如"预估¥"
     */
    public static SpannableString setTextBefore(String money, float size, int count) {
        SpannableString span = new SpannableString(money);
        span.setSpan(new RelativeSizeSpan(size), 0, Math.min(count, money.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 从start起到倒数第end个字之前着色，如("返积分20点", 3, 1)给"20"着色
     */
    public static SpannableString setMiddleRedColor(Context context, String text, int start, int end, int color) {
        SpannableString span = new SpannableString(text);
        // end counts characters to leave uncoloured at the tail; when start is not before that
        // point, no colour is applied.
        int to = text.length() - end;
        if (start < to) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 从start起到末尾着色
     */
    public static SpannableString setStartColor(Context context, String text, int start, int color) {
        SpannableString span = new SpannableString(text);
        if (start < text.length()) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * "1/5"，当前页放大
     */
    public static SpannableString setViewPagerPosition(String text) {
        SpannableString span = new SpannableString(text);
        int slash = text.indexOf("/");
        // Requiring the slash past index 0 means text such as "/5" gets no span.
        if (slash > 0) {
            span.setSpan(new RelativeSizeSpan(1.3f), 0, slash, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private static void sizeSymbol(SpannableString span, String money, float size) {
        int symbol = money.indexOf("¥");
        // Only the first "¥" is shrunk.
        if (symbol >= 0) {
            span.setSpan(new RelativeSizeSpan(size), symbol, symbol + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void sizeDecimal(SpannableString span, String money, float size) {
        int point = money.indexOf(".");
        // Everything from the first "." to the end is shrunk, so a unit after the number shrinks
        // too.
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(size), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
