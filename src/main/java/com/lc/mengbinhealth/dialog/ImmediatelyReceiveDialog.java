/*
 * Shows a centered dialog that closes on an outside touch. Tapping receive_ljlq opens a
 * PrizeDialog; tapping receive_delete only closes this dialog, because both cases lead to the
 * shared dismiss().
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class ImmediatelyReceiveDialog extends BaseDialog {
    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receive_ljlq:
                new PrizeDialog(getContext()).show();
                break;
            case R.id.receive_delete:
                break;
        }
        // Runs for both ids; for receive_ljlq it runs after the PrizeDialog has been shown.
        dismiss();
    }


    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;
}
