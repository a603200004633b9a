/*
 * Shows the receipt details list inside a pull-to-refresh layout. initData creates an empty mList,
 * and initView then hands that list to PayLogAdapter along with an inflated empty view. The
 * refresh and load-more gestures only close their indicators, so the list keeps what it was built
 * with.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.PayLogAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收账明细
 */

public class PayLogActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    PayLogAdapter adapter;

    List<BaseModle> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.list_refresh_title_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("收账明细");

        // Order matters here: the adapter is built from mList, so initData must run first or
        // PayLogAdapter receives null.
        initData();
        initView();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 10, R.color.FB, false);
        // Inflated without a parent and registered as the adapter's empty view; mList starts with
        // no entries.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new PayLogAdapter(mList);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);

        // Each callback ends its own animation straight away, so neither gesture leaves a spinner
        // running.
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh_layout.finishRefresh();
            }
        });
    }

    private void initData() {
        mList = new ArrayList<>();

    }
}
