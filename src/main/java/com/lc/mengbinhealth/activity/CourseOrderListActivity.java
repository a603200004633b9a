/*
 * Lists course orders under five status tabs, with paging. Each tab callback and each pull refresh
 * resets the shared request's page to 1 and sets or keeps its status filter; load-more increments
 * the page instead. The request's callback replaces the list for type 0 and appends for type 1. In
 * onEnd it rolls the page counter back when a load-more does not deliver its page. Tapping a row
 * opens CourseOrderDetailActivity with that row's course_order_id.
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
import com.lc.mengbinhealth.adapter.basequick.CourseOrderListAdapter;
import com.lc.mengbinhealth.conn.CourseOrderListGet;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.CourseOrderListBean;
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

public class CourseOrderListActivity extends BaseActivity {
    @BindView(R.id.order_bar)
    OrderFiveTabBar orderBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Tab labels. Their order decides which onClickN callback serves which label.
     */
    private List<String> titles;
    /**
     * Shown in place of rows when the first page comes back empty.
     */
    private View emptyView;
    /**
     * Initial backing list handed to the adapter; later pages are added through the adapter's
     * setNewData and addData.
     */
    private List<CourseOrderListBean.DataBean.Data> list = new ArrayList<>();
    private CourseOrderListAdapter adapter;
    private CourseOrderListGet orderListGet = new CourseOrderListGet(new AsyCallBack<CourseOrderListBean>() {
        // True only between a code-0 onSuccess and the onEnd that follows it; onEnd reads it and
        // then resets it.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, CourseOrderListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // Load-more stays enabled until the server's current_page equals last_page. For
                // example, page 2 of 3 still allows one more load.
                refreshLayout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                // type is the second value passed to execute: tabs and pull refresh pass 0 and
                // replace the list, load-more passes 1 and appends.
                if (type == 0) {
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        adapter.setNewData(bean.data.data);
                    } else {
                        // Passing null clears the rows so that the empty view can take their
                        // place.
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
            // A load-more that did not deliver its page steps the counter back.
            if (type == 1 && !pageLoaded) {
                orderListGet.page--;
            }
            // Cleared so that the next request starts from false, whatever happened in this one.
            pageLoaded = false;
            // Both are finished because either a refresh or a load-more may be the one that is
            // running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    @Subscribe
    public void onOrderEvent(CourseOrderEvent event){
        // Goes back to page 1 but keeps the current status, so the selected tab reloads.
        orderListGet.page = 1;
        orderListGet.execute(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_course_order_list);
        //注册eventbus事件
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("健身课程");
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("进行中");
        titles.add("开课成功");
        titles.add("退款/售后");
        orderBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                orderListGet.page = 1;
                // The first tab sends an empty status. The next tabs send 0, 1 and 2, and the last
                // sends the two values 3 and 4.
                orderListGet.status = "";
                orderListGet.execute(true, 0);
            }

            @Override
            public void onClick2() {
                orderListGet.page = 1;
                orderListGet.status = 0 + "";
                orderListGet.execute(true, 0);
            }

            @Override
            public void onClick3() {
                orderListGet.page = 1;
                orderListGet.status = 1 + "";
                orderListGet.execute(true, 0);
            }

            @Override
            public void onClick4() {
                orderListGet.page = 1;
                orderListGet.status = 2 + "";
                orderListGet.execute(true, 0);
            }

            @Override
            public void onClick5() {
                orderListGet.page = 1;
                // String concatenation turns this into the single comma-separated value "3,4".
                orderListGet.status = 3 + "," + 4;
                orderListGet.execute(true, 0);
            }

            @Override
            public void onClick6() {
            }
        });
        // With five titles, the second argument evaluates to 4.
        orderBar.initTab(titles, titles.size() - 1);
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);
        // Inflated with no parent, because the adapter attaches it only when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_order_layout, null);
        adapter = new CourseOrderListAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own parameter named adapter hides the field, so the field is
                // reached through the outer class to read the row's id.
                CourseOrderDetailActivity.goDetail(CourseOrderListActivity.this,
                        CourseOrderListActivity.this.adapter.getData().get(position).course_order_id);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented before executing; onEnd steps it back if this page does
                // not arrive.
                orderListGet.page++;
                orderListGet.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull refresh keeps the status of the tab that is currently selected.
                orderListGet.page = 1;
                orderListGet.execute(false, 0);
            }
        });
    }
}
