/*
 * Shows a two-button dialog from dialog_dugood in which both cancel and confirm only dismiss it;
 * nothing is reported back to the caller.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class DhGoodDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.dh_good_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.dh_good_confirm)
    TextView mconfirm;

    public DhGoodDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_dugood);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Only the cancel button gets the themed background from ChangeUtils.
        ChangeUtils.setViewBackground(mDeleteAddressCancel);
    }


    @Override
    @OnClick({R.id.dh_good_cancel, R.id.dh_good_confirm})
    public void onClick(View view) {
        // The two cases are identical, so either button simply closes the dialog.
        switch (view.getId()) {
            case R.id.dh_good_cancel:
                dismiss();
                break;
            case R.id.dh_good_confirm:
                dismiss();
                break;
        }
    }
}
