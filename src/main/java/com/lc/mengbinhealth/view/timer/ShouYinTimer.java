/*
 * Shows a countdown as four digit views (minutes tens, minutes ones, seconds tens, seconds ones)
 * inflated from a layout. Callers set the length in seconds with setDownSecond and then call
 * startTimer. startTimer cancels any running CountDownTimer and builds a new one from the current
 * downSecond. Each one-second tick reports the remaining milliseconds to the listener and then
 * redraws the digits through setTime. The timer is cancelled when the view is detached from its
 * window.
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

public class ShouYinTimer extends LinearLayout{

    private final TextView tv_m_0 , tv_m_1 , tv_s_0, tv_s_1 ;

    /**
     * Length in seconds, read only when startTimer builds a timer, so changing it does not affect
     * a countdown already running.
     */
    private long downSecond = 0 ;

    private CountDownTimer timer ;

    public OnFinishListener onFinishListener ;

    public ShouYinTimer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.timer_shouyin_view, this) ;

        tv_m_0 = findViewById(R.id.tv_m_0) ;
        tv_m_1 = findViewById(R.id.tv_m_1) ;
        tv_s_0 = findViewById(R.id.tv_s_0) ;
        tv_s_1 = findViewById(R.id.tv_s_1) ;

        this.setGravity(Gravity.CENTER);

    }


    public void setDownSecond(long downSecond){
        this.downSecond = downSecond ;
    }

    public void startTimer(){
        // Cancelling first stops an earlier timer from also ticking into the same digit views when
        // startTimer is called again.
        if (timer != null) {
            timer.cancel();
        }
        creatTimer();
        timer.start();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void creatTimer(){
        // The total is downSecond times 1000 ms with a tick every second; for example, 90 seconds
        // gives 90000 ms. onFinish only notifies the listener and does not redraw the digits.
        timer = new CountDownTimer(downSecond*1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (onFinishListener != null) {
                    onFinishListener.onTimeRunning(millisUntilFinished);
                }
                setTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        };
    }

    /**
     * Splits milliseconds into whole minutes and seconds, then into tens and ones digits. For
     * example, 125000 ms gives 2 minutes 5 seconds, shown as 0, 2, 0, 5. At 100 minutes or more,
     * the tens view holds more than one digit, such as "12" for 125 minutes.
     */
    public void setTime(long time) {

        long minute = time / 1000L / 60L;
        long second = (time / 1000L) % 60L;

        long minute_shi = minute / 10 ;
        if(minute_shi == 0){
            tv_m_0.setText("0");
        }else {
            tv_m_0.setText(minute_shi + "");
        }

        long minute_ge = minute % 10 ;
        if(minute_ge == 0){
            tv_m_1.setText("0");
        }else {
            tv_m_1.setText(minute_ge + "");
        }

        long second_shi = second / 10 ;
        if(second_shi == 0){
            tv_s_0.setText("0");
        }else {
            tv_s_0.setText(second_shi + "");
        }

        long second_ge = second % 10 ;
        if(second_ge == 0){
            tv_s_1.setText("0");
        }else {
            tv_s_1.setText(second_ge + "");
        }
    }


    public interface OnFinishListener {

        void onFinish();

        void onTimeRunning(long millisUntilFinished);
    }

}
