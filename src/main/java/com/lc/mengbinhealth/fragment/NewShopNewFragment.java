/*
 * Shows a store's new-product feed, where each response list mixes date headers and goods. Each
 * item becomes its own section in one DelegateAdapter, added in list order. onActivityCreated
 * requests page 1 for NewShopActivity.shop_id. A NewShopEvent with type 2 requests loadedPage + 1.
 * A type-0 response clears all sections first, while other types add after the existing ones, and
 * loadedPage tracks the page just returned.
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
import com.lc.mengbinhealth.conn.AllProductPost;
import com.lc.mengbinhealth.deleadapter.GoodsView;
import com.lc.mengbinhealth.deleadapter.ShopDateView;
import com.lc.mengbinhealth.entity.ShopNewGoodInfo;
import com.lc.mengbinhealth.eventbus.NewShopEvent;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.recycler.item.ShopDateItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//新品
public class NewShopNewFragment  extends AppV4Fragment {
    @BindView(R.id.new_shop_new_rec)
    MyRecyclerview recyclerView;
    /**
     * Arrives only with NewShopEvent, so the callbacks skip refresh handling until the first
     * event.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager =new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        allProductPost.store_id = NewShopActivity.shop_id;
        // Set explicitly, so the first load always starts from page 1.
        allProductPost.page=1;
        allProductPost.execute();

    }

    /**
     * Starts at 1 and is overwritten from the request's page after each success.
     */
    private int loadedPage = 1;
    private AllProductPost allProductPost=new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopNewGoodInfo info) throws Exception {
            // Unlike the home tab, no response code is checked, so every success updates the page
            // and the sections.
            loadedPage = allProductPost.page;
            // For example, with total 12, current_page 1 and per_page 10, 12 > 10 keeps load-more
            // on; with current_page 2, 12 > 20 fails and turns it off.
            if (smartRefreshLayout!=null){
                //判断是否可以加载
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
           if (type==0){
               // Drops every date and goods section before this page's items are added.
               delegateAdapter.clear();
               setList(info);
           }else{
               setList(info);
           }
           // One notify covers all the sections added by setList.
           delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * Adds a ShopDateView for each ShopDateItem and a GoodsView for each GoodsItem, so section
     * order matches list order. Items of any other class are skipped, and an empty list adds
     * nothing.
     */
    private void setList(ShopNewGoodInfo info) {
        if (info.list.size()>0){
            for (int i = 0; i < info.list.size(); i++) {
                //添加日期控件
                if (info.list.get(i) instanceof ShopDateItem){
                    delegateAdapter.addAdapter(new ShopDateView(getActivity(),((ShopDateItem)info.list.get(i))));
                }
                //添加商品控件
                if (info.list.get(i) instanceof GoodsItem){
                    delegateAdapter.addAdapter(new GoodsView(getActivity(),((GoodsItem) info.list.get(i))));
                }
            }

        }
    }

    @Subscribe
    public void MainPo(NewShopEvent n){
        if (n.type==2){
            // Keeps the event's layout for the callbacks to toggle and stop.
            smartRefreshLayout=n.smartRefreshLayout;
            // Requests the page after the last loaded one with type 1 so onSuccess appends.
            allProductPost.page = loadedPage + 1;
            allProductPost.execute(false, 1);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
