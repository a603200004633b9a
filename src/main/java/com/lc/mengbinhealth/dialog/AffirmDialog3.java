/*
 * Shows a dialog with a single confirm action: it reuses the dialog_affirm layout, hides its
 * cancel view and blocks back-press and outside-touch dismissal. The dialog only closes through
 * onClick, which runs the subclass's onAffirm and then dismisses.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * 确认与取消
 */

public abstract class AffirmDialog3 extends BaseDialog implements View.OnClickListener {

    private TextView affirmTv;
    private FrameLayout affirmBg;

    public AffirmDialog3(Context context, String str) {
        super(context);

        setContentView(R.layout.dialog_affirm);

        ((TextView) findViewById(R.id.affirm_title)).setText(str);

        affirmBg = findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        // Hidden, not just left without a listener, so no cancel button is visible at all.
        findViewById(R.id.affirm_cancel).setVisibility(View.GONE);

        // Both calls are needed: one stops outside taps and the other stops the back key from
        // closing the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.affirm_iv_bg) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();

}
