/*
 * Shows a paged list of coupons returned by CouponCenterGetPost in a vlayout DelegateAdapter,
 * where each coupon item gets its own sub-adapter. The first request is sent from
 * onActivityCreated with page 1 and the type read from the fragment arguments. Pull-to-refresh and
 * a Refresh event of type 0 resend page 1 with request type 0, and load-more asks for the next
 * page with request type 1. One shared callback uses that request type to choose between wiping
 * the list (and toggling the empty layout) and appending. currentInfo keeps the last successful
 * page, and load-more reads it.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CouponCenterGetPost;
import com.lc.mengbinhealth.deleadapter.CouponFourView;
import com.lc.mengbinhealth.deleadapter.CouponOneView;
import com.lc.mengbinhealth.deleadapter.CouponThreeView;
import com.lc.mengbinhealth.deleadapter.CouponTwoView;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.recycler.item.CouponFourItem;
import com.lc.mengbinhealth.recycler.item.CouponOneItem;
import com.lc.mengbinhealth.recycler.item.CouponThreeItem;
import com.lc.mengbinhealth.recycler.item.CouponTwoItem;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GetCouponGetFragment extends AppV4Fragment {
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    @BindView(R.id.getcoupon_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.getcoupon_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.getcoupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.getcoupon_empty)
    View emptyView;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;
    @BindView(R.id.empty_tv_2)
    TextView emptyTv2;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    /**
     * Holds the last page that came back with code 0, and onLoadMore reads it to get the next page
     * number. It stays null until the first success, and while it is null onLoadMore only closes
     * the loading indicators.
     */
    public CouponCenterGetPost.Info currentInfo;
    public DelegateAdapter adapter;
    private String type;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Every request this fragment sends shares this callback. The int type passed to execute picks
     * the branch in onSuccess: 0 clears and rebuilds, and any other value appends.
     */
    public CouponCenterGetPost centerGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while the items received so far are fewer than
                // total. For example, total 25 at page 2 with 10 per page gives 25 > 20, so a
                // third page is allowed. At page 3, 25 > 30 is false.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    adapters.clear();
                    // Clearing the delegate adapter before setDate drops every old coupon
                    // sub-adapter, so a refresh replaces the list instead of adding a second copy
                    // after it.
                    adapter.clear();
                    setDate(info);
                    // An empty first page hides the list and shows the empty layout with the
                    // coupon image and text. A non-empty first page restores the list.
                    if (info.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.coupon_no);
                        emptyTv1.setText(getResources().getString(R.string.no_coupon2));
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Load-more (request type 1) lands here and adds the new page's coupons after
                    // the sub-adapters already present.
                    setDate(info);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Stores the coupon type in the arguments under "type". onActivityCreated reads it back
     * through getArguments(), which is null for an instance that was not built here.
     */
    public static AppV4Fragment getInstance(String type) {
        GetCouponGetFragment getCouponGetFragment = new GetCouponGetFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        getCouponGetFragment.setArguments(args);
        return getCouponGetFragment;
    }

    /**
     * Walks info.list in order and adds one sub-adapter per item, choosing the view by exact class
     * (getClass().equals). An item whose class is not one of the four listed, including a subclass
     * of one of them, adds no view.
     */
    private void setDate(CouponCenterGetPost.Info info) {
        for (int i = 0; i < info.list.size(); i++) {
            if (info.list.get(i).getClass().equals(CouponOneItem.class)) {
                adapter.addAdapter(new CouponOneView(getActivity(), (CouponOneItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponTwoItem.class)) {
                adapter.addAdapter(new CouponTwoView(getActivity(), (CouponTwoItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponThreeItem.class)) {
                adapter.addAdapter(new CouponThreeView(getActivity(), (CouponThreeItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponFourItem.class)) {
                adapter.addAdapter(new CouponFourView(getActivity(), (CouponFourItem) info.list.get(i)));
            }
            adapter.addAdapters(adapters);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh(Refresh) keeps receiving
        // events until the fragment is destroyed.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in the private pool.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        adapters.clear();

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same page test as onSuccess. When no page has loaded yet or none are
                // left, both indicators are closed so the footer does not keep spinning.
                if (currentInfo!=null&&currentInfo.total > currentInfo.current_page * currentInfo.per_page){
                    centerGetPost.page=currentInfo.current_page+1;
                    centerGetPost.type=type;
                    centerGetPost.store_id="";
                    centerGetPost.execute(getContext(),false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                centerGetPost.page=1;
                centerGetPost.type=type;
                centerGetPost.store_id="";
                // Page 1 with request type 0 makes onSuccess clear and rebuild the list.
                centerGetPost.execute(getContext(),false,0);
            }
        });
        centerGetPost.type = type;
        centerGetPost.page = 1;
        centerGetPost.store_id = "";
        // The query fields set just above stay on centerGetPost and are reused by each later
        // request, including the Refresh handler, which sets only the page.
        centerGetPost.execute();

    }

    @Subscribe
    public void refresh(Refresh refresh) {
        // Only Refresh events whose type is 0 trigger a reload. Any other type is ignored.
        if (refresh.type == 0) {
            centerGetPost.page = 1;
            centerGetPost.execute(getContext(), false, 0);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_get;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound here, which must happen before onActivityCreated touches
        // recyclerView and smartRefreshLayout.
        ButterKnife.bind(this, view);
        return view;
    }
}
