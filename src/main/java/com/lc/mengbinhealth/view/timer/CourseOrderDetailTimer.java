/*
 * Shows an hours:minutes:seconds countdown split over six single-digit TextViews inflated from a
 * layout. Callers set downSecond, then call startTimer, which builds a fresh CountDownTimer from
 * that value. Each tick rewrites the digits, and finishing calls the optional OnFinishListener.
 */
package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;

/**
 * Description: 课程订单详情计时器
 */
public class CourseOrderDetailTimer extends LinearLayout {
    /**
     * Tens and ones digit views for hours, minutes and seconds, in that order.
     */
    private TextView tv_h_0, tv_h_1, tv_m_0, tv_m_1, tv_s_0, tv_s_1;

    /**
     * Countdown length in seconds. It is read only when startTimer builds the timer, so changing
     * it later does not affect a running countdown.
     */
    private long downSecond = 0;

    public void setDownSecond(long downSecond) {
        this.downSecond = downSecond;
    }

    public CourseOrderDetailTimer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.timer_course_order_detail_view, this);
        tv_h_0 = findViewById(R.id.tv_h_0);
        tv_h_1 = findViewById(R.id.tv_h_1);
        tv_m_0 = findViewById(R.id.tv_m_0);
        tv_m_1 = findViewById(R.id.tv_m_1);
        tv_s_0 = findViewById(R.id.tv_s_0);
        tv_s_1 = findViewById(R.id.tv_s_1);
        setGravity(Gravity.CENTER);
    }


    private CountDownTimer timer;

    public void startTimer() {
        // Cancels any earlier countdown so that two timers do not both write the digits.
        if (timer != null) {
            timer.cancel();
        }
        creatTimer();
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once the view leaves the window; timer is null if startTimer never ran.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void creatTimer() {
        // Converts seconds to milliseconds and ticks once a second, so downSecond 90 gives a 90000
        // ms countdown.
        timer = new CountDownTimer(downSecond * 1000, 1000) {
            @Override
            public void onTick(long l) {
                setTime(l);
            }

            @Override
            public void onFinish() {
                if (null != onFinishListener) {
                    onFinishListener.onFinish();
                }
            }
        };
    }


    private void setTime(long m) {
        // Example: m 3725000 gives 3725 s, so seconds 5, minutes 62 % 60 = 2 and hours 1. Whole
        // days are dropped by % 24.
        long miao = m / 1000;
        String sss = miao % 60 + "";
        long fen = miao / 60;
        String mmm = fen % 60 + "";
        long shi = fen / 60;
        String hhh = shi % 24 + "";

        // A one-character part is shown as 0 plus that digit. Otherwise its two characters are
        // split across the pair of views.
        if (hhh.length() == 1) {
            tv_h_0.setText("0");
            tv_h_1.setText(hhh);
        } else {
            tv_h_0.setText(hhh.substring(0, 1));
            tv_h_1.setText(hhh.substring(1));
        }

        if (mmm.length() == 1) {
            tv_m_0.setText("0");
            tv_m_1.setText(mmm);
        } else {
            tv_m_0.setText(mmm.substring(0, 1));
            tv_m_1.setText(mmm.substring(1));
        }

        if (sss.length() == 1) {
            tv_s_0.setText("0");
            tv_s_1.setText(sss);
        } else {
            tv_s_0.setText(sss.substring(0, 1));
            tv_s_1.setText(sss.substring(1));
        }

    }

    public interface OnFinishListener {
        void onFinish();
    }

    public OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }


}
