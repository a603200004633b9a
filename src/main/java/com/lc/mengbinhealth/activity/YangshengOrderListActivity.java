/*
 * Paged list of wellness-booking orders with five status tabs. Each tab, each pull-to-refresh and
 * each EventBus order event resets to page 1 and reloads. Load-more fetches the next page. A
 * single shared request object holds the page and status, and its callback uses the type value to
 * replace the list (0) or append to it (1). A failed load-more rolls the page number back so it
 * can be retried.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.YangshengOrderListAdapter;
import com.lc.mengbinhealth.conn.ProjectOrderListGet;
import com.lc.mengbinhealth.entity.ProjectOrderListBean;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YangshengOrderListActivity extends BaseActivity {


    @BindView(R.id.order_bar)
    OrderFiveTabBar orderBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private YangshengOrderListAdapter adapter;
    /**
     * Starts as the adapter's backing list; setNewData later replaces it with server data.
     */
    private List<ProjectOrderListBean.DataBean.Data> list = new ArrayList<>();
    private List<String> titles;

    private View emptyView;
    private ProjectOrderListGet listGet = new ProjectOrderListGet(new AsyCallBack<ProjectOrderListBean>() {
        // Records whether the current request succeeded. onEnd reads it and then resets it for the
        // next request.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, ProjectOrderListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // Load-more stays enabled until current_page equals last_page.
                refreshLayout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                if (type == 0) {
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        adapter.setNewData(bean.data.data);
                    } else {
                        // An empty or missing first page clears the list and shows the empty-order
                        // view.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    adapter.addData(bean.data.data);
                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Undoes the page++ from onLoadMore when that page fails. For example, if page 3
            // fails, the page goes back to 2 and the next load-more asks for 3 again.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            // Both finish calls are made because the same callback serves both refresh and
            // load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Subscribe
    public void onYangshengOrderEvent(YangshengOrderEvent event) {
        // Reloads from page 1 but keeps whatever status filter is currently selected.
        listGet.page = 1;
        listGet.execute(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_course_order_list);
        // Registered here and unregistered in onDestroy, so events stop when the screen is
        // destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("养生预约订单");
        ButterKnife.bind(this);
        // Five titles, one each for onClick1 to onClick5.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待消费");
        titles.add("待评价");
        titles.add("退款/售后");
        adapter = new YangshengOrderListAdapter(list);

        orderBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Every tab resets to page 1 and replaces the list (type 0). The refund tab sends
                // "3,4", combining two statuses in one request.
                listGet.page = 1;
                listGet.status = "";
                listGet.execute(true, 0);
            }

            @Override
            public void onClick2() {
                listGet.page = 1;
                listGet.status = "0";
                listGet.execute(true, 0);
            }

            @Override
            public void onClick3() {
                listGet.page = 1;
                listGet.status = "1";
                listGet.execute(true, 0);
            }

            @Override
            public void onClick4() {
                listGet.page = 1;
                listGet.status = "2";
                listGet.execute(true, 0);
            }

            @Override
            public void onClick5() {
                listGet.page = 1;
                listGet.status = "3,4";
                listGet.execute(true, 0);
            }

            @Override
            public void onClick6() {

            }
        });
        orderBar.initTab(titles, titles.size() - 1);
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);
        // Inflated without a parent, because the adapter attaches it only when a first page comes
        // back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_order_layout, null);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the order id from the activity's adapter field, not from the callback's
                // adapter parameter of the same name.
                ProjectOrderDetailActivity.goDetail(YangshengOrderListActivity.this,
                        YangshengOrderListActivity.this.adapter.getData().get(position).store_engineer_order_id
                );
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances the page before requesting. onEnd reverses this if the request fails.
                listGet.page++;
                listGet.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                listGet.page = 1;
                listGet.execute(false, 0);
            }
        });
    }
}
