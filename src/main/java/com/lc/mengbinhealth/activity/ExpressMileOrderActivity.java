/*
 * Lists the user's orders with distribution_type "3" as a paged list filtered by tab. Each tab
 * callback resets page to 1, sets orderSearchPost.status and reloads; pull-to-refresh reloads page
 * 1 with type 0, and load-more asks for the next page with type 1. The shared success callback
 * builds a new MyOrderAdapter for type 0, or an empty-state view if that page is empty, and
 * appends to the existing adapter for any other type. An OrderItem event on the EventBus reloads
 * page 1; the activity registers in onAsyLayoutInit and unregisters in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrderSearchPost;
import com.lc.mengbinhealth.deleadapter.MyOrderAdapter;
import com.lc.mengbinhealth.entity.OrderListBean;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressMileOrderActivity extends BaseActivity {

    @BindView(R.id.express_mile_order_shorder)
    TextView mShorder;
    @BindView(R.id.express_mile_order_search)
    ImageView mSearch;
    @BindView(R.id.express_mile_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;

    /**
     * Tab titles, added in tab order in onAsyLayoutInit before initTab is called.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Latest successful page; load-more reads current_page, per_page and total from it.
     */
    public OrderListBean currentInfo;
    public MyOrderAdapter myOrderAdapter;

    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds pages loaded times page size: with total
                // 25, per_page 10 and page 2, 25 > 20 keeps load-more on, and on page 3, 25 > 30
                // is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is turned off when the query has no orders at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // Type 0 replaces the list; load-more passes 1, which appends.
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        // Empty first page: the empty-state view gets the order_no image and two
                        // strings, with comeType "0".
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        // A new adapter is built for each first page and is given the current
                        // status filter.
                        myOrderAdapter = new MyOrderAdapter(ExpressMileOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appending uses the myOrderAdapter built by an earlier first page.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators stop however the request ends.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_express_mile_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        setTitleName( getResources().getString(R.string.kdyjdd));
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.dfh));
        list.add(getResources().getString(R.string.dsh));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.ygb));
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab resets to page 1 so the new filter starts from the top; status "" is
                // also the value set at the end of onAsyLayoutInit.
                orderSearchPost.page = 1;
                orderSearchPost.status = "";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "1";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.execute(true);
            }


            @Override
            public void onClick6() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "6";
                orderSearchPost.execute(true);
            }

                });
        mCityExpressOrderOrdertab.initTab(list,5);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same more-pages test as the success callback; with no data yet, or on the last
                // page, it only stops the indicators.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // The next page is computed from the server's current_page, not from the local
                    // page field.
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        // Default query values; distribution_type is set only here, so it carries over to every
        // tab, refresh and load-more request, which change only page and status.
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "3";
        orderSearchPost.status = "";
    }
    /**
     * POSTING runs the handler on the thread that posted the event; it reloads page 1 and keeps
     * the current status filter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }
    @OnClick({R.id.express_mile_order_shorder, R.id.express_mile_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_mile_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);

                break;
            case R.id.express_mile_order_search:
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "1"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onAsyLayoutInit so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }
}
