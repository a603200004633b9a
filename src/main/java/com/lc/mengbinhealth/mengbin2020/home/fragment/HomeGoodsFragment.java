/*
 * Shows a grid of goods fetched with HomeSearchGoodsMB, paged by load-more. initData asks for page
 * 1 with type 0, and loadMore bumps the request's page counter and asks with type 1. The shared
 * callback replaces or appends rows and ends load-more when current_page reaches last_page. When a
 * load-more fails, onEnd rolls the counter back so the next attempt repeats the same page.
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
import com.lc.mengbinhealth.conn.HomeSearchGoodsMB;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.lc.mengbinhealth.mengbin2020.home.adapter.HomeGoodsAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeGoodsFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    Unbinder unbinder;
    HomeGoodsAdapter adapter;
    /**
     * Backing list given to the adapter; replaced or extended through the adapter in the request
     * callback.
     */
    private List<SearchGoodsBean.Data.DataBean> dataList = new ArrayList<>();

    private View emptyView;

    @Override
    protected int layoutId() {
        return R.layout.list_layout_f6;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_order_layout, null);
        RecyclerViewUtils.initGridLayout(getActivity(), recycler_view, 2, 5);

        adapter = new HomeGoodsAdapter(dataList, getActivity());
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recycler_view);

    }

    public HomeSearchGoodsMB searchGoodsMB=new HomeSearchGoodsMB(new AsyCallBack<SearchGoodsBean>(){
        // Records whether this request delivered a page; onEnd reads it, then resets it for the
        // next request.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, SearchGoodsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            pageLoaded = bean.code==0;
            if (bean.code==0){
                // On page 2 of 3 the footer stays ready for more; on page 3 of 3 load-more ends.
                if (bean.data.current_page!=bean.data.last_page){
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                if (type==0){
                    // An empty first page clears the rows and shows the empty view again.
                    if (bean.data.data.size()==0){
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }else {
                        adapter.setNewData(bean.data.data);
                        // Stops load-more when the first page does not fill the screen, so a short
                        // list never asks for more.
                        adapter.disableLoadMoreIfNotFullPage(recycler_view);
                    }
                }else {
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (type == 1 && !pageLoaded) {
                // loadMore already raised page before sending; with page 2 loaded, a failed
                // request for page 3 puts it back to 2, so the next scroll asks for 3 again.
                searchGoodsMB.page--;
            }
            // Resets the footer when no page arrived, so a failed page does not leave it loading.
            if (!pageLoaded) {
                adapter.loadMoreComplete();
            }
            pageLoaded = false;
        }
    });

    private void initData() {
        searchGoodsMB.page=1;
        // Type 0 tells the callback this is the first page, so it replaces instead of appending.
        searchGoodsMB.execute(true,0);
    }

    private void loadMore() {
        // The counter is raised before sending; onEnd undoes this if the page fails.
        searchGoodsMB.page++;
        searchGoodsMB.execute(false,1);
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
        unbinder.unbind();
    }
}
