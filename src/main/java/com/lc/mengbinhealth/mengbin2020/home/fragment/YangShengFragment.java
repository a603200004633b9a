/*
 * Shows a paged vertical list of health-care items from KeepingHealthPost for the city stored in
 * preferences. After the activity is created, initView builds the list and adapter, then initData
 * requests page 1 with type 0; scrolling to the end calls loadMore, which raises the page counter
 * and requests with type 1. The shared callback replaces rows for type 0, appends them for type 1,
 * and ends load-more on the last page. On a failed load-more, onEnd lowers the counter again so
 * the same page is retried.
 */
package com.lc.mengbinhealth.mengbin2020.home.fragment;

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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.KeepingHealthPost;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.mengbin2020.home.adapter.YangShengAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class YangShengFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    Unbinder unbinder;
    YangShengAdapter adapter;
    /**
     * Backing list passed to the adapter; the callback changes it through setNewData and addData.
     */
    private List<StoreCommonBean.DataBeanX.DataBean> dataList=new ArrayList<>();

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
        RecyclerViewUtils.initVertical(getActivity(),recycler_view,10,R.color.f6,true);

        // No empty view is set here; the callback attaches one only when the first page comes back
        // empty.
        adapter=new YangShengAdapter(dataList);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },recycler_view);
    }

    private KeepingHealthPost healthPost=new KeepingHealthPost(new AsyCallBack<StoreCommonBean>(){
        // True only while handling a reply with code 0; onEnd reads it and then clears it.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object extra, StoreCommonBean storeCommonBean) throws Exception {
            super.onSuccess(toast, type, extra, storeCommonBean);
            pageLoaded = storeCommonBean.getCode()==0;
            if (storeCommonBean.getCode()==0){
                // Load-more stays open until current_page equals last_page; page 1 of 1 ends it
                // right away.
                if (storeCommonBean.getData().getCurrent_page()!=storeCommonBean.getData().getLast_page()){
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }

                if (type==0){
                    // The empty view is shown only when the first page reports a total of 0; any
                    // other first page replaces the rows.
                    if (storeCommonBean.getData().getTotal()==0&&storeCommonBean.getData().getCurrent_page()==1){
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }else {
                        adapter.setNewData(storeCommonBean.getData().getData());
                        // Turns load-more off when the first page is too short to fill the screen.
                        adapter.disableLoadMoreIfNotFullPage(recycler_view);
                    }
                }else {
                    adapter.addData(storeCommonBean.getData().getData());
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (type == 1 && !pageLoaded) {
                // loadMore raised page before sending, so a failed type 1 request lowers it; page
                // 3 failing goes back to 2, and the next scroll asks for 3 again.
                healthPost.page--;
            }
            // Resets the footer when no page arrived, so a failed page does not leave it loading.
            if (!pageLoaded) {
                adapter.loadMoreComplete();
            }
            pageLoaded = false;
        }
    });

    private void initData() {
        // City and sort order are set once here and reused by every later loadMore.
        healthPost.city_id= BaseApplication.BasePreferences.readCityId();
        healthPost.sort="0";
        healthPost.page=1;
        healthPost.execute(false,0);

    }

    private void loadMore() {
        // Raised before sending; onEnd undoes it if no page arrives.
        healthPost.page++;
        healthPost.execute(false,1);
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
        // Releases the view bound in onCreateView.
        unbinder.unbind();
    }

}
