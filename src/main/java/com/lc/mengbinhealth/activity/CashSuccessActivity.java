/*
 * Shows a success screen titled with R.string.txcg, tints its two images and outlines the
 * mCashSuccessDh layout. A tap on mCashSuccessTxjl leads to CashRecordActivity. The layout is set
 * asynchronously in onCreate, so the view fields can only be used once onAsyLayoutInit has bound
 * them.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;

public class CashSuccessActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tx_success_gb)
    ImageView mTxSuccessGb;
    @BindView(R.id.cash_success_dh)
    RelativeLayout mCashSuccessDh;
    @BindView(R.id.cash_success_txjl)
    TextView mCashSuccessTxjl;
    @BindView(R.id.iv)
    ImageView iv;

    public int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the ChangeUtils calls below, which use the bound fields.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.txcg));
        ChangeUtils.setImageColor(mTxSuccessGb);
        ChangeUtils.setImageColor(iv);
        // The 6 is given in dp and converted to pixels, so the outline scales with screen density.
        ChangeUtils.setstroke(mCashSuccessDh, Utils.dp2px(this, 6));
    }


    @OnClick({R.id.cash_success_txjl})
    public void onClick() {
        startVerifyActivity(CashRecordActivity.class);
        // finish closes this screen after the record screen is requested, so pressing back from
        // the record list does not return here.
        finish();

    }


}
