/*
 * Shows a vertical list of placeholder entries with no request behind it. Both pull-to-refresh and
 * load-more are turned off, so the list never changes after setup.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.AdvertPushAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AdvertPushActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    AdvertPushAdapter adapter;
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
        setTitleName("广告推广");
        // initData must come first because initView hands mList to the adapter, and mList is only
        // assigned in initData; in the other order the adapter would get null.
        initData();
        initView();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 10.0f, R.color.FB, false);
        // Given to the adapter as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new AdvertPushAdapter(mList, this);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(false);
    }


    private void initData() {
        mList = new ArrayList<>();
        // The loop runs exactly once, so the adapter starts with a single default-constructed
        // BaseModle.
        for(int i = 0;i<1;i++){
            mList.add(new BaseModle());
        }
    }
}
