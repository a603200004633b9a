/*
 * Shared helpers: a process-wide fast-click gate, dp-to-pixel and screen metrics, two-decimal
 * money text, an 18-digit ID check, and styling a text range. The click gate keeps its last time
 * in a static field, so every caller shares one 800 ms window.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

//常用工具
public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 800;

    private static long lastClickTime;

    /**
     * 防止连续点击，距上次有效点击不足800ms返回false
     */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        // If the clock moved back (now is before the last time), the click passes and resets the
        // time. Example: last 1000, now 1500 gives 500 ms and is refused; now 1900 gives 900 ms
        // and passes.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME && now >= lastClickTime) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 金额保留两位小数，"12.5" -> "12.50"
     */
    public static String money2points(String money) {
        if (TextUtil.isNull(money)) {
            return "0.00";
        }
        // Rounds half-up, so "12.345" gives "12.35"; non-numeric text makes BigDecimal throw
        // NumberFormatException.
        return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 18位身份证号：前17位数字，末位校验码（0-9或X）
     */
    public static boolean isLegalCardId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weighted sum of the first 17 digits. The remainder mod 11 picks the expected last
            // char from checks; for example, a sum of 189 leaves 2, which expects 'X'.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * 文字[start, end)着色、可加粗、字号textSize(sp)，listener不为空时可点击
     */
    public static void setSpan2(Context context, TextView view, String text, boolean bold, int color, int start, int end,
                                int textSize, final View.OnClickListener listener) {
        SpannableString span = new SpannableString(text);
        // Only end is capped at the text length; a start past the end still throws.
        end = Math.min(end, text.length());
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes textSize count in density-independent pixels.
        span.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (listener != null) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, taps would not reach the ClickableSpan.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(span);
    }
}
