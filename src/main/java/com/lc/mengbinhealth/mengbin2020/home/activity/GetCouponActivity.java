/*
 * Shows a vertical list with an empty-state view inside a refresh container. After binding views,
 * onAsyLayoutInit runs initData and then initView. The order matters because the adapter is built
 * from whatever mList holds at that moment; if the two calls were swapped, it would receive null.
 * The list holds five default BaseModle objects, and refresh and load-more only close their
 * animations.
 */
package com.lc.mengbinhealth.mengbin2020.home.activity;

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
import com.lc.mengbinhealth.mengbin2020.mine.adapter.CouponAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/*收款记录*/
public class GetCouponActivity extends BaseActivity {

    private CouponAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Created and filled by initData, then shared with the adapter; null until initData runs.
     */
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
        setTitleName("我的收款记录");
        initData();
        initView();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 10, R.color.FB, false);
        // The adapter shows this view in place of rows only when its data is empty, so with five
        // items it stays hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new CouponAdapter(mList);
        adapter.setEmptyView(view);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Closes the refresh at once; nothing is reloaded and mList is not changed.
                refresh_layout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refresh_layout.finishLoadMore();
            }
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        // Five blank records give the list five rows.
        for (int i = 0; i < 5; i++) {
            BaseModle modle = new BaseModle();
            mList.add(modle);
        }
    }
}
