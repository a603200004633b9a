/*
 * Shows the staff management list. initData fills mList with ten default BaseModle entries, and
 * initView passes that list and the activity to ShoperManageAdapter with an empty view attached.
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
import com.lc.mengbinhealth.mengbin2020.mine.adapter.ShoperManageAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店员管理
 */

public class ShoperManageActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    ShoperManageAdapter  adapter;

    List<BaseModle> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shoper_manage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("店员管理");
        // initData must come first, because the adapter is constructed from mList.
        initData();
        initView();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 10, R.color.FB, false);
        // Inflated without a parent and set as the adapter's empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new ShoperManageAdapter(mList ,this);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
    }

    private void initData() {
        mList = new ArrayList<>();
        // Ten entries with no fields set, so the adapter starts with ten items.
        for (int i=0 ; i<10; i++) {
            mList.add(new BaseModle());
        }

    }
}
