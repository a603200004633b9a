/*
 * Shows a paged list of rush-sale goods in a RecyclerView driven by a vlayout DelegateAdapter
 * inside a SmartRefreshLayout. On first visibility it reads "key" and "state" from its arguments
 * and requests page 1. Pull-to-refresh requests page 1 again with type 0, and load-more requests
 * the next page with type 1. The shared RushGoodsPost callback stores each successful response in
 * currentInfo, which gates load-more. Depending on the type, the callback either rebuilds the list
 * of sections or appends to it.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.RushGoodsPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.NewRimeView;
import com.lc.mengbinhealth.deleadapter.RushSalesView;
import com.lc.mengbinhealth.recycler.item.RushGoodsInfo;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

/**
 * 抢购列表Fragment
 */
public class RushGoodRecFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rush_good_list)
    MyRecyclerview recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Sections handed to the DelegateAdapter in display order; a type-0 response empties and
     * refills it, while other types append one goods section per page.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    public String state;
    /**
     * The last successful response; its total, current_page and per_page decide whether another
     * page exists and which page number comes next.
     */
    public RushGoodsInfo currentInfo;
    public String tag;
    private Bundle arg;
    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onSuccess(String toast, int type, RushGoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the items covered so far. For example,
                // total 25 on page 2 with 10 per page gives 25 > 20, so load-more stays enabled.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page ? true : false);
                // Type 0 is the value onRefresh passes, and it rebuilds every section from
                // scratch; any other type appends the new page's goods below the existing
                // sections.
                if (type == 0) {
                    adapter.clear();
                    adapters.clear();
                    if (info.newRimeItem != null) {
                        // The tag joins the interval id with a fixed suffix and is handed to
                        // NewRimeView.
                        tag = rushGoodsPost.interval_id + "RushGoodsPost";
                        adapters.add(new NewRimeView(getActivity(), info.newRimeItem, tag));
                    }
                    if (info.goodItems.size() > 0) {
                        adapters.add(new RushSalesView(getActivity(), info.goodItems, state));
                    } else {
                        // If a page has no goods, an EmptyView built from asyList takes the place
                        // of the goods section.
                        adapters.add(new EmptyView(getActivity(), info.asyList));
                    }
                    adapter.setAdapters(adapters);
                } else {
                    adapters.add(new RushSalesView(getActivity(), info.goodItems, state));
                    adapter.setAdapters(adapters);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the load-more and refresh indicators once a request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in this fragment's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        adapters.clear();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If no response has arrived yet, or every item is already loaded, the indicators
                // are stopped and no request is sent.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // Asks for the page after the last one received; type 1 makes onSuccess append a
                // section rather than rebuild.
                rushGoodsPost.page = currentInfo.current_page + 1;
                rushGoodsPost.execute(getContext(), false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false, 0);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            Log.e("onFragment: ", "xxxxxxxxx");
        } else {
            Log.e("onFragment: ", "sasasasa");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        arg = getArguments();
        // The key falls back to "00" when absent. State may be null and is passed to each
        // RushSalesView.
        String key = arg.getString("key", "00");
        state = arg.getString("state");
        if (key != null) {
            if (adapter == null)
                adapter = new DelegateAdapter(virtualLayoutManager);
            rushGoodsPost.page = 1;
            rushGoodsPost.interval_id = key;
            rushGoodsPost.execute(getContext(), true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Attaches the bundle, which is expected to carry the "key" and "state" entries read in
     * onFragmentFirstVisible.
     */
    public static RushGoodRecFragment newInstance(Bundle bundle) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
