/*
 * Shows a paged, pull-to-refresh list of stores and opens a store's details when one is tapped.
 * One KeepingHealthPost request object is reused for every load. getData sets its filters and page
 * number. Its callback replaces the adapter's data for type 0 (the first load or a
 * pull-to-refresh) and appends for any other type (load-more). The page field carries the server's
 * current page from one call to the next, and the callback turns load-more off once the last page
 * has arrived. The first request starts at the end of onAsyLayoutInit, after the views and adapter
 * that the callback touches exist.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.HealthFitAdapter;
import com.lc.mengbinhealth.conn.KeepingHealthPost;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康調理
 */
public class HealthFitActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HealthFitAdapter adapter;
    /**
     * Empty starting list handed to the adapter; later results arrive through setNewData and
     * addData.
     */
    private List<StoreCommonBean.DataBeanX.DataBean> list = new ArrayList<>();
    private View emptyView;
    /**
     * Last page number the server reported, so load-more asks for page + 1; it is 1 before any
     * response.
     */
    private int page = 1;
    private KeepingHealthPost get = new KeepingHealthPost(new AsyCallBack<StoreCommonBean>() {
        @Override
        public void onSuccess(String toast, int type, StoreCommonBean storeCommonBean) throws Exception {
            super.onSuccess(toast, type, storeCommonBean);
            // Only a code of 0 changes the list; any other code leaves the current rows on screen.
            if (storeCommonBean.getCode() == 0) {
                StoreCommonBean.DataBeanX data = storeCommonBean.getData();
                int currentPage = data.getCurrent_page();
                page = currentPage;
                int lastPage = data.getLast_page();
                // Example: current page 2 of last page 3 keeps load-more on; once page 3 arrives,
                // 3 == 3 turns it off.
                refreshLayout.setEnableLoadMore(currentPage != lastPage);

                List<StoreCommonBean.DataBeanX.DataBean> datas = data.getData();
                if (type == 0){
                    // An empty first page clears the adapter and shows the placeholder view
                    // instead of a blank list.
                    if (datas.size() == 0){
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }else {
                        adapter.setNewData(datas);
                    }
                }else {
                    adapter.addData(datas);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recycler);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("健康调理");
        emptyView = getLayoutInflater().inflate(R.layout.empty_data_layout, null);

        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);

        adapter = new HealthFitAdapter(list);
        recyclerview.setAdapter(adapter);
        // The adapter's own load-more is off, because paging is driven by the refresh layout's
        // load-more listener below.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HealthFitActivity.this, StoreDetailsActivity.class);
                // Position indexes the adapter's current data, so the store id matches the tapped
                // row.
                intent.putExtra("store_id",HealthFitActivity.this.adapter.getData().get(position).getStore_id());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData(false,0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getData(false,1);
            }
        });
        // The first load passes true for isShow, while the pull gestures pass false.
        getData(true,0);
    }

    public void getData(boolean isShow, int type){
        // The filters are set again on every call because the same request object serves both
        // refresh and load-more.
        get.card_type = "";
        get.has_health_col = "1";
        get.type = "1";
        // Type 0 restarts at page 1; otherwise it asks for the page after the last one received,
        // e.g. page 2 after page 1.
        get.page = type == 0 ? 1 : page + 1;
        // The city id is read from preferences on every call, so a changed city applies to the
        // next load.
        get.city_id = BaseApplication.BasePreferences.readCityId();
        get.execute(isShow, type);
    }
}
