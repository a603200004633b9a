/*
 * Shows one status-filtered, paged list of course orders inside a pull-to-refresh layout. The
 * status filter is stored in the fragment arguments. onActivityCreated builds the adapter and the
 * refresh listeners, then asks for page 1. One CourseOrderListGet request object serves the first
 * load, pull-to-refresh and load-more. Its page field holds the paging state, and the call type
 * tells the callback whether to replace the rows (0) or append them (1). onEnd runs after each
 * response: it stops both indicators and takes back a page advance that did not load.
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
import com.lc.mengbinhealth.activity.CourseOrderDetailActivity;
import com.lc.mengbinhealth.conn.CourseOrderListGet;
import com.lc.mengbinhealth.entity.CourseOrderListBean;
import com.lc.mengbinhealth.mengbin2020.order.adapter.OrderCoutseAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderCourseFragment extends AppV4Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private OrderCoutseAdapter adapter;
    private View emptyView;

    /**
     * This list is given to the adapter when it is built. Later changes go through setNewData and
     * addData instead of this field.
     */
    private List<CourseOrderListBean.DataBean.Data> list = new ArrayList<>();
    private CourseOrderListGet listGet = new CourseOrderListGet(new AsyCallBack<CourseOrderListBean>() {
        // onSuccess sets this flag, and the onEnd of the same call reads it to tell whether the
        // page arrived. onEnd then resets it to false so the next call starts clean.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, CourseOrderListBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // Load-more stays on only while pages remain. With current_page 2 and last_page 5
                // it stays enabled; with 5 and 5 it is turned off.
                refresh_layout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                // Type 0 comes from the first load or a pull-to-refresh, so the returned page
                // replaces everything shown.
                if (type == 0) {
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        adapter.setNewData(bean.data.data);
                    }
                    else {
                        // An empty or missing first page clears the rows and sets the empty view
                        // again, so the placeholder shows.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }
                }
                else {
                    // Type 1 comes from load-more, so the page is appended after the existing
                    // rows.
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // This undoes the advance made in onLoadMore when the page did not load. If page went
            // from 2 to 3 and the call failed, page goes back to 2, and the next swipe asks for 3
            // again.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            // Both indicators are finished because onEnd cannot tell which gesture started the
            // call; finishing one that is not running is harmless.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    });

    /**
     * Puts the status filter in the arguments under "orderType", which come back when the system
     * recreates the fragment.
     */
    public static OrderCourseFragment newInstance(String orderType) {
        OrderCourseFragment fragment = new OrderCourseFragment();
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
        // initView must run before initData, because the response callback writes into the adapter
        // that initView creates. The bound views already exist here, since onCreateView ran first.
        initView();
        initData();
    }

    private void initData() {
        // The filter comes from the arguments, so refresh and load-more keep the same status.
        listGet.status = getArguments().getString("orderType");
        listGet.page = 1;
        listGet.execute(false, 0);
    }

    private void initView() {
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.f6, false);
        // The view is inflated without a parent because the adapter hosts it. It is kept in a
        // field so the callback can set it again on an empty refresh.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_order_layout, null);
        adapter = new OrderCoutseAdapter(list);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The row is read from adapter.getData() and not from list, because setNewData
                // puts each refreshed page in place of the original list.
                CourseOrderDetailActivity.goDetail(getActivity(),adapter.getData().get(position).course_order_id);
            }
        });
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. onEnd rolls it back if that page does
                // not arrive.
                listGet.page++;
                listGet.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1 with type 0, so the result replaces the rows
                // instead of adding to them.
                listGet.page = 1;
                listGet.execute(false, 0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife is bound to the root view that the base class inflated, so recycler_view and
        // refresh_layout are ready before onActivityCreated.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings together with the view; the fragment itself may live on, for
        // example inside the pager.
        unbinder.unbind();
    }
}
