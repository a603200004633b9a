/*
 * Shows keyword goods search results in a list that pages through results. It offers
 * pull-to-refresh and load-more at the end of the list. Keywords arrive as EventBus search events
 * with position 2. A new search, a refresh or the first load sets the request's page to 1 and
 * fetches with type 0, which replaces the list. Load-more raises the page and fetches with type 1,
 * which appends. One shared callback fills the adapter, stops both loading indicators and rolls
 * the page back when an append did not succeed.
 */
package com.lc.mengbinhealth.fragment.home_search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.adapter.basequick.SearchGoodsAdapter;
import com.lc.mengbinhealth.conn.HomeSearchGoodsMB;
import com.lc.mengbinhealth.entity.SearchEvent;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopGoodsSearchFragment extends AppV4Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<SearchGoodsBean.Data.DataBean> list = new ArrayList<>();
    private SearchGoodsAdapter adapter;
    private View emptyView;
    /**
     * Single reusable request: its page and keywords fields are set before every execute, and the
     * second execute argument comes back as type in the callback (0 replaces, 1 appends).
     */
    public HomeSearchGoodsMB searchGoodsMB = new HomeSearchGoodsMB(new AsyCallBack<SearchGoodsBean>() {
        // Set in onSuccess and read in onEnd, so onEnd can tell whether the request it is closing
        // produced a usable page.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, SearchGoodsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // With current_page 2 and last_page 5, load-more stays enabled; once both are 5,
                // loadMoreEnd marks the list as finished.
                if (bean.data.current_page != bean.data.last_page) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                if (type == 0) {
                    // An empty first page clears the adapter and shows the empty layout instead of
                    // a blank list.
                    if (bean.data.data.size() == 0) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(bean.data.data);
                        // When the first page does not fill the screen, load-more is turned off so
                        // it does not fire right away.
                        adapter.disableLoadMoreIfNotFullPage(recyclerview);
                    }
                } else {
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // An append that failed or returned a non-zero code undoes the increment from
            // onLoadMoreRequested, e.g. page 3 goes back to 2, so the next scroll asks for the
            // same page again.
            if (type == 1 && !pageLoaded) {
                searchGoodsMB.page--;
                adapter.loadMoreComplete();
            }
            // Reset so the next request starts out as not loaded.
            pageLoaded = false;
            // Both are finished because either a pull-to-refresh or a load-more may be pending.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });
    private String keywords = "";

    public static ShopGoodsSearchFragment getInstance() {
        return new ShopGoodsSearchFragment();
    }

    @Subscribe
    public void searchEvent(SearchEvent event) {
        if (event.position == 2) {
            keywords = event.keywords;
            // Events that arrive before onActivityCreated only store the keywords, which the
            // initial load there then uses.
            if (adapter == null || refreshLayout == null) {
                return;
            }
            searchGoodsMB.keywords = keywords;
            searchGoodsMB.page = 1;
            searchGoodsMB.execute(true,0);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_data_layout, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchGoodsAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodDeatilsActivity.StartActivity(ShopGoodsSearchFragment.this.getContext(),ShopGoodsSearchFragment.this.adapter.getData().get(position).goods_id);
            }
        });
        // Sets up the list's vertical layout and item dividers through the shared helper.
        RecyclerViewUtils.initVertical(getContext(), recyclerview, 1, R.color.f6, false);
        recyclerview.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                searchGoodsMB.page++;
                searchGoodsMB.keywords = keywords;
                searchGoodsMB.execute(false,1);
            }
        }, recyclerview);
        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                searchGoodsMB.page = 1;
                searchGoodsMB.keywords = keywords;
                searchGoodsMB.execute(false,0);
            }
        });
        searchGoodsMB.keywords = keywords;
        searchGoodsMB.page = 1;
        searchGoodsMB.execute(true,0);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_recycler;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search events are received for the
        // whole fragment lifetime, even while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the root view inflated from layoutId; the binding is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
