/*
 * Runs one search request object for two kinds of load: type 0 restarts at page 1 and replaces the
 * rows, type 1 advances the page and appends. The shared callback sets the adapter's load-more
 * state from the page numbers, undoes the page step when a load-more fails, and always ends the
 * pull-to-refresh indicator. Views and the adapter are set up in onActivityCreated before the
 * first request.
 */
package com.lc.mengbinhealth.mengbin2020.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HomeSearchActivity;
import com.lc.mengbinhealth.conn.HomeSearchGoodsMB;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.lc.mengbinhealth.mengbin2020.home.adapter.HomeGoodsAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods tab: the goods of the current city in a grid, with a search entry, pull to refresh and
 * paging.
 */
public class GoodsFragment2020 extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    Unbinder unbinder;
    HomeGoodsAdapter adapter;
    private List<SearchGoodsBean.Data.DataBean> dataList = new ArrayList<>();
    private View emptyView;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_2020;
    }

    private HomeSearchGoodsMB searchGoodsMB = new HomeSearchGoodsMB(new AsyCallBack<SearchGoodsBean>() {
        // Shared by every request of this callback; onSuccess sets it and onEnd reads and then
        // clears it.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, SearchGoodsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // Page 1 of 3 keeps load-more open; page 3 of 3 marks the end.
                if (bean.data.current_page != bean.data.last_page) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                if (type == 0) {
                    adapter.setNewData(bean.data.data);
                    adapter.setEmptyView(emptyView);
                    // After new data, so a first page too short to fill the screen does not
                    // trigger load-more at once.
                    adapter.disableLoadMoreIfNotFullPage(recycler_view);
                } else {
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Undoes the increment made before a failed load-more, so the next scroll asks for the
            // same page again; e.g. page 3 fails, page returns to 2 and the retry increments to 3.
            if (type == 1 && !pageLoaded) {
                searchGoodsMB.page--;
            }
            if (!pageLoaded) {
                // Releases the loading footer so load-more can fire again after a failure.
                adapter.loadMoreComplete();
            }
            pageLoaded = false;
            // Called for every request type, not only pull-to-refresh.
            refresh_layout.finishRefresh();
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_order_layout, null);
        RecyclerViewUtils.initGridLayout(getActivity(), recycler_view, 2, 5);
        adapter = new HomeGoodsAdapter(dataList, getActivity());
        recycler_view.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onEnd reverts it if the page fails.
                searchGoodsMB.page++;
                searchGoodsMB.execute(false, 1);
            }
        }, recycler_view);
        // The refresh layout's own load-more is off, so paging comes only from the adapter's
        // listener.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 with type 0 makes onSuccess replace the list rather than
                // append.
                searchGoodsMB.page = 1;
                searchGoodsMB.execute(false, 0);
            }
        });
        searchGoodsMB.page = 1;
        searchGoodsMB.execute(true, 0);
    }

    @OnClick(R.id.home_title_search)
    public void onClick(View v) {
        startActivity(new Intent(getContext(), HomeSearchActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
