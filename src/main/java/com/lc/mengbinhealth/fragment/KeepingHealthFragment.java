/*
 * Lists items fetched by KeepingHealthPost for the saved city in a paged, pull-to-refresh list
 * that can be sorted by distance or by sales. A tab tap, a pull-down refresh, a load-more, or the
 * fragment being shown after a CityItem event all go through getKeepingHealthData. That method
 * fills the shared healthPost request and runs it. The request's callback then rebuilds the
 * DelegateAdapter's sub-adapter list and switches load-more on or off. current_page, loadedPage
 * and currPosition carry paging and sort state between calls.
 */
package com.lc.mengbinhealth.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.KeepingHealthPost;
import com.lc.mengbinhealth.deleadapter.KeepingHealthAdapter;
import com.lc.mengbinhealth.deleadapter.NoDataAdapter;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.recycler.item.CityItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.LinearItemDecoration;
import com.lc.mengbinhealth.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeepingHealthFragment extends AppV4Fragment {

    @BindView(R.id.title_name)
    TextView titleNameTv;
    private KeepingHealthAdapter keepingHealthAdapter;
    @BindView(R.id.tab_distance_layout)
    LinearLayout distanceLayout;
    @BindView(R.id.tab_sale_layout)
    LinearLayout saleLayout;
    @BindView(R.id.keepinghealth_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.keepinghealth_recycler_view)
    RootRecyclerView recyclerview;

    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private View emptyView;

    /**
     * Reused sub-adapter list: each successful response clears it and refills it before handing it
     * to the DelegateAdapter.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_keepinghealth_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration has to happen before a CityItem is posted, or onEvent misses it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initView();
        initEmptyView();
    }

    private void initEmptyView() {
        //添加一张空页面
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.empty_data_img);
        TextView tvEmpty = emptyView.findViewById(R.id.empty_data_tv);
        tvEmpty.setText("暂无");
        ivEmpty.setImageResource(R.mipmap.evaluate_no);
    }


    /**
     * Page number of the request being sent; reset to 1 on refresh and set to loadedPage + 1 for
     * load-more.
     */
    private int current_page = 1;
    boolean isNeedRefresh = false;//是否刷新页面 ,初始值为false
    private void initView() {
        titleNameTv.setText(getActivity().getResources().getString(R.string.yshs));
        // Selecting the distance tab here also fires the first page-1 request, so the initial list
        // is sorted by distance.
        onViewClicked(distanceLayout);

        // 1. Create a VirtualLayoutManager
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        // 2. set the view recycled
        viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled views of view type 1 in the shared pool.
        viewPool.setMaxRecycledViews(1,10);
        recyclerview.setRecycledViewPool(viewPool);

        // 3.add Item Decoration
        LinearItemDecoration decoration = new LinearItemDecoration();
        decoration.setColor(getResources().getColor(R.color.f6));
        decoration.setShowFirstDivideLine(true);
        decoration.setShowLastDivideLine(true);
        decoration.setSpanSpace(ConvertUtils.dp2px(10));
        recyclerview.addItemDecoration(decoration);

        // 4. Create Adapter
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // type 1 means load-more; type 0 reloads from page 1 and replaces the list.
                getKeepingHealthData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getKeepingHealthData(false, 0);
            }
        });
    }


    /**
     * 接收CityItem事件，标记需要刷新页面
     */
    @Subscribe(threadMode = ThreadMode.POSTING )
    public void onEvent(CityItem CityItem) {
        Log.i("i", "onEvent:test ");
        // Only flags the change; the reload waits until onHiddenChanged reports the fragment
        // visible, so a hidden fragment does not fetch.
        isNeedRefresh = true;

    }

    /**
     * 监听fragment是否隐藏显示
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("i", "onHiddenChanged: "+hidden);

        if (!hidden&&isNeedRefresh) {
            // The list is cleared before reloading so stale items are not shown while the request
            // runs.
            adapter.clear();
            getKeepingHealthData(false, 0);
            isNeedRefresh = false;

        }
    }

    /**
     * Page of the last successful response; load-more requests loadedPage + 1. Example: after page
     * 2 arrives loadedPage is 2, so the next load-more asks for page 3; if that request fails,
     * loadedPage stays 2 and the next try asks for page 3 again.
     */
    private int loadedPage = 1;
    private KeepingHealthPost healthPost = new KeepingHealthPost(new AsyCallBack<StoreCommonBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, StoreCommonBean storeCommonBean) throws Exception {
            super.onSuccess(toast, type, o, storeCommonBean);
            // Only code 0 changes the list; other codes leave the adapters as they were, while
            // onEnd still stops the indicators.
            if (storeCommonBean.getCode() == 0) {
                // healthPost.page holds the page last written by getKeepingHealthData before
                // execute.
                loadedPage = healthPost.page;
                adapter.clear();
                adapters.clear();
                // type 0 builds a fresh KeepingHealthAdapter and re-enables load-more; type 1
                // appends to the existing one, which an earlier type 0 success must have created.
                if (type == 0) {
                    smartRefreshLayout.setEnableLoadMore(true);
                    keepingHealthAdapter = new KeepingHealthAdapter(getContext(), storeCommonBean.getData().getData(), 0);
                } else {
                    keepingHealthAdapter.addData(storeCommonBean.getData().getData());
                }
                adapters.add(keepingHealthAdapter);
                // An empty first page adds the no-data adapter after the empty list and stops
                // load-more.
                if (storeCommonBean.getData().getTotal() == 0 && storeCommonBean.getData().getCurrent_page() == 1) {
                    NoDataAdapter noDataAdapter = new NoDataAdapter(getContext(), 0);
                    adapters.add(noDataAdapter);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // On the last page load-more is switched off; current_page 3 of last_page 3
                // disables it, while 2 of 3 leaves it as set above.
                if (storeCommonBean.getData().getCurrent_page() == storeCommonBean.getData().getLast_page()) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are finished here so neither the refresh nor the load-more spinner
            // keeps running after the response is handled.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private void getKeepingHealthData(boolean show, int type) {
        if (type == 0) {
            current_page = 1;
        } else {
            current_page = loadedPage + 1;
        }
        healthPost.city_id = BaseApplication.BasePreferences.readCityId();
        // The sort is sent as a string taken from currPosition: "0" for distance, "1" for sales.
        healthPost.sort = currPosition + "";
        healthPost.page = current_page;
        healthPost.execute(show, type);
    }

    int currPosition = 0;// 0:distance sort , 1: sale_num sort

    @OnClick({R.id.tab_distance_layout, R.id.tab_sale_layout})
    public void onViewClicked(View view) {
        // Each case stores the sort key, highlights one tab and resets the other, then reloads
        // from page 1.
        switch (view.getId()) {
            case R.id.tab_distance_layout:
                currPosition = 0;
                setTab(distanceLayout, true);
                setTab(saleLayout, false);
                getKeepingHealthData(false, 0);
                break;
            case R.id.tab_sale_layout:
                currPosition = 1;
                setTab(saleLayout, true);
                setTab(distanceLayout, false);
                getKeepingHealthData(false, 0);
                break;
        }
    }

    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            int width1 = Math.round(textView.getPaint().measureText(textView.getText().toString()));

            // The indicator under the tab is sized to the text's drawn width, measured with its
            // paint, and to a height that ScaleScreenHelperFactory scales from 4.
            view.setLayoutParams(new LinearLayout.LayoutParams(width1, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            // Selected tabs take their colors from ChangeUtils; unselected tabs get black3c text
            // and a white indicator.
            if (isSelect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);

    }
}
