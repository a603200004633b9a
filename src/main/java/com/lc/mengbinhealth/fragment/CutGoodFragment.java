/*
 * Shows a paged list of bargain goods in a refreshable RecyclerView assembled from vlayout
 * delegate adapters. onActivityCreated sets up the layout manager, view pool and DelegateAdapter,
 * installs the refresh listener and requests page 1. Pull-to-refresh requests page 1 with type 0,
 * and load-more requests the next page with type 1. The shared callback rebuilds the sections on
 * type 0 and appends to the existing CutShopView on type 1, keeping the last response in
 * currentInfo so both the callback and onLoadMore can tell whether more pages remain.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BargainListGet;
import com.lc.mengbinhealth.deleadapter.CutImageView;
import com.lc.mengbinhealth.deleadapter.CutShopView;
import com.lc.mengbinhealth.entity.CutListItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class CutGoodFragment extends AppV4Fragment {
    @BindView(R.id.cut_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.cut_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful response; its total, current_page and per_page decide whether load-more
     * fetches another page, and it stays null until the first success, which onLoadMore checks.
     */
    private CutListItem currentInfo;

    private DelegateAdapter adapter;

    /**
     * Created only when a reload returns at least one item; later pages are appended to its list.
     */
    private CutShopView cutShopView;

    private BargainListGet bargainListGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the items covered so far: total 25, page 2,
                // 10 per page gives 25 > 20, so load-more stays on, while page 3 gives 25 > 30 and
                // turns it off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Type 0 is the code passed by refresh and type 1 the code passed by load-more.
                if (type == 0) {
                    // Clearing first drops the old banner and goods sections so a reload does not
                    // stack duplicates.
                    adapter.clear();
                    // The banner section is added only when the response carries an image file,
                    // and it sits above the goods because it is added first.
                    if (!TextUtils.isEmpty(info.clssfyImageItem.file)) {
                        adapter.addAdapter(new CutImageView(getActivity(),info.clssfyImageItem));
                    }
                    if (info.list.size() > 0) {
                        cutShopView = new CutShopView(getActivity(), info.list);
                        adapter.addAdapter(cutShopView);
                    }
                } else {
                    // Appends to the same list that backs the goods section, then redraws the
                    // whole delegate adapter.
                    cutShopView.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                // An empty page, on reload or on load-more, shows the empty-state view for this
                // request class, with an image, a title and a hint added in that order.
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_cut_good);
                    asyList.list.add(R.string.qggscb);
                    AsyActivityView.nothing(getContext(), BargainListGet.class, asyList);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators because the same callback serves refresh and load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at 10.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same paging test as onSuccess; with no earlier response or no pages
                // left, the indicators are finished at once so the footer does not keep spinning.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    bargainListGet.page = currentInfo.current_page + 1;
                    bargainListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 and passes type 0 so the callback rebuilds
                // the list.
                bargainListGet.page = 1;
                bargainListGet.execute(getContext(), false, 0);
            }
        });
        bargainListGet.page = 1;
        bargainListGet.execute(getContext());
    }

    @Override
    protected int layoutId() {
        return R.layout.cut_good;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
