/*
 * Shows a two-line title with confirm and cancel buttons, filling the title and confirm label from
 * the constructor arguments. Both buttons go to onClick, which calls the subclass's onAffirm only
 * for confirm and then dismisses in either case.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * 两个按钮 确认 和取消
 *
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * title1 and title2 fill the two title lines, and confirmText is the confirm button label.
     */
    public AffirmLeftConfirmDialog(Context context, String title1, String title2, String confirmText) {
        super(context);

        setContentView(R.layout.dialog_affirm2);

        ((TextView) findViewById(R.id.affirm2_title1)).setText(title1);
        ((TextView) findViewById(R.id.affirm2_title2)).setText(title2);
        ((TextView) findViewById(R.id.affirm2_confirm)).setText(confirmText);

        // The confirm view is looked up again here and passed to ChangeUtils.setViewColor, then
        // again below to attach the listener.
        ChangeUtils.setViewColor(((TextView) findViewById(R.id.affirm2_confirm)));

        findViewById(R.id.affirm2_confirm).setOnClickListener(this);
        findViewById(R.id.affirm2_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // A cancel tap skips onAffirm and still reaches dismiss.
        if (view.getId() == R.id.affirm2_confirm) {
            onAffirm();
        }

        dismiss();
    }

    public abstract void onAffirm();
}
