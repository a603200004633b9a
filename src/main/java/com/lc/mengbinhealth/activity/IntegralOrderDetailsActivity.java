/*
 * Shows one points-exchange order, fetched by the id in the launching intent, as a recycler list
 * with a title/address section, the goods and the express info. It also sets up an action bar
 * whose buttons depend on the order status. The detail request's callback stores the response in
 * currentInfo, which the logistics button and the LogisticsDetailEvent handler later read to open
 * LogisticsDetailsActivity. Confirming receipt sends a second request and, on success, broadcasts
 * OrderItem over EventBus and fetches the details again. onAsyLayoutInit binds the views and sets
 * the order id on orderDetailsPost before the first request runs.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.IntegralConfirmTakePost;
import com.lc.mengbinhealth.conn.IntegralOrderDetailsPost;
import com.lc.mengbinhealth.deleadapter.IntegralOrderExpressView;
import com.lc.mengbinhealth.deleadapter.IntegralOrderGoodView;
import com.lc.mengbinhealth.deleadapter.OrderTitleView;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.IntegralOrderDetailsInfo;
import com.lc.mengbinhealth.eventbus.LogisticsDetailEvent;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralOrderDetailsActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onAsyLayoutInit; package-private so the binding class can
     * assign it directly.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;
    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful detail response; null until the first request returns code 0, and replaced
     * on each later success.
     */
    public IntegralOrderDetailsInfo currentInfo;

    /**
     * Holds integral_order_id for the whole screen; onTake and both logistics handlers read the id
     * back from here.
     */
    private IntegralOrderDetailsPost orderDetailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after each request, so the pull-to-refresh spinner stops even when the request
            // fails.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsInfo info)
                throws Exception {
            // A non-zero code leaves currentInfo, the bar and the list as they were.
            if (info.code == 0) {
                currentInfo = info;
                // Only statuses "5", "6" and "7" reconfigure the bar; any other status leaves its
                // previous setting in place.
                if ("5".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("7", "3", "0", "-1");
                } else if ("6".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("2", "3", "0", "-1");
                } else if ("7".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("9", "1", "0", "-1");
                }

                // The list sections are built only when the callback type is 0. setList replaces
                // the list with the title section, then the goods and express sections are
                // appended in that order.
                if (type == 0) {
                    setList(new OrderTitleView(context, info.orderTitleItem, info.take_address));
                    addList(new IntegralOrderGoodView(context, info.goodItem));
                    addList(new IntegralOrderExpressView(context, info.orderExpressItem));
                }
            }
        }

    });

    /**
     * Confirm-receipt request; onTake copies the order id onto it just before each execute.
     */
    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the confirmation succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // OrderItem makes subscribers such as IntegralRecordActivity reload from page 1;
                // the details are then fetched again so the bar reflects the new status.
                EventBus.getDefault().post(new OrderItem());
                orderDetailsPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound later, in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_integral_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run first: every bound field is null until this call.
        ButterKnife.bind(this);

        mTitleName.setText(getResources().getString(R.string.dhxq));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // The screen shows a single record, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                orderDetailsPost.execute(IntegralOrderDetailsActivity.this.context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load more is disabled, so this only closes any spinner.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

        });

        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onPay() {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onEvaluate() {
            }

            // Builds one LogisticsGoodItem from the current goods and passes it as the shop_goods
            // extra, together with the express company, number and order id.
            @Override
            public void onLogistics() {
                ArrayList<LogisticsGoodItem> arrayList = new ArrayList<>();
                LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
                logisticsGoodItem.thumb = currentInfo.goodItem.thumb_img;
                logisticsGoodItem.title = currentInfo.goodItem.title;
                // Price label: when price is non-empty and parses above 0, integral 100 and price
                // "9.90" give "100积分+¥9.90"; otherwise only "¥" plus the raw price, so "0" gives
                // "¥0".
                if (!TextUtil.isNull(currentInfo.goodItem.price) && (Float.valueOf(currentInfo.goodItem.price) > 0)) {
                    logisticsGoodItem.price = currentInfo.goodItem.integral + "积分+\u00A5" + currentInfo.goodItem.price;
                } else {
                    logisticsGoodItem.price = "\u00A5" + currentInfo.goodItem.price;
                }
                arrayList.add(logisticsGoodItem);
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class).putExtra("express_value", currentInfo.orderTitleItem.express_value).putExtra("express_number", currentInfo.orderTitleItem.express_number).putExtra("shop_goods", arrayList)
                        .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                        .putExtra("status", "integral"));

            }

            @Override
            public void onRefund() {
            }

            @Override
            public void onRefundDetails() {

            }

            @Override
            public void onPoorGoods() {
            }

            @Override
            public void navigation() {

            }

            @Override
            public void onTake() {
                // Copying the id here keeps both requests on the same order.
                confirmTakePost.integral_order_id = orderDetailsPost.integral_order_id;
                confirmTakePost.execute(context, true);
            }

            @Override
            public void onDelivery() {

            }

            @Override
            public void onReplyInvoice() {

            }

            @Override
            public void onLookInvoice() {

            }

        });
        // The id comes from the launching intent and is set before the first execute, so the
        // request targets that order.
        orderDetailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEventDetail(LogisticsDetailEvent logisticsDetailEvent) {
        // Same extras as onLogistics, but without the shop_goods list.
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class).putExtra("express_value", currentInfo.orderTitleItem.express_value).putExtra("express_number", currentInfo.orderTitleItem.express_number)
                .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                .putExtra("status", "integral"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onAsyLayoutInit, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
