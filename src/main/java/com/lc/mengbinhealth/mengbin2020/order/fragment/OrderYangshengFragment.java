/*
 * Shows one status-filtered, paged list of appointment orders with pull-to-refresh and load-more.
 * The status filter travels in the fragment arguments and is copied onto a shared
 * ProjectOrderListGet before the first request. That request object carries the page number across
 * calls. Its callback replaces the rows on type 0, appends them on type 1, and turns load-more on
 * or off from the page counters. Each response ends in onEnd, which stops the indicators and steps
 * page back when a load-more did not succeed. Tapping a row opens the order detail for its
 * store_engineer_order_id.
 */
package com.lc.mengbinhealth.mengbin2020.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ProjectOrderDetailActivity;
import com.lc.mengbinhealth.conn.ProjectOrderListGet;
import com.lc.mengbinhealth.entity.ProjectOrderListBean;
import com.lc.mengbinhealth.mengbin2020.order.adapter.OrderYangshengAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderYangshengFragment extends AppV4Fragment {
    /**
     * Assigned when the view is bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private OrderYangshengAdapter adapter;
    private View emptyView;

    /**
     * This is the adapter's first data. Later pages reach the adapter through setNewData and
     * addData, not through this field.
     */
    private List<ProjectOrderListBean.DataBean.Data> list = new ArrayList<>();
    private ProjectOrderListGet listGet = new ProjectOrderListGet(new AsyCallBack<ProjectOrderListBean>() {
        // Records whether the latest call returned code 0, so onEnd can decide about rolling back
        // the page number.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, ProjectOrderListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // current_page equal to last_page turns load-more off. For example, on page 4 of 4
                // there is nothing left to fetch.
                refresh_layout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                if (type == 0) {
                    // A first page with rows replaces the adapter data outright.
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        adapter.setNewData(bean.data.data);
                    }
                    else {
                        // A first page with no rows clears the adapter and puts the placeholder
                        // view back.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }
                }
                else {
                    // A load-more result is appended after the rows already shown.
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // This happens only for load-more: if the page was raised from 1 to 2 and the call
            // failed or returned a nonzero code, page returns to 1.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            // Both indicators are stopped after every call, whichever gesture started it.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    });

    /**
     * The system recreates the fragment through this constructor; the status filter comes back
     * with the arguments that newInstance set.
     */
    public OrderYangshengFragment() {

    }

    /**
     * Puts the status filter in the arguments under "orderType".
     */
    public static OrderYangshengFragment newInstance(String orderType) {
        OrderYangshengFragment fragment = new OrderYangshengFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.list_refresh_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the adapter and listeners must exist before the first response
        // arrives, and the views are already bound by onCreateView.
        initView();
        initData();
    }

    private void initData() {
        // The status is read once from the arguments and kept on the request object, so later
        // calls reuse it.
        listGet.status = getArguments().getString("orderType");
        listGet.page = 1;
        listGet.execute(false, 0);
    }

    private void initView() {
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.f6, false);
        // It is kept so the callback can set the same placeholder again whenever a refresh returns
        // no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_order_layout, null);
        adapter = new OrderYangshengAdapter(list);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The adapter's current data is used because refreshes replace the list that was
                // first given to it.
                ProjectOrderDetailActivity.goDetail(getActivity(),adapter.getData().get(position).store_engineer_order_id);
            }
        });
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised first. If that page does not load, onEnd sets it back.
                listGet.page++;
                listGet.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh goes back to page 1 with type 0, which replaces the whole list.
                listGet.page = 1;
                listGet.execute(false, 0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This binds the fields on the inflated root, which has to happen before onActivityCreated
        // touches recycler_view or refresh_layout.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are released with the view; they are made again if the fragment creates a
        // new view.
        unbinder.unbind();
    }
}
