/*
 * Shows a store owner's orders in a five-tab, pull-to-refresh, paged list. One OrderSearchPost
 * holds the current query (page, status, distribution_type). Each tab callback, refresh, load-more
 * and incoming OrderItem event rewrites those fields and executes it again. Its callback either
 * builds a new adapter for a first page or appends later pages, and switches refresh and load-more
 * on or off from the paging numbers. The "state" intent extra picks the starting tab and matching
 * filters, and EventBus registration in onAsyLayoutInit is paired with unregistration in
 * onDestroy.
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

public class PrivateStoreOrderActivity extends BaseActivity {

    @BindView(R.id.private_store_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    @BindView(R.id.private_store_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.private_store_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.private_store_order_shorder)
    TextView mShorder;
    @BindView(R.id.private_store_order_search)
    ImageView mSearch;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Last successful response; onLoadMore reads its paging numbers to pick the next page and
     * stays null until the first success.
     */
    public OrderListBean currentInfo;
    /**
     * Tab labels in display order; their count also drives the tab index derived from the "state"
     * extra.
     */
    public List<String> list = new ArrayList<>();

    /**
     * Shared request whose fields are changed before every execute, so the filters set by the last
     * tab stay in force for refresh, paging and events.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the pages loaded so far, e.g. total 25,
                // current_page 2, per_page 10 gives 25 > 20 so load-more stays on; refresh is
                // disabled when there are no orders at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // Type 0, as sent by onRefresh, rebuilds the list; any other type, as sent by
                // onLoadMore with 1, appends to the existing adapter, so a later page relies on an
                // earlier first page having created it.
                if (type == 0) {
                    // An empty first page shows the no-order placeholder (image plus two strings)
                    // instead of the list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "0";
                        list.list.add(R.mipmap.order_no);
                        list.list.add(R.string.no_order);
                        list.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, list);
                    } else {
                        // The adapter receives the status filter in force when this response
                        // arrived.
                        myOrderAdapter = new MyOrderAdapter(PrivateStoreOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped after every request, whichever gesture started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.private_store_express_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.mdztdd));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.ygb));
        list.add(getResources().getString(R.string.dzt));
        list.add(getResources().getString(R.string.dpj));
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Every tab resets to page 1 before querying, so a new filter never starts partway
                // through the list.
                orderSearchPost.page = 1;
                orderSearchPost.status = "";
                orderSearchPost.distribution_type = "0";
                orderSearchPost.execute(true);

            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.distribution_type = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                // This tab sends two status codes and three distribution types as comma-separated
                // strings.
                orderSearchPost.status = "1,2";
                orderSearchPost.distribution_type = "1,3,4";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.distribution_type = "2";
                orderSearchPost.execute(true);

            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.distribution_type = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {

            }
        });
        // Defaults to 0 when the extra is absent, which selects the first filter set in the switch
        // below.
        int num = getIntent().getIntExtra("state",0);
        // With five labels the index is reversed: state 0 passes 4, state 1 passes 3, state 4
        // passes 0.
        mCityExpressOrderOrdertab.initTab(list,list.size()- num - 1);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: current_page 3, per_page 10, total 35 gives 35 > 30, so page 4 is
                // requested; the null check covers a swipe before any response has arrived.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    // No further page, so only the spinners are stopped.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        orderSearchPost.page = 1;
        // Mirrors the five tab callbacks so the request starts with the chosen tab's filters; a
        // state outside 0 to 4 leaves status and distribution_type unchanged.
        switch (num) {
            case 0:
                orderSearchPost.distribution_type = "0";
                orderSearchPost.status = "";
                break;
            case 1:
                orderSearchPost.distribution_type = "0";
                orderSearchPost.status = "0";
                break;
            case 2:
                orderSearchPost.distribution_type = "1,3,4";
                orderSearchPost.status = "1,2";
                break;
            case 3:
                orderSearchPost.distribution_type = "2";
                orderSearchPost.status = "2";
                break;
            case 4:
                orderSearchPost.distribution_type = "0";
                orderSearchPost.status = "3";
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        // An OrderItem event reloads from page 1 with whatever filters are currently set.
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }

    @OnClick({R.id.private_store_order_search, R.id.private_store_order_shorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_store_order_shorder:
                // The refund entry goes through startVerifyActivity rather than a plain
                // startActivity.
                startVerifyActivity(RefundReturnActivity.class);
                break;
            case R.id.private_store_order_search:
                // The search screen is always opened with status "3".
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "3"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
