/*
 * Lists one store's goods and keeps that list in step with EventBus events. A NewShopEvent of type
 * 1 fetches the next page, a posted ShopAllGoodPost reruns the query with the filters it carries,
 * and NewShopMove switches between a single-column GoodView and a two-column TwoListGoodsView. The
 * request callback replaces the shown content on type 0 results and appends on type 1, while list
 * and lists keep every loaded item of both shapes so a layout switch can rebuild without
 * refetching.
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
import com.lc.mengbinhealth.conn.ShopAllGoodPost;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.GoodView;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.eventbus.NewShopEvent;
import com.lc.mengbinhealth.eventbus.NewShopMove;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopAllGoodFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_all_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    private SmartRefreshLayout smartRefreshLayout;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;

    /**
     * These hold all pages loaded for the current query, as singlelist items and list items
     * respectively; setdate fills them and Move rebuilds views from them.
     */
    private List<GoodItem> list=new ArrayList<>();
    private List<GoodsItem> lists=new ArrayList<>();


    @Override
    protected int layoutId() {
        return R.layout.new_all_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The first query asks for page 1 of this store with parameter sales_volume, shown
        // two-column because isForm is false.
        shopAllGoodPost.store_id= NewShopActivity.shop_id;
        shopAllGoodPost.page=1;
        shopAllGoodPost.isForm=false;
        shopAllGoodPost.recommend="";
        shopAllGoodPost.parameter="sales_volume";
        shopAllGoodPost.rank="";
        shopAllGoodPost.execute(getContext());
    }
    @Subscribe
    public void MainPo(NewShopEvent n) {

        // Other types are ignored. The refresh layout is taken from the event so the callbacks can
        // toggle load-more and stop its animation.
        if (n.type==1){
            smartRefreshLayout=n.smartRefreshLayout;
            shopAllGoodPost.page++;
            shopAllGoodPost.execute(false, 1);
        }

    }
    @Subscribe
    public void onBena(ShopAllGoodPost s) {
        // Copies the filters from the posted request into this fragment's own request, keeping its
        // store_id, and runs it as type 0 so the results replace what is shown.
        shopAllGoodPost.page=s.page;
        shopAllGoodPost.recommend=s.recommend;
        shopAllGoodPost.parameter=s.parameter;
        shopAllGoodPost.rank=s.rank;
        shopAllGoodPost.keyword=s.keyword;
        shopAllGoodPost.classify_id=s.classify_id;
        shopAllGoodPost.isForm=s.isForm;
        shopAllGoodPost.execute(false, 0);
    }
    private void setdate(GoodListInfo info, int type){
        // Type 0 starts a new result set, so both caches are emptied first; any other type
        // appends.
        if (type==0){
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Move(NewShopMove n){

        delegateAdapter.clear();
        if (n.type){
            // Each view gets a copy of the cache, so items it appends later in onSuccess are not
            // also added to list or lists, which setdate already extends.
            goodView=new GoodView(getActivity(),new ArrayList<>(list));
            delegateAdapter.addAdapter(goodView);
        }else {
            twoListGoodsView=new TwoListGoodsView(getActivity(),new ArrayList<>(lists));
            delegateAdapter.addAdapter(twoListGoodsView);
        }
        delegateAdapter.notifyDataSetChanged();

    }
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        // onSuccess sets this flag and onEnd reads it to tell whether a next-page request produced
        // data.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            pageLoaded = true;

            if (smartRefreshLayout != null) {
                // Load-more stays on while items remain. With total 45 and per_page 20, page 2
                // gives 45 > 40 (on) and page 3 gives 45 > 60 (off). smartRefreshLayout is null
                // until a NewShopEvent arrives, so the first load skips this step.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
            if (info.code==0) {

                if (type==0){

                    delegateAdapter.clear();
                    setdate(info,0);
                    // Emptiness is judged by info.list in both layouts, and an empty result shows
                    // a placeholder image and text instead of goods.
                    if (info.list.size()!=0) {

                        if (shopAllGoodPost.isForm){
                            goodView=new GoodView(getActivity(),info.singlelist);
                            delegateAdapter.addAdapter(goodView);
                        }else {
                            twoListGoodsView=new TwoListGoodsView(getActivity(),info.list);
                            delegateAdapter.addAdapter(twoListGoodsView);
                        }

                    }else {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_good);
                        delegateAdapter.addAdapter(new EmptyView(getActivity(), asyList));
                    }
                }else {
                    // Appended items go to the view built by the latest type 0 result or Move,
                    // chosen by the current isForm.
                    setdate(info,1);
                    if (shopAllGoodPost.isForm){
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    }else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }

                }

                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // A next-page request that ended without onSuccess rolls page back. If page 3 fails,
            // the next request asks for 3 again instead of skipping to 4. The flag is then reset
            // for the next request.
            if (type == 1 && !pageLoaded) {
                shopAllGoodPost.page--;
            }
            pageLoaded = false;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });


}
