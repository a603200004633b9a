/*
 * Hub screen that shows order counts for four kinds of order and opens the matching list screen
 * when one of the four rows is tapped. The layout is set through setContentViewAsy. Binding and
 * the count request both happen in onAsyLayoutInit, so the views exist before the request's
 * callback writes to them.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrderNumGet;
import com.fenrilio.helper.http.AsyCallBack;

public class OrderCenterActivity extends BaseActivity {


    @BindView(R.id.rl_kecheng)
    RelativeLayout rlKecheng;
    @BindView(R.id.rl_offline)
    RelativeLayout rlOffline;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_yuyue)
    RelativeLayout rlYuyue;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_offline)
    TextView tvOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding has to come after the layout is in place, which is why it is done here rather
        // than in onCreate.
        ButterKnife.bind(this);
        setTitleName("订单中心");
        // One request is sent when the screen opens; the counts are not reloaded when the user
        // returns.
        get.execute();
    }

    @OnClick({R.id.rl_yuyue, R.id.rl_kecheng, R.id.rl_shop, R.id.rl_offline})
    public void onViewClicked(View view) {
        // Each row goes through startVerifyActivity with its own list activity; an unmatched id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.rl_yuyue:
                startVerifyActivity(YangshengOrderListActivity.class);
                break;
            case R.id.rl_kecheng:
                startVerifyActivity(CourseOrderListActivity.class);

                break;
            case R.id.rl_shop:
                startVerifyActivity(PrivateStoreOrderActivity.class);

                break;
            case R.id.rl_offline:
                startVerifyActivity(InstructionsOrderActivity.class);

                break;
        }
    }

    public OrderNumGet get=new OrderNumGet(new AsyCallBack<OrderNumGet.OrderNumBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderNumGet.OrderNumBean orderNumBean) throws Exception {
            super.onSuccess(toast, type, orderNumBean);
            // Counts are written only for code 0. Any other code leaves the previous text in
            // place, including the layout defaults.
            if (orderNumBean.code==0){
                tvYs.setText(orderNumBean.data.ys);
                tvJs.setText(orderNumBean.data.js);
                tvSc.setText(orderNumBean.data.general);
                tvOffline.setText(orderNumBean.data.under);
            }
        }
    });

}
