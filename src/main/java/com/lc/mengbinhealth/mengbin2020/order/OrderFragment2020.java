/*
 * Order-center tab that shows four order counts fetched from the server and opens the matching
 * order list when a row is tapped. Views are bound in onCreateView. onActivityCreated then sets
 * the title and sends the count request, so the text views the callback writes to already exist.
 * The request object is built along with the fragment. Its callback fills the four counts only
 * when the response code is 0; otherwise the views keep their layout text.
 */
package com.lc.mengbinhealth.mengbin2020.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseOrderListActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;
import com.lc.mengbinhealth.conn.OrderNumGet;
import com.lc.mengbinhealth.mengbin2020.order.activity.OrderYangshengActivity;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

public class OrderFragment2020 extends AppV4Fragment {

    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_kecheng)
    RelativeLayout rlKecheng;
    @BindView(R.id.rl_yuyue)
    RelativeLayout rlYuyue;
    @BindView(R.id.rl_offline)
    RelativeLayout rlOffline;
    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected int layoutId() {
        return R.layout.activity_order_center;
    }

    /**
     * Set in onCreateView and released in onDestroyView to drop the bound view references.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleName.setText("订单中心");
        // Fetches the counts each time the fragment's activity is created; nothing else in this
        // class sends the request again.
        get.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_shop, R.id.rl_kecheng, R.id.rl_yuyue, R.id.rl_offline})
    public void onViewClicked(View view) {
        // Each of the four rows opens a different order list screen; other ids do nothing.
        switch (view.getId()) {
            case R.id.rl_shop:
                startVerifyActivity(PrivateStoreOrderActivity.class);
                break;
            case R.id.rl_kecheng:
                startVerifyActivity(CourseOrderListActivity.class);
                break;
            case R.id.rl_yuyue:
                startVerifyActivity(OrderYangshengActivity.class);
                break;
            case R.id.rl_offline:
                startVerifyActivity(InstructionsOrderActivity.class);
                break;
        }
    }

    public OrderNumGet get = new OrderNumGet(new AsyCallBack<OrderNumGet.OrderNumBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderNumGet.OrderNumBean orderNumBean) throws Exception {
            super.onSuccess(toast, type, orderNumBean);
            if (orderNumBean.code == 0) {
                // The count fields map to views as ys to tvYs, js to tvJs, general to tvSc and
                // under to tvOffline, so the last two do not match by name.
                tvYs.setText(orderNumBean.data.ys);
                tvJs.setText(orderNumBean.data.js);
                tvSc.setText(orderNumBean.data.general);
                tvOffline.setText(orderNumBean.data.under);
            }
        }
    });
}
