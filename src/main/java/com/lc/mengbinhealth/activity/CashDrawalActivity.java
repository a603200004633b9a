/*
 * Withdrawal screen for a distribution account whose id comes from the intent extra "id". On
 * layout init it preselects WeChat and fires ProfitHomePost, whose reply shows total earnings,
 * stores the withdrawable amount in price, fills the numbered notes list and reveals only the
 * payout rows the server offers. Tapping a payout icon sets type and the matching
 * distribution_type on DistributionApplyPost. Tapping withdraw validates the typed amount against
 * price before sending it, and a successful reply opens CashSuccessActivity and closes this
 * screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionApplyPost;
import com.lc.mengbinhealth.conn.ProfitHomePost;
import com.lc.mengbinhealth.deleadapter.CashZysxView;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashDrawalActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    /**
     * Selected payout method: 0 WeChat, 1 wallet. Starting at -1 lets the first
     * onClick(mCashWxchat) pass its type != 0 check and apply the selection.
     */
    public int type = -1;
    public List<String> list = new ArrayList<>();
    /**
     * Withdrawable amount from ProfitHomePost; null until that reply arrives, which blocks
     * withdrawing.
     */
    public String price;


    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted whether or not the withdrawal succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startVerifyActivity(CashSuccessActivity.class);
                finish();
            }
        }
    });

    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitHomePost.Info info) throws Exception {
            if (info.code == 0) {
                mCashDqsy.setText("当前收益:   ¥" + info.total_brokerage);
                price = info.close_brokerage;

                for (int i = 0; i < info.list.size(); i++) {
                    // Notes are numbered from 1 with the 、 separator, e.g. the first entry becomes
                    // 1、 followed by its text.
                    list.add((i+1) + "、" + info.list.get(i));
                }
                setList(new CashZysxView(context,list));

                // Server type "1" reveals the wallet row and "2" the WeChat row; any other value
                // is ignored, so rows for methods not listed keep their layout visibility.
                for (int i = 0; i < info.types.size(); i++) {
                    if (info.types.get(i).equals("1")){
                        rl_yue.setVisibility(View.VISIBLE);
                    }else if (info.types.get(i).equals("2")){
                        rl_wechat.setVisibility(View.VISIBLE);
                    }
                }
                // WeChat was preselected at init; when only the wallet row is shown, selection
                // moves to the wallet so the request does not carry a method the server did not
                // offer.
                if (rl_wechat.getVisibility() != View.VISIBLE && rl_yue.getVisibility() == View.VISIBLE) {
                    onClick(mCashQb);
                }
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash));
        ChangeUtils.setViewColor(mCashTx);
        initRecyclerview(mCashZysx);
        // Sets WeChat as the default method before the profit data is known.
        onClick(mCashWxchat);

        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem order) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.cash_txjl, R.id.cash_wxchat, R.id.cash_qb, R.id.cash_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_txjl:
                // Opens the withdrawal history for the same distribution id.
                startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.cash_wxchat:   //微信
                if (type != 0) {
                    type = 0;

                    // With a theme color saved in preferences, the selected icon is
                    // public_check_on tinted with it; otherwise the untinted syt_choose image is
                    // used. The other icon is reset and its tint cleared.
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashWxchat.setImageResource(R.mipmap.public_check_on);
                        mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashWxchat.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashQb.setImageResource(R.mipmap.syt_nochoose);
                    mCashQb.setColorFilter(null);

                    // WeChat is sent as distribution_type 2, matching server type 2 above.
                    applyPost.distribution_type = "2";
                }

                break;
            case R.id.cash_qb:  //钱包
                if (type != 1) {
                    type = 1;

                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashQb.setImageResource(R.mipmap.public_check_on);
                        mCashQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashQb.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                    mCashWxchat.setColorFilter(null);

                    // Wallet is sent as distribution_type 1, matching server type 1.
                    applyPost.distribution_type = "1";
                }
                break;
            case R.id.cash_tx:
                String txmoney = mCashTxmoney.getText().toString().trim();
                if (TextUtil.isNull(txmoney)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrtxje));

                    return;
                }
                // Checks run in order empty, zero, over limit; e.g. with price 50.00, an input of
                // 60 is refused and 50 passes.
                if (Float.valueOf(txmoney) == 0) {
                    ToastUtils.showShort("提现金额不能为0");

                    return;
                }
                if (price == null || Float.valueOf(txmoney)>Float.valueOf(price)){
                    ToastUtils.showShort("可提现佣金不足");
                    return;
                }
                // distribution_type was already set by the last method tap, so only id and amount
                // are filled here.
                applyPost.distribution_id = getIntent().getStringExtra("id");
                applyPost.price = txmoney;
                applyPost.execute();
                break;
        }
    }

}
