/*
 * Shows a dialog warning that an unpaid order will be cancelled after the given time, and passes
 * the confirm tap to a subclass through onAffirm.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public abstract class ShouYinLeftDialog extends BaseDialog implements View.OnClickListener {
    private FrameLayout affirmBg;

    public ShouYinLeftDialog(Context context, long left) {
        super(context);
        setContentView(R.layout.dialog_affirm_shouyin);
        TextView affirm_title = findViewById(R.id.affirm_title);
        // left is in milliseconds, and integer division truncates it to whole minutes; for
        // example, 1,799,999 ms gives 29.
        affirm_title.setText("您的订单在" + left / 1000 / 60 + "分钟内未支付将被取消, 请尽快到我的订单中付款!");
        affirmBg = findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The background and cancel views both come here. Only the background tap runs onAffirm,
        // and either tap then dismisses the dialog.
        if (v.getId() == R.id.affirm_iv_bg) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
