/*
 * Shows a confirm-and-cancel dialog built from the dialog_affirm_shouyin layout and passes the
 * confirm tap to a subclass through onAffirm. The confirm background and the cancel view both go
 * to onClick, which calls onAffirm only for the confirm background and then dismisses the dialog
 * either way.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * 确认与取消
 */
public abstract class Affirm2Dialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout affirmBg;

    public Affirm2Dialog(Context context, long startTime) {
        super(context);

        setContentView(R.layout.dialog_affirm_shouyin);

        affirmBg = findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);

        findViewById(R.id.affirm_cancel).setOnClickListener(this);


        this.startTime = startTime;


    }

    /**
     * Fifteen minutes in milliseconds, 15 * 60 * 1000 = 900000, declared above timer because field
     * initialisers run in source order and timer reads it when built.
     */
    private long totalTime = 15 * 60 * 1000;
    private long timeInterval = 1000;

    /**
     * Built from the 900000 ms total and 1000 ms interval, giving 900 ticks of one second.
     */
    private CountDownTimer timer = new CountDownTimer(totalTime, timeInterval) {
        @Override
        public void onTick(long l) {


        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Final, so the value the constructor assigns holds for the dialog's whole life.
     */
    private final long startTime;

    @Override
    public void onClick(View view) {
        // Any other click, here only the cancel view, skips onAffirm and just closes the dialog.
        if (view.getId() == R.id.affirm_iv_bg) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();


}
