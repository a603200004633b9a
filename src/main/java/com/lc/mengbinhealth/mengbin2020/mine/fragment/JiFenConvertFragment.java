/*
 * Shows a two-column grid of point-exchange goods for one list type and loads further pages as the
 * user scrolls. onCreateView binds the views first, and onActivityCreated then builds the adapter
 * and sends the first request. One JifenGoodListPost object is reused for every request, so its
 * page field carries over between calls. Its callback decides whether the adapter may ask for
 * more, whether rows are replaced or appended, and when the empty view shows. onSuccess and onEnd
 * share a flag that tells onEnd whether a usable page arrived.
 */
package com.lc.mengbinhealth.mengbin2020.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.mengbin2020.JifenGoodListPost;
import com.lc.mengbinhealth.entity.mengbin2020.JifenGoodListData;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.JiFenConvertAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import java.util.ArrayList;
import java.util.List;

public class JiFenConvertFragment extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    JiFenConvertAdapter adapter;
    Unbinder unbinder;
    /**
     * Inflated once in initView and reused when a response reports page 0, so the adapter can show
     * it again after its rows are cleared.
     */
    private View emptyView;
    List<JifenGoodListData> dataList = new ArrayList<>();

    /**
     * Puts the list type in the arguments under "type", which come back when the system recreates
     * the fragment.
     */
    public static JiFenConvertFragment newInstance(String type) {
        JiFenConvertFragment fragment = new JiFenConvertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    /**
     * Reads the type from the arguments, so the fragment expects to be created through
     * newInstance. The classify id is fixed at "0" for every request from this screen.
     */
    private void initData() {
        integralGoodListPost.integral_classify_id = "0";
        integralGoodListPost.type = getArguments().getString("type");
        integralGoodListPost.execute(getActivity(), 2, false);
    }

    private void loadMore() {
        // Advances the page on the shared request object before sending, so each load-more asks
        // for the page after the last one requested. The type and classify id set in initData stay
        // as they were.
        integralGoodListPost.page = integralGoodListPost.page + 1;
        integralGoodListPost.execute(getActivity(), false, 3);
    }
    
    private void initView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);

        RecyclerViewUtils.initGridLayout(getActivity(), recycler_view, 2, 10);
        adapter = new JiFenConvertAdapter(dataList, getActivity());
        adapter.setEmptyView(emptyView);

        recycler_view.setAdapter(adapter);
        // BaseQuickAdapter calls this when the user scrolls near the end. It can call again after
        // loadMoreComplete and stops after loadMoreEnd, both of which are called in the request
        // callback.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.list_layout_transparent;
    }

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

    /**
     * Holds the last response body and is replaced on every success.
     */
    JifenGoodListPost.Info currentInfo;
    /**
     * 积分商品
     */
    private JifenGoodListPost integralGoodListPost = new JifenGoodListPost(new AsyCallBack<JifenGoodListPost.Info>() {
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, JifenGoodListPost.Info info) throws Exception {
            currentInfo = info;
            // Tells onEnd whether this request produced a usable page.
            pageLoaded = info.code == 0;
            if (info.code == 0) {
                // Stops paging once the pages served cover the total. With total 25 and per_page
                // 10, current_page 2 gives 20, so more can load. current_page 3 gives 30, so
                // loading ends.
                if (currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                // This type is the callback's own argument, not the list type. A value of 0
                // replaces the list; any other value appends a page.
                if (type == 0) {
                    // A current page of 0 is treated as no results: the rows are cleared and the
                    // empty view is set again.
                    if (info.current_page == 0) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(info.data);
                    }

                } else {
                    adapter.addData(info.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
            // Ends loading only when no page arrived; otherwise onSuccess has decided it.
            if (!pageLoaded) {
                adapter.loadMoreEnd();
            }
            // Cleared so the next request starts with no page recorded.
            pageLoaded = false;
        }
    });
}
