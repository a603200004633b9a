/*
 * Builds a cancelable tip dialog whose single text view, when tapped, calls the subclass's buy()
 * and then closes the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public abstract class BuyCardTipDialog extends BaseDialog {


    @BindView(R.id.tv)
    TextView tv;

    public BuyCardTipDialog(Context context) {
        super(context);
        // The layout must be set before ButterKnife.bind, or tv cannot be found and binding fails.
        setContentView(R.layout.dialog_buy_card_tip);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ChangeUtils.setViewColor(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buy() runs before dismiss(), so the subclass acts while the dialog is still
                // showing.
                buy();
                dismiss();
            }
        });
    }

    public abstract void buy();
}
