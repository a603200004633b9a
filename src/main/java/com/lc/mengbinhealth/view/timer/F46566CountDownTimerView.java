/*
 * Builds an hours:minutes:seconds countdown in code as a horizontal row of three labels separated
 * by two colons. setDownTime stores the length in milliseconds, and startDownTimer creates a new
 * CountDownTimer from it. Each tick writes zero-padded parts to the labels and stores the
 * remaining time in the static TimeCurrent.currentMills, which is reset to 0 on finish.
 */
package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.Utils;

/**
 * 倒计时的View
 */
public class F46566CountDownTimerView extends LinearLayout{

    private OnCountDownTimerListener onCountDownTimerListener;
    private Context mContext;
    private CountDownTimer mCountDownTimer;
    private TextView mHourTextView; // 小时label
    private TextView mMinTextView;
    private TextView mSecondTextView;
    /**
     * Countdown length in milliseconds, read only when startDownTimer builds the timer.
     */
    private int mMillis;

    /**
     * Each constructor chains here, so init runs for every instance with the Context stored for
     * creating labels.
     */
    public F46566CountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public F46566CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public F46566CountDownTimerView(Context context) {
        this(context, null);
    }



    /**
     * 初始化标签
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        createView();
        addLabelView();


    }

    private void createView() {
        mHourTextView = createLabel();
        mMinTextView = createLabel();
        mSecondTextView = createLabel();

    }

    private void addLabelView() {
        // Clears existing children first so the row holds exactly label, colon, label, colon,
        // label.
        removeAllViews();
        addView(mHourTextView);

        addView(createColon());

        addView(mMinTextView);

        addView(createColon());

        addView(mSecondTextView);

    }

    private TextView createColon() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.f4656));
        textView.setText(":");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Left and right margins come from Utils.dp2px(mContext, 4); top and bottom stay 0.
        lp.setMargins(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext,4), 0);
        textView.setLayoutParams(lp);
        return textView;
    }

    private TextView createLabel() {
        TextView textView = new TextView(mContext);
        // Every label shares the same background drawable, white text at size 10 and centred
        // gravity.
        textView.setBackgroundResource(R.drawable.f46566_radius_bg);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        textView.setTextSize(10);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * 创建计时器
     */
    private void createCountDownTimer() {
        // Uses the current mMillis with a 1000 ms interval, so each start picks up the latest
        // setDownTime value.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is narrowed to int and written to a static field, which every
                // instance of this view shares.
                TimeCurrent.currentMills = (int) millisUntilFinished;
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Reset before the listener runs, so a listener that reads
                // TimeCurrent.currentMills sees 0.
                TimeCurrent.currentMills = 0;
                if (onCountDownTimerListener != null) {
                    onCountDownTimerListener.onFinish();
                }
            }
        };
    }

    /**
     * 设置秒
     *
     * @param millis
     */
    private void setSecond(long millis) {
        // Example: 45296000 ms gives 45296 s, so seconds 56, minutes 754 % 60 = 34 and hours 12,
        // shown as 12:34:56. Hours wrap at 24.
        long seconds = millis/1000;
        String sss = seconds % 60+"";
        long minutes = seconds /60;
        String mmm = minutes % 60+"";
        long hours = minutes /60;
        String hhh = hours % 24+"";
        // Single-digit parts get a leading zero, so each label always shows two characters.
        if(hhh.length()==1){
            hhh = "0"+hhh;
        }
        if(mmm.length()==1){
            mmm = "0"+mmm;
        }
        if(sss.length()==1){
            sss = "0"+sss;
        }

        mHourTextView.setText(hhh);
        mMinTextView.setText(mmm);
        mSecondTextView.setText(sss);
    }

    /**
     * 监听事件监听器
     *
     * @param listener
     */
    public void setDownTimerListener(OnCountDownTimerListener listener) {
        onCountDownTimerListener = listener;
    }


    /**
     * 设置最长时间
     *
     * @param millis
     */
    public void setDownTime(int millis) {
        mMillis = millis;
    }

    /**
     * 开始倒计时
     */
    public void startDownTimer() {
        // Cancels the previous countdown before replacing it, so the old one stops updating the
        // labels.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        createCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelDownTimer() {
        // Does nothing if startDownTimer has not run yet, because mCountDownTimer is null until then.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


}
