/*
 * Shows the dialog_cut_rule layout in the center of the screen, with a delete icon that simply
 * dismisses it.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class CutRuleDialog extends BaseDialog {
    @BindView(R.id.kjgz_delete)
    ImageView mKjgzDelete;

    public CutRuleDialog(@NonNull Context context) {

        super(context);
        setContentView(R.layout.dialog_cut_rule);
        // Binding must follow setContentView because the icon is resolved from the inflated
        // layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.kjgz_delete)
    public void onClick() {
        dismiss();
    }
}
