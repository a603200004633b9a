/*
 * Shows a centered dialog, built from the prize layout, that closes on an outside touch or on a
 * tap on its delete icon.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class PrizeDialog extends BaseDialog {
    @BindView(R.id.prize_money)
    TextView mPrizeMoney;
    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because the bound views are looked up in the window's decor
        // view, which holds nothing before the layout is set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.prize_delete)
    public void onClick() {
        dismiss();
    }
}
