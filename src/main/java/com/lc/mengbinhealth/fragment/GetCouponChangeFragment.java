/*
 * Lists exchangeable coupons as a paged list of card adapters inside a pull-to-refresh layout.
 * onActivityCreated builds the VirtualLayoutManager and DelegateAdapter, connects refresh and
 * load-more to the shared exchangePost request, and sends the first request. Each successful
 * response is kept in currentInfo, which the load-more handler uses to pick the next page. setDate
 * turns each item of the response into its own adapter. A Refresh event of type 1 reloads page 1
 * and posts a UserInfo event carrying the stored token.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CouponCenterExchangePost;
import com.lc.mengbinhealth.deleadapter.CouponFiveView;
import com.lc.mengbinhealth.deleadapter.CouponSixView;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.CouponFiveItem;
import com.lc.mengbinhealth.recycler.item.CouponSixItem;
import com.lc.mengbinhealth.view.AsyFragmentView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GetCouponChangeFragment extends AppV4Fragment {
    //数据适配器
    public DelegateAdapter adapter;

    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    //联动item池
    private RecyclerView.RecycledViewPool viewPool;
    @BindView(R.id.change_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.change_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public CouponCenterExchangePost.Info currentInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so the check lets this method
        // run more than once for one instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        //设置联动item池
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Lets view type 0 keep up to 10 recycled views.
        viewPool.setMaxRecycledViews(0, 10);
        //设置适配器
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        adapters.clear();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends without a request when nothing has loaded yet or every row is already
                // covered. For example, with total 25 and per_page 10, page 3 loads after page 2
                // (25 > 20), but nothing loads after page 3 (25 <= 30).
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                exchangePost.page = currentInfo.current_page + 1;
                // Type 1 makes the callback append to the list instead of replacing it.
                exchangePost.execute(getContext(), false, 1);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangePost.page = 1;
                // Type 0 makes setDate clear the adapter before adding the new page.
                exchangePost.execute(getContext(), false, 0);
            }
        });
        // The first load uses the request's own default page and flags.
        exchangePost.execute();
    }

    /**
     * mLoadMore 0 replaces what is shown; any other value appends after the existing cards.
     */
    private void setDate(CouponCenterExchangePost.Info info, int mLoadMore) {
        if (mLoadMore == 0) {
            adapter.clear();
        }
        for (int i = 0; i < info.list.size(); i++) {
            // Classes are compared exactly, so only CouponFiveItem and CouponSixItem get a card,
            // one adapter per item; items of any other class are skipped.
            if (info.list.get(i).getClass().equals(CouponFiveItem.class)) {
                CouponFiveItem item = (CouponFiveItem) info.list.get(i);
                CouponFiveView view = new CouponFiveView(getActivity(), item);
                adapter.addAdapter(view);
            } else if (info.list.get(i).getClass().equals(CouponSixItem.class)) {
                CouponSixItem item = (CouponSixItem) info.list.get(i);
                CouponSixView view = new CouponSixView(getActivity(), item);
                adapter.addAdapter(view);
            }
            adapter.addAdapters(adapters);
        }
        // One full notify runs after all adapters have been added.
        adapter.notifyDataSetChanged();
    }

    private CouponCenterExchangePost exchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            // A non-zero code leaves the list, currentInfo and the load-more switch unchanged.
            if (info.code == 0) {

                // Saved for the load-more handler, which computes the next page and the remaining
                // rows from it.
                currentInfo = info;
                // Load-more follows the more-pages test; pull-to-refresh stays on even when the
                // last page is showing.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);//允许加载
                smartRefreshLayout.setEnableRefresh(true);
                if (type == 0) {
                    setDate(info, type);
                    // An empty first page shows the no-coupon placeholder, keyed by
                    // CouponCenterExchangePost.class, with its image and message.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";//错误页的图片类型
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_coupon2);
                        AsyFragmentView.nothing(getContext(), CouponCenterExchangePost.class, asyList);
                    }
                } else {
                    setDate(info, type);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every request, so the spinners stop even on failure or a non-zero code.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_change;
    }

    @Subscribe
    public void refresh(Refresh refresh) {
        // Only type 1 reloads; the UserInfo that follows carries the stored token with state 1 for
        // other subscribers.
        if (refresh.type == 1) {
            exchangePost.page = 1;
            exchangePost.execute(getContext(), false, 0);
            UserInfo userInfo = new UserInfo();
            userInfo.token = BaseApplication.BasePreferences.getToken();
            userInfo.state = 1;
            EventBus.getDefault().post(userInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
