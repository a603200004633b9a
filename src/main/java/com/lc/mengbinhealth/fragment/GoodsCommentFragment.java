/*
 * Shows a product's comments in a vlayout list: a filter tab header is always the first
 * sub-adapter, followed by either a comment list or an empty placeholder. Loading is driven by
 * EventBus. A GoodDetailInfo event sets the goods id and loads page 1. A GoodCommentType event
 * resets all filter fields, sets the chosen one and reloads page 1 with request type 2. Load-more
 * fetches the next page with type 1, and pull-to-refresh is switched off. The shared
 * GoodCommentPost callback rebuilds everything for type 0, appends to the current list for type 1,
 * and replaces only the part under the header for type 2.
 */
package com.lc.mengbinhealth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GoodCommentPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.GoodDeatilsComentTabView;
import com.lc.mengbinhealth.deleadapter.GoodDeatilsComentView;
import com.lc.mengbinhealth.entity.GoodCommentInfo;
import com.lc.mengbinhealth.eventbus.GoodCommentType;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentTabItem;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCommentFragment extends AppV4Fragment {
    @BindView(R.id.comment_rec)
    RecyclerView recyclerview;
    @BindView(R.id.comment_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private EmptyView emptyView;
    /**
     * Only a type-0 result sets this. The GoodCommentType handler writes isTroose on it, so a
     * filter event needs a type-0 load to have finished first.
     */
    public GoodDeatilsComentTabItem goodDeatilsComentTabItem;
    /**
     * The current comment-list sub-adapter. A type-1 result appends to its wntjItem list.
     */
    public GoodDeatilsComentView comentView;
    public GoodCommentInfo currentInfo;
    private GoodDeatilsComentTabView tabView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        // Only load-more is used here. onRefresh below still defines a page-1 reload with type 2,
        // but it is not reached by a gesture while refresh is disabled.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, total 12 at page 1 with 10 per page gives 12 > 10, so page 2 is
                // requested. With no page loaded yet, or none left, both indicators are just
                // closed.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodCommentPost.page = currentInfo.current_page + 1;
                    goodCommentPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodCommentPost.page = 1;
                goodCommentPost.execute(getContext(), false, 2);
            }
        });

    }

    /**
     * POSTING runs the handler on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodDetailInfo list) {
        // The goods id stays on goodCommentPost and is reused by every later page and filter
        // request.
        goodCommentPost.goods_id = list.goods_id;
        goodCommentPost.page = 1;
        goodCommentPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodCommentType commentType) {
        goodCommentPost.page = 1;
        // All four filter fields are emptied first, so only the field chosen below is non-empty. A
        // type outside 1 to 6 leaves all four empty.
        goodCommentPost.newest=goodCommentPost.star_level=goodCommentPost.video=goodCommentPost.file="";
        goodDeatilsComentTabItem.isTroose=false;
        switch (commentType.type) {
            case 1:
                goodCommentPost.newest = "1";
                break;
            case 2:
                goodCommentPost.star_level = "good";
                break;
            case 3:
                goodCommentPost.star_level = "medium";
                break;
            case 4:
                goodCommentPost.star_level = "negative";
                break;
            case 5:
                goodCommentPost.file = "1";
                break;
            case 6:
                goodCommentPost.video = "1";
                break;
        }
        // Request type 2 keeps the tab header and swaps only the sub-adapter below it.
        goodCommentPost.execute(getContext(), 2);
    }

    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodCommentInfo info) throws Exception {
            if (info.code == 0) {
                // Same page test as onLoadMore, so the footer turns off once total ≤ current_page
                // × per_page.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    // The type-0 branch rebuilds from nothing: the tab header goes in at index 0,
                    // then exactly one list or empty sub-adapter. The type-2 branch relies on that
                    // layout when it calls removeAdapter(1).
                    adapter.clear();
                    currentInfo = info;
                    goodDeatilsComentTabItem = info.tabItem;
                    tabView = new GoodDeatilsComentTabView(getActivity(), info.tabItem);
                    adapter.addAdapter(tabView);
                    if (info.list.size() > 0) {
                        comentView = new GoodDeatilsComentView(getActivity(), info.list, viewPool);
                        adapter.addAdapter(comentView);

                    } else {
                        // The placeholder gets an image resource followed by a string resource, in
                        // that order.
                        AsyViewLayout.AsyList items = new AsyViewLayout.AsyList();
                        items.list.add(R.mipmap.evaluate_no);
                        items.list.add(R.string.no_evaluate);
                        adapter.addAdapter(new EmptyView(getActivity(), items));
                    }
                    adapter.notifyDataSetChanged();
                } else if (type == 1) {

                    currentInfo = info;
                    // The new page's comments are added after the existing ones in the current
                    // list view, and currentInfo moves on so the next load-more asks for the
                    // following page.
                    comentView.wntjItem.addAll(info.list);
                    comentView.notifyDataSetChanged();
                } else if (type == 2) {
                    currentInfo = info;
                    // Replace the list part below the tab header
                    adapter.removeAdapter(1);
                    if (info.list.size() > 0) {
                        comentView = new GoodDeatilsComentView(getActivity(), info.list, viewPool);
                        adapter.addAdapter(comentView);
                        comentView.notifyDataSetChanged();
                    } else {
                        AsyViewLayout.AsyList items = new AsyViewLayout.AsyList();
                        items.list.add(R.mipmap.evaluate_no);
                        items.list.add(R.string.no_evaluate);
                        emptyView = new EmptyView(getActivity(), items);
                        adapter.addAdapter(emptyView);
                        emptyView.notifyDataSetChanged();
                    }
                }

                // Debug logs of the sub-adapter count and the total item count after each success.
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getAdaptersCount());
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getItemCount());
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

            // Both indicators are closed after any request, whichever gesture started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The guard stops a second registration when the view is created again for the same
        // fragment, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
