/*
 * Shows a paged list of gym stores inside a pull-to-refresh layout, sorted either by distance or
 * by sales. initView connects a VirtualLayoutManager and a DelegateAdapter to the recycler.
 * getFitnessData then fills the shared fitnessPost request with the page, the sort tab and the
 * stored city id, and runs it. The request's callback rebuilds the adapter list, appending on
 * load-more or replacing on refresh, and turns load-more off on an empty page or the last page. A
 * city event only marks the list stale, and the reload happens the next time the fragment is
 * shown.
 */
package com.lc.mengbinhealth.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 描述:健身房
 */
public class FitnessFragment extends AppV4Fragment {
    @BindView(R.id.title_name)
    TextView titleNameTv;

    @Override
    protected int layoutId() {
        return R.layout.fragment_fitness_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unregistered only in onDestroy, so city events that arrive while the fragment is hidden
        // still set isNeedRefresh.
        EventBus.getDefault().register(this);
        initView();
    }

    //数据适配器
    private DelegateAdapter adapter;
    //虚拟布局管理器
    private VirtualLayoutManager virtualLayoutManager;
    //联动item池
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Cleared and refilled on each successful response before being handed to the DelegateAdapter,
     * so it never holds adapters from an older response.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    @BindView(R.id.fitness_recycler_view)
    RootRecyclerView recyclerview;//recycleview控件
    private KeepingHealthAdapter fitnessAdapter;

    @BindView(R.id.fitness_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The page the request in flight asks for; loadedPage keeps the last page that actually came
     * back.
     */
    private int current_page = 1;//下拉刷新第几页


    private void initView() {
        titleNameTv.setText(getActivity().getResources().getString(R.string.jsg));
        // Starts on the distance sort; onViewClicked also styles both tabs and sends its own
        // page-1 request.
        onViewClicked(distanceLayout);
        //创建VirtualLayoutManager
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        //设置联动item池
        viewPool = new RecyclerView.RecycledViewPool();
        // Lets view type 1 keep up to 10 recycled item views in the pool.
        viewPool.setMaxRecycledViews(1, 10);
        recyclerview.setRecycledViewPool(viewPool);

        //设置item间距
        LinearItemDecoration decoration = new LinearItemDecoration();
        decoration.setColor(getResources().getColor(R.color.f6));
        decoration.setShowFirstDivideLine(true);
        decoration.setShowLastDivideLine(true);
        decoration.setSpanSpace(ConvertUtils.dp2px(10));
        recyclerview.addItemDecoration(decoration);


        //设置适配器
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        // A successful response can switch this off again for an empty list or the last page, and
        // a page-1 success switches it back on.
        smartRefreshLayout.setEnableLoadMore(true);//允许加载
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // State 0 resets to page 1 and makes the callback replace the list; state 1 asks
                // for the page after loadedPage and appends to it.
                getFitnessData(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFitnessData(false, 1);
            }
        });

        getFitnessData(true, 0);
    }

    /**
     * The callback treats type 0 as a fresh list and any other type as appended rows, matching the
     * state values passed to execute here.
     */
    private void getFitnessData(boolean dialog, int state) {
        if (state == 0) {
            current_page = 1;
        } else {
            // For example, with pages 1 to 3 shown, loadedPage is 3 and this asks for page 4; a
            // failed request leaves loadedPage at 3, so the next pull asks for page 4 again.
            current_page = loadedPage + 1;
        }
        fitnessPost.page = current_page;
        fitnessPost.type = "2";
        // The selected tab's sort code is sent as a string, "0" or "1".
        fitnessPost.sort = "" + currPosition;//排序规则 0=>距离由近到远 1=>销量由高到低
        fitnessPost.city_id = BaseApplication.BasePreferences.readCityId();
        fitnessPost.execute(dialog, state);
    }

    private int loadedPage = 1;
    private KeepingHealthPost fitnessPost = new KeepingHealthPost(new AsyCallBack<StoreCommonBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, StoreCommonBean storeCommonBean) throws Exception {
            super.onSuccess(toast, type, o, storeCommonBean);
            if (storeCommonBean.getCode() == 0) {
                // Recorded only on success, so load-more always continues from the last page that
                // really arrived.
                loadedPage = fitnessPost.page;
                // Both lists are emptied and then refilled below, so the same fitnessAdapter is
                // re-added once rather than twice.
                adapter.clear();
                adapters.clear();
                if (type == 0) {
                    smartRefreshLayout.setEnableLoadMore(true);//允许加载
                    fitnessAdapter = new KeepingHealthAdapter(getContext(), storeCommonBean.getData().getData(), 1);
                } else {
                    // Load-more keeps the existing fitnessAdapter and appends rows to it, so
                    // earlier pages stay on screen.
                    fitnessAdapter.addData(storeCommonBean.getData().getData());
                }
                adapters.add(fitnessAdapter);
                // An empty first page adds a NoDataAdapter after the empty list and stops
                // load-more.
                if (storeCommonBean.getData().getTotal() == 0 && storeCommonBean.getData().getCurrent_page() == 1) {
                    adapters.add(new NoDataAdapter(getContext(), 1));
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // For example, current_page 3 with last_page 3 disables load-more; the next type-0
                // response turns it back on.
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
            // Called whatever the request type or outcome, so neither spinner is left running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * Read by getFitnessData when it builds the request; only the tab clicks change it.
     */
    int currPosition = 0;//排序规则 0=>距离由近到远 1=>销量由高到低

    @BindView(R.id.tab_distance_layout)
    LinearLayout distanceLayout;//tab表距离切换
    @BindView(R.id.tab_sale_layout)
    LinearLayout saleLayout;//tab表销量切换

    @OnClick({R.id.tab_distance_layout, R.id.tab_sale_layout})
    public void onViewClicked(View view) {
        // Each tab sets the sort code, highlights itself, resets the other tab and reloads from
        // page 1 without a dialog.
        switch (view.getId()) {
            case R.id.tab_distance_layout:
                currPosition = 0;//排序规则 0=>距离由近到远 1=>销量由高到低
                setTab(distanceLayout, true);
                setTab(saleLayout, false);
                getFitnessData(false, 0);
                break;
            case R.id.tab_sale_layout:
                currPosition = 1;//排序规则 0=>距离由近到远 1=>销量由高到低
                setTab(saleLayout, true);
                setTab(distanceLayout, false);
                getFitnessData(false, 0);
                break;
        }
    }

    /**
     * 设置tab
     */
    private void setTab(ViewGroup viewGroup, boolean isSlect) {
        try {
            // The tab layout must hold its label TextView at index 0 and its underline view at
            // index 1.
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int width_spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height_spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(width_spec, height_spec);
            // The underline is as wide as the rendered label text, not as wide as the whole tab.
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            view.setLayoutParams(layoutParams);
            // The selected tab takes its colours from ChangeUtils; the other tab gets black3c text
            // and a white underline.
            if (isSlect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }

    }

    /**
     * CityItem是点击city跳转过来的
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CityItem cityItem) {
        Log.i("i", "onEvent:test ");
        // Only marks the list stale; onHiddenChanged reloads it when the fragment is next shown.
        isNeedRefresh = true;
    }

    boolean isNeedRefresh = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.i("i", "onHiddenChanged: " + hidden);
        // Reloads only when the fragment becomes visible with a city change pending. The flag is
        // cleared once the request is sent, not when it succeeds.
        if (!hidden && isNeedRefresh) {
            getFitnessData(false, 0);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
