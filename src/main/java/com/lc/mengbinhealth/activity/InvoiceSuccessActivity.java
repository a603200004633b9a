/*
 * Shows the invoice success screen with a title and a look-order button; pressing it posts an
 * OrderItem event on EventBus and closes this screen.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceSuccessActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        // Applies the shared button background styling used on other screens.
        ChangeUtils.setViewBackground(mInvosuccLookorder);
    }

    @OnClick({R.id.invosucc_lookorder})
    public void onClick() {
        // The event is posted before finish; whatever handles OrderItem is subscribed elsewhere.
        EventBus.getDefault().post(new OrderItem());
        finish();
    }
}
