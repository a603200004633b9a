/*
 * A text button for requesting a verification code. startCountDown disables it for 60 seconds and
 * shows the seconds left. A tick that re-posts itself then restores the earlier label and
 * re-enables the button when the count reaches zero.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：startCountDown() 后 60 秒内不可点，显示剩余秒数
 */
public class AppGetVerification extends AppCompatTextView {

    private static final int SECONDS = 60;

    private CharSequence text;

    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count is decremented before the check, so after startCountDown shows 60 the
            // ticks show 59 down to 1, and the 60th tick restores the label.
            if (--left > 0) {
                setText(left + "s后重新获取");
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public void startCountDown() {
        if (left > 0) {
            return;
        }
        text = getText();
        left = SECONDS;
        setEnabled(false);
        setText(left + "s后重新获取");
        postDelayed(tick, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes the tick, so the count pauses while the view is detached. It resumes
        // here, removing first so that only one tick is queued.
        if (left > 0) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
