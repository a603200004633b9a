/*
 * Centered dialog with a share text view: a tap runs the subclass's share() and then closes the
 * dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public abstract class ExchangeSuccessDialog extends BaseDialog {

    public ExchangeSuccessDialog(final Context context) {
        super(context);
        setContentView(R.layout.exchange_success);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.exchange_success_share)
    public void onClick() {
        // share() runs while the dialog is still showing, because dismiss comes after it.
        share();
        dismiss();
    }

    @BindView(R.id.exchange_success_share)
    TextView share;

    public abstract void share();
}
