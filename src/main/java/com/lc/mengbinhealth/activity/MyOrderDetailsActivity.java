/*
 * Shows one order's details, loaded by OrderDetailsGet from the order ID passed in the intent, and
 * offers actions for it through a bottom function bar. Each successful load rebuilds the list
 * sections from whichever parts of the response are present. It then rebinds the bar's callbacks
 * to that response. Cancel, delete and confirm-receipt each send their own request with the same
 * order ID. Each one then posts OrderItem, so any subscribed list, and this screen's own OrderItem
 * handler, reloads. A store-phone tap arrives as an OrderDetailsJfItem event and leads through a
 * CALL_PHONE permission request to the dialer.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ConfirmTakeGet;
import com.lc.mengbinhealth.conn.DeleteOrderGet;
import com.lc.mengbinhealth.conn.NoPayCancelOrderGet;
import com.lc.mengbinhealth.conn.OrderDetailsGet;
import com.lc.mengbinhealth.deleadapter.CollageLineView;
import com.lc.mengbinhealth.deleadapter.CutLineView;
import com.lc.mengbinhealth.deleadapter.OrderDetailShopView;
import com.lc.mengbinhealth.deleadapter.OrderDetailsGoodView;
import com.lc.mengbinhealth.deleadapter.OrderDetailsJfView;
import com.lc.mengbinhealth.deleadapter.OrderDetailsMoneyView;
import com.lc.mengbinhealth.deleadapter.OrderExpressView;
import com.lc.mengbinhealth.deleadapter.OrderTitleFrightView;
import com.lc.mengbinhealth.deleadapter.PrivateStoreView;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.eventbus.RouteEvent;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderDetailsJfItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderDetailFunctionBar;
import com.lc.mengbinhealth.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */

public class MyOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar orderFunctionBar;

    /**
     * Latest loaded order; invoice and navigation handlers read it when tapped.
     */
    private OrderDetailsInfo currentInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_express_orderdetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // Uses the caller's title extra when given, else the default order-details title.
        setTitleName(TextUtils.isEmpty(title) ? getResources().getString(R.string.ddxq) : title);
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);

        // A single order has no further pages, so load-more is off and its handler only closes the
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {//刷新监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//头部刷新
                // Pull-to-refresh fetches the same order again with the ID already set.
                orderDetailsGet.execute();
            }
        });

        // The ID must be set before the first execute; cancel, delete, confirm, logistics and
        // invoice all reuse it from this field.
        orderDetailsGet.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsGet.execute();
    }

    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is shown whatever the code; only success reloads the details, but
            // OrderItem is posted either way.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // OrderItem is posted before finish, so lists reload; on success the screen closes.
            EventBus.getDefault().post(new OrderItem());
            if (info.code == 0) {
                finish();
            }
        }
    });

    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    public OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
            currentInfo = info;
            //订单详情类型 1 自提同城  其他积分快递
            if (info.aList.size() > 0 && info.aList.get(0).status.equals("2.2")) {
                orderFunctionBar.setType("2.2", info.type, "0", info.is_invoice);
            } else {
                orderFunctionBar.setType(info.status, info.type, "0", info.is_invoice);
            }

            // Sections are built in a fixed order: header, store, group buy, bargain, shop, goods,
            // points, money, then express. Each one is skipped when its item is null.
            if (info.orderTitleFrightItem != null) {
                setList(new OrderTitleFrightView(context, info.orderTitleFrightItem, orderDetailsGet.order_attach_id));
            }
            if (info.privateStoreItem != null) {
                setList(new PrivateStoreView(context, info.privateStoreItem));
            }

            if (info.collageLineItem != null) {//拼团
                addList(new CollageLineView(context, info.collageLineItem));
            }
            // The bargain section is left out while the order status is 0, even if the response
            // holds one.
            if (!info.status.equals("0") && info.cutLineItem != null) {//砍价
                addList(new CutLineView(context, info.cutLineItem));
            }

            if ("2".equals("2") && info.infoOrderShopItem != null) {//快递
                addList(new OrderDetailShopView(context, info.infoOrderShopItem));
            }

            if (info.aList.size() > 0) {
                // The goods section also receives the group-buy item, which may be null.
                addList(new OrderDetailsGoodView(context, info.aList, info.collageLineItem));
            }

            if (info.jfItem != null) {
                addList(new OrderDetailsJfView(context, info.jfItem,info));
            }

            if (info.moneyItem != null) {
                addList(new OrderDetailsMoneyView(context, info.moneyItem,info));
            }



                if (info.orderExpressItem != null) {
                    addList(new OrderExpressView(context, info.orderExpressItem));
                }


            // The callback is replaced on every load, so its handlers close over this load's info.
            orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {

                @Override
                public void onCancel() {//取消订单
                    // Taps in any status other than 0 do nothing.
                    if ("0".equals(info.status)) {
                        noPayCancelOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        noPayCancelOrderGet.execute(context);
                    }
                }

                @Override
                public void onLogistics() {//查看物流
                    // Type 1 orders open the same-city detail screen by order ID; others open the
                    // logistics screen with the carrier and tracking number.
                    if (info.type.equals("1")) {
                        context.startActivity(new Intent(context, OneCityOrderDetailsActivity.class)
                                .putExtra("order_attach_id", orderDetailsGet.order_attach_id));

                    } else {
                        // Passed as shop_goods to the logistics screen as an empty list.
                        ArrayList<LogisticsGoodItem> arrayList = new ArrayList<>();

                        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                                //传递物流单号
                                .putExtra("express_value", info.express_value)
                                .putExtra("express_number", info.express_number)
                                .putExtra("integral_order_id", orderDetailsGet.order_attach_id)
                                .putExtra("status", "order")
                                .putExtra("shop_goods", arrayList));//直接跳转物流
                    }
                }

                @Override
                public void onRefund() {

                }

                @Override
                public void onTake() { // 同城自提订单 用户点击确认收货
                    // onDelivery sends this same confirm request, so both buttons end in the same
                    // reload and OrderItem post.
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);

                }

                @Override
                public void onEvaluate() {//评价
                    // Without shop info nothing opens.
                    if (info.infoOrderShopItem != null) {
                        context.startActivity(new Intent(context, EvaluateActivity.class)
                                .putExtra("shop", info.infoOrderShopItem)
                                .putExtra("good", (Serializable) info.aList));
                    }
                }

                @Override
                public void onPay() {//跳转到收银台
                    // Reads moneyItem and orderTitleFrightItem from this load to pass the order
                    // number, subtotal, order type and order ID to the cashier screen.
                    ShouYinActivity.StartActivity(context, "1", info.order_attach_number, "", info
                            .subtotal_price, info.moneyItem.order_type, "0", "2", info.orderTitleFrightItem.order_attach_id);

                }

                @Override
                public void onRefundDetails() {

                }

                @Override
                public void onPoorGoods() {
                }

                @Override
                public void onDelete() {//订单删除
                    // Delete is sent only for statuses -1, 3 and 4; other statuses ignore the tap.
                    if ("-1".equals(info.status) || "3".equals(info.status) || "4".equals(info.status)) {
                        deleteOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        deleteOrderGet.execute(context);
                    }
                }

                @Override
                public void onDelivery() {//同城确认送达 送货上门 点击确认收货

                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onReplyInvoice() {

                }

                @Override
                public void onLookInvoice() {//查看发票
                    startActivity(new Intent(context, InvoiceDetailsActivity.class)
                            .putExtra("order_attach_id", orderDetailsGet.order_attach_id)
                            .putExtra("status", currentInfo.status).putExtra("type", "0"));
                }

                @Override
                public void navigation() {
                    // Posts the pick-up coordinates of the latest loaded order for a RouteEvent
                    // subscriber to handle.
                    EventBus.getDefault().post(new RouteEvent(0, currentInfo.take_lat, currentInfo.take_lng));
                }
            });


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The default failure handling runs first, then the failure text is shown.
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so a pull-to-refresh spinner always stops.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem refresh) {
        // Also fires after this screen's own cancel and confirm, since those post OrderItem too.
        orderDetailsGet.execute(false);

    }

    public String phone;

    /**
     * Delivered on the main thread because it starts a permission request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderDetailsJfItem refundItem) {
        //获取联系电话
        phone = refundItem.phone;
        if (!TextUtil.isNull(phone)) {
            // Request code 101 must match the one on callPhone for the grant to reach it.
            PermissionGen.with(this)
                    .addRequestCode(101)
                    .permissions(
                            "android.permission.CALL_PHONE")
                    .request();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method marked for code 101 when the
        // grant succeeds.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        //获取拨打电话权限成功
        Intent intent = new Intent("android.intent.action.DIAL");
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so order events stop reaching this finished screen.
        EventBus.getDefault().unregister(this);

    }


}
