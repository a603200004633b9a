/*
 * Shows a confirm-and-cancel dialog whose title text is passed to the constructor, and sends the
 * confirm tap to a subclass's onAffirm. Both clickable views end in dismiss, so each tap closes
 * the dialog. setAffirmText can relabel the confirm button after construction.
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
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView affirmTv;
    private FrameLayout affirmBg;

    public AffirmDialog(Context context, String str) {
        super(context);

        setContentView(R.layout.dialog_affirm);

        ((TextView) findViewById(R.id.affirm_title)).setText(str);

        // Kept as a field so setAffirmText can reach the label after the constructor returns.
        affirmTv = findViewById(R.id.affirm_affirm);
        affirmBg = findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm background triggers onAffirm, and it runs before dismiss.
        if (view.getId() == R.id.affirm_iv_bg) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();

    /**
     * 设置确认按钮内容
     */
    public void setAffirmText(String affirmTx) {
        // Needs the constructor to have run, since affirmTv is only set there.
        affirmTv.setText(affirmTx);
    }
}
