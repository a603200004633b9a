/*
 * Shows a paged vertical list of nearby shops for one fixed category, fetched with
 * NearByShopListPost. When the activity is created, initView builds the list and adapter, then
 * initData requests page 1 with type 0. Reaching the list's end calls loadMore, which asks for the
 * page after currentInfo's page with type 1. One shared callback replaces rows for type 0 and
 * appends them for type 1, and sets the load-more footer from the reply's paging numbers.
 */
package com.lc.mengbinhealth.mengbin2020.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.NearByShopListPost;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.mengbin2020.home.adapter.HomeFruitAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeFruitFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    Unbinder unbinder;
    HomeFruitAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; the adapter's setNewData and addData calls
     * change what it shows.
     */
    public List<ShopListItem> dataList = new ArrayList<>();

    private View emptyView;

    /**
     * Last successful reply. It stays null until a page succeeds, and loadMore reads its
     * current_page to pick the next page.
     */
    public NearByShopListPost.Info currentInfo;


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_fruit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because the request callback talks to the adapter it creates.
        initView();
        initData();
    }

    private void initView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_order_layout, null);
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 5, R.color.f6, true);

        adapter = new HomeFruitAdapter(dataList, R.layout.item_home_store, getActivity());
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recycler_view);


    }

    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        // Set in onSuccess, read and reset in onEnd, so each request starts out false.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            pageLoaded = info.code == 0;
            if (info.code == 0) {
                currentInfo = info;
                // More pages remain while the total exceeds the rows served so far; with total 25
                // and per_page 10, page 2 gives 25 > 20 and keeps load-more on, while page 3 gives
                // 25 > 30, false, and ends it.
                if (info.total > (info.current_page * info.per_page)) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }

                // Type 0 marks the first-page request from initData and replaces the rows; type 1
                // comes from loadMore and appends.
                if (type == 0) {
                    adapter.setNewData(info.shopList);
                } else {
                    adapter.addData(info.shopList);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Resets the footer when no page arrived, so a failed page does not leave it loading.
            if (!pageLoaded) {
                adapter.loadMoreComplete();
            }
            pageLoaded = false;
        }
    });

    private void initData() {
        // Filters are fixed on the shared request object before the first page, and loadMore
        // reuses them unchanged.
        nearByShopListPost.category = "9";
        nearByShopListPost.sales_volume = "";
        nearByShopListPost.distance = "";
        nearByShopListPost.page = 1;
        nearByShopListPost.execute(getContext(), false, 0);
    }

    private void loadMore() {
        // The next page comes from the server's reported page rather than a local counter, so a
        // failed load-more needs no rollback: the next attempt asks for the same page.
        nearByShopListPost.page = currentInfo.current_page + 1;
        nearByShopListPost.execute(getContext(), false, 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bound in onCreateView; unbinder is only set there.
        unbinder.unbind();
    }
}
