/*
 * Builds a confirmation dialog whose message and both button labels come from the constructor.
 * Cancel dismisses the dialog. Confirm calls the subclass's onDelete and leaves closing the dialog
 * to that implementation.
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

public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    @BindView(R.id.delete_address_center)
    TextView center;

    public DeleteAddressDialog(@NonNull Context context, String contents, String cancel, String comform) {
        super(context);
        setContentView(R.layout.dialog_delete_address);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        center.setText(contents);
        // Only the confirm button gets the themed background from ChangeUtils; the cancel button
        // keeps the layout's own style.
        ChangeUtils.setViewBackground(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(cancel);
        mDeleteAddressDelete.setText(comform);
    }


    /**
     * The OnClick binding routes both buttons here, and the same method also satisfies the
     * View.OnClickListener interface.
     */
    @Override
    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.delete_address_cancel) {
            dismiss();
        } else if (i == R.id.delete_address_delete) {
            // This path does not call dismiss, so the dialog stays open unless onDelete closes it.
            onDelete();
        }
    }

    public abstract void onDelete();
}
