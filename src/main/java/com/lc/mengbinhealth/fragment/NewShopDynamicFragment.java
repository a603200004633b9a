/*
 * Shows one store's articles, fetched page by page with ArticleListPost. The first page replaces
 * the adapter's content with a header view and a ShopDynimicView, or with a placeholder when there
 * are no articles. A NewShopEvent of type 3 requests the next page, whose items are appended to
 * that view. Load-more is toggled and finished on the refresh layout carried by the event.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.conn.ArticleListPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.ShopDynimicOneView;
import com.lc.mengbinhealth.deleadapter.ShopDynimicView;
import com.lc.mengbinhealth.entity.ArticleListBean;
import com.lc.mengbinhealth.eventbus.NewShopEvent;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopDynamicFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_dynamic_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    private SmartRefreshLayout smartRefreshLayout;
    private ShopDynimicView dynimicView;

    @Override
    protected int layoutId() {
        return R.layout.new_shop_dynamic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        articleListPost.store_id= NewShopActivity.shop_id;
        articleListPost.page=1;
        articleListPost.execute();
    }
    @Subscribe
    public void MainPo(NewShopEvent n) {

        // Only type 3 is handled here; the event's refresh layout is kept so the callbacks can
        // turn load-more on or off and stop its animation.
        if (n.type==3){
            smartRefreshLayout=n.smartRefreshLayout;
            articleListPost.page++;
            articleListPost.execute(false, 1);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private ArticleListPost articleListPost = new ArticleListPost(new AsyCallBack<ArticleListBean>() {
        // Records that onSuccess ran for the current request, so onEnd can recognise a failed
        // next-page load.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, ArticleListBean info) throws Exception {
            pageLoaded = true;
            if (smartRefreshLayout != null) {
                // More pages remain while total exceeds the items covered so far. With total 25
                // and per_page 10, page 1 gives 25 > 10 and keeps load-more on, while page 3 gives
                // 25 > 30 and turns it off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            }
           if (type==0){
               // A first-page result rebuilds the adapter: a placeholder image and text when there
               // are no articles, otherwise ShopDynimicOneView above the article list.
               delegateAdapter.clear();

               if (info.result.data.size()==0){
                   AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                   asyList.list.add(R.mipmap.no_passage);
                   asyList.list.add(R.string.no_dynimic);
                   delegateAdapter.addAdapter(new EmptyView(getActivity(), asyList));
               }else {

                   delegateAdapter.addAdapter(new ShopDynimicOneView(getActivity()));

                   // The list view receives the store id along with the first page's data, and
                   // later pages extend that same list.
                   dynimicView=new ShopDynimicView(getActivity(),info.result.data,articleListPost.store_id);
                   delegateAdapter.addAdapter(dynimicView);
               }

           }else {

               // When the first page was empty, no list view exists, so items from later pages are
               // dropped.
               if (dynimicView != null) {
                   dynimicView.dynimicItems.addAll(info.result.data);
                   dynimicView.notifyDataSetChanged();
               }
           }
            delegateAdapter.notifyDataSetChanged();


        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // A next-page request that never reached onSuccess restores page, so the same page is
            // requested again next time.
            if (type == 1 && !pageLoaded) {
                articleListPost.page--;
            }
            pageLoaded = false;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });
}
