/*
 * Shows one exchangeable item, fetched by the id passed in the integral_order_id extra, and keeps
 * its point cost in jf. The exchange button first requires login, and the login callback then runs
 * a wallet request. The wallet result decides the next screen: enough pay_points opens
 * ExchangeActivity with the same id, and too few shows a dialog leading to IntegralTaskActivity.
 * Pull-to-refresh refetches the item, while load-more only closes the indicator because there is a
 * single item.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.IntegralGoodPost;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.deleadapter.IntegralGoodView;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.entity.IntegralGoodInfo;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分商品详情
 */
public class IntegralGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;

    public IntegralGoodView adapter;

    /**
     * integral_id must be set on this request before execute, and its callback also reads that id.
     */
    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {

        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // The item's url is overwritten with a page address carrying the same integral_id
                // before the view is built.
                info.url = "https://health-app.example/v2.0/html/integral_view?integral_id="+integralGoodPost.integral_id;
                // Stores the cost for the later wallet comparison.
                jf = info.integral;
                setList(new IntegralGoodView(context,info));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            // Until the item has loaded, jf is null and a tap produces no action.
            if (info.code==0 && jf != null){
                // Both values are strings parsed as floats, and an equal balance is enough:
                // pay_points 100 against a cost of 100 opens the exchange screen, while 99 shows
                // the dialog. A non-numeric value throws out of onSuccess.
                if (Float.valueOf(info.data.pay_points) >= Float.valueOf(jf)){
                    startActivity(new Intent(IntegralGoodDetailsActivity.this,ExchangeActivity.class).putExtra("integral_order_id",getIntent().getStringExtra("integral_order_id")));
                }else {
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {

                        @Override
                        public void onAffirm() {
                            context.startActivity(new Intent(context,IntegralTaskActivity.class));
                        }
                    }.show();

                }
            }
        }
    });

    public String jf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is only one item, so load-more just stops the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralGoodPost.execute(context, false, 0);
            }
        });

        // Set before the first execute, since both the request and the url built in onSuccess use
        // it.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context,true);
        ChangeUtils.setViewColor(mIntegralGooddetailsDh);
    }

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token from the login step is handed to the wallet request before it runs.
                myPost.refreshToken(token);
                myPost.execute(true);
            }
        }, 200);
    }
}
