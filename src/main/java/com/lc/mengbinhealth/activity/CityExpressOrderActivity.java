/*
 * Lists orders in pages, with six status tabs, pull-to-refresh, load-more, a search button and a
 * refund button. Every request goes through the single orderSearchPost, so each caller sets page
 * and status on it before calling execute. onSuccess rebuilds the adapter or shows an empty view
 * when type is 0, and appends rows for any other type. currentInfo keeps the last response's
 * paging totals, which onLoadMore uses to pick the next page. An OrderItem event posted on
 * EventBus reloads page 1 with the current status.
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

public class CityExpressOrderActivity extends BaseActivity {


    @BindView(R.id.city_express_order_search)
    ImageView mSearch;
    @BindView(R.id.city_express_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    @BindView(R.id.city_express_order_shorder)
    TextView mShorder;
    /**
     * Six tab titles, added in the same order as the onClick1 to onClick6 handlers.
     */
    public List<String> list = new ArrayList<>();

    private MyOrderAdapter myOrderAdapter;
    /**
     * Last successful response; onLoadMore reads its paging fields.
     */
    public OrderListBean currentInfo;

    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total is larger than the rows covered so far: with total
                // 25 and per_page 10, page 2 gives 25 > 20 and enables load-more, while page 3
                // gives 25 > 30 and disables it. Refresh is off when total is 0.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // The type 0 branch replaces the list. The other branch appends to myOrderAdapter,
                // which relies on an earlier non-empty type 0 result having created it.
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        // An empty first page gets a placeholder: comeType "0", then one image and
                        // two string resources handed to AsyActivityView.nothing.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        // The new adapter receives the status the list was requested with.
                        myOrderAdapter = new MyOrderAdapter(CityExpressOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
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
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_express_order);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.tcsddd));
        initRecyclerview(recyclerview);
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.dps));
        list.add(getResources().getString(R.string.psz));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.ygb));
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab resets paging to page 1, sets its own status code ("" for the first
                // tab) and requests again.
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
        mCityExpressOrderOrdertab.initTab(list, 5);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the check used for setEnableLoadMore and asks for current_page + 1;
                // otherwise it stops both indicators at once so the footer does not keep spinning.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current status and restarts from page 1.
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false,0);
            }
        });

        // Starting values only; no request is sent here. distribution_type is not changed anywhere
        // else in this class, so every request made here carries "1".
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "1";
        orderSearchPost.status = "";

    }


    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        orderSearchPost.page = 1;
        orderSearchPost.execute(context,false);
    }

    @OnClick({R.id.city_express_order_search, R.id.city_express_order_shorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_express_order_search:
                // Opens the search screen with a "status" extra of "2".
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "2"));
                break;
            case R.id.city_express_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);

    }
}
