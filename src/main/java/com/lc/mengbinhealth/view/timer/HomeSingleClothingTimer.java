/*
 * Abstract base for an hours:minutes:seconds countdown row built in code: three labels with white
 * colons between them. On each startDownTimer call it creates a CountDownTimer from the stored
 * millisecond length. Subclasses implement five style getters for colours, corner radius and text
 * size. Each tick logs the raw hour, minute and second parts and writes zero-padded values to the
 * labels, and finishing calls the optional listener.
 */
package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.Utils;

/**
 * 倒计时的View
 */
public abstract class HomeSingleClothingTimer extends LinearLayout{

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
     * The two shorter constructors chain here, so init runs for every instance.
     */
    public HomeSingleClothingTimer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Colour getters return hex digits without a leading '#', as HomeSingleClothingTimerView
     * returns "ffffff".
     */
    protected abstract String getBackgroundColor();

    protected abstract String getTextColor();

    protected abstract String getStrokeColor();

    protected abstract int getCornerRadius();

    protected abstract int getTextSize();

    public HomeSingleClothingTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSingleClothingTimer(Context context) {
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

    /**
     * Removes any children first, then adds label, colon, label, colon, label in that order.
     */
    private void addLabelView() {
        removeAllViews();
        addView(mHourTextView);

        addView(createColon());

        addView(mMinTextView);

        addView(createColon());

        addView(mSecondTextView);

    }

    private TextView createColon() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setText(":");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Left and right margins come from Utils.dp2px(mContext, 4); top and bottom stay 0.
        lp.setMargins(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext,4), 0);
        textView.setLayoutParams(lp);
        return textView;
    }

    private TextView createLabel() {
        TextView textView = new TextView(mContext);
        // Labels use a fixed drawable, the s20 colour resource, size 10 text and centred gravity.
        textView.setBackgroundResource(R.drawable.shape_white_solid_corners2);
        textView.setTextColor(mContext.getResources().getColor(R.color.s20));
        textView.setTextSize(10);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * 创建计时器
     */
    private void createCountDownTimer() {
        // Built from the current mMillis with a 1000 ms tick, so a new setDownTime takes effect on
        // the next startDownTimer.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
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
        // Example: 3599000 ms gives 3599 s, so seconds 59, minutes 59 and hours 0, shown as
        // 00:59:59. Hours wrap at 24.
        long seconds = millis/1000;
        String sss = seconds % 60+"";
        long minutes = seconds /60;
        String mmm = minutes % 60+"";
        long hours = minutes /60;
        String hhh = hours % 24+"";
        // Logs each part under tag "TAG" before padding, so 5 seconds is logged as 5 but shown as
        // 05.
        Log.i("TAG","hour:"+hhh);
        Log.i("TAG","minute:"+mmm);
        Log.i("TAG","second:"+sss);
        // Pads single digits to two; after % 24 and % 60, every part has at most two digits.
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
        // Cancels the previous countdown before a new one replaces it.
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
