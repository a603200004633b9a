/*
 * Lists the user's bargain orders under four status tabs, with pull-to-refresh and paging.
 * onActivityCreated sets up the vlayout adapter and refresh listener, selects the first tab and
 * requests page 1 with status "0"; each tab click resets the page, restyles the tabs and requests
 * again with status "0" to "3". The shared callback replaces the order adapter on type 0 and
 * appends on type 1, storing the latest response in currentInfo for the paging test. The fragment
 * registers on EventBus in onCreateView and unregisters in onDestroy, and a CutOrderItem event
 * reloads page 1 under the current status.
 */
package com.lc.mengbinhealth.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyCutOrderListGet;
import com.lc.mengbinhealth.deleadapter.CutMyOrderAdapter;
import com.lc.mengbinhealth.entity.CutOrderList;
import com.lc.mengbinhealth.recycler.item.CutOrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CutMyFragment extends AppV4Fragment {
    @BindView(R.id.cut_my_classily_rec)
    RecyclerView recyclerview;
    @BindView(R.id.cut_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.cut_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.cut_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.cut_my_fail)
    LinearLayout mCollageMyFail;
    public DelegateAdapter delegateAdapter;
    /**
     * Replaced on every type-0 response; type-1 pages are appended to its wntjItem list.
     */
    public CutMyOrderAdapter adapter;
    /**
     * Last successful response, whose result paging fields decide whether load-more fetches
     * another page.
     */
    public CutOrderList currentInfo;
    public MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // For example, total 12, page 1 and 10 per page gives 12 > 10, so load-more stays
                // enabled.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    delegateAdapter.clear();
                    // Assigning inside the call keeps the field pointing at the adapter on screen,
                    // so later appends reach it.
                    delegateAdapter.addAdapter(adapter = new CutMyOrderAdapter(getActivity(), info.result.data));
                    // Refresh is re-enabled on every reload because the empty case below may have
                    // switched it off.
                    smartRefreshLayout.setEnableRefresh(true);
                    if (info.result.data.size() == 0) {
                        // With an empty page, refresh stays on only if the paging test still finds
                        // pages; total 0 gives 0 > 10 false and turns pull-to-refresh off.
                        smartRefreshLayout.setEnableRefresh(info.result.total > info.result.current_page * info.result.per_page);
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        // Sets comeType "0" and an image, title and hint in order for the empty
                        // view shown for this request class.
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_cut_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCutOrderListGet.class, asyList);
                    }
                } else {
                    adapter.wntjItem.addAll(info.result.data);
                }
                // Runs after both branches so a reload and an appended page are both redrawn.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @BindView(R.id.cut_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging test as onSuccess; without a stored response or further pages the
                // indicators are stopped at once.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    myCutOrderListGet.page = currentInfo.result.current_page + 1;
                    myCutOrderListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets only the page, so the status chosen by the last tab click is
                // kept.
                myCutOrderListGet.page = 1;
                myCutOrderListGet.execute(getContext(), false, 0);
            }
        });
        // The first tab is highlighted to match status "0", which is requested next.
        setTab(mCollageMyAll, true);
        myCutOrderListGet.page = 1;
        myCutOrderListGet.status = "0";
        myCutOrderListGet.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The check avoids registering twice if the view is recreated while this instance
        // survives, since EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Treats the tab's first child as its label and its second as an underline. The underline's
     * width is set to the label text's width and its height to the scaled value for 4. Selected
     * tabs take colours from ChangeUtils, while the others get black3c text and a white underline.
     * Any exception, such as a child of another type, is caught and ignored.
     */
    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            // Width comes from the paint's measurement of the text, rounded to whole pixels.
            int measuredWidth = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isSelect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the event on the posting thread and reloads page 1 under the current status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CutOrderItem info) {
        myCutOrderListGet.page = 1;
        myCutOrderListGet.execute(getContext(), false);
    }

    @Override
    protected int layoutId() {
        return R.layout.cut_my;
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.cut_my_all, R.id.cut_my_having, R.id.cut_my_success, R.id.cut_my_fail})
    public void onClick(View view) {
        // The page is reset before the switch, so each tab starts from its first page.
        myCutOrderListGet.page = 1;
        // All four tabs are cleared before the clicked one is highlighted, so only one tab shows
        // as selected.
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);
        switch (view.getId()) {
            case R.id.cut_my_all:
                setTab(mCollageMyAll, true);
                myCutOrderListGet.status = "0";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_having:
                setTab(mCollageMyHaving, true);
                myCutOrderListGet.status = "1";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_success:
                setTab(mCollageMySuccess, true);
                myCutOrderListGet.status = "2";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_fail:
                setTab(mCollageMyFail, true);
                myCutOrderListGet.status = "3";
                myCutOrderListGet.execute();
                break;
            default:
                break;
        }
    }
}
