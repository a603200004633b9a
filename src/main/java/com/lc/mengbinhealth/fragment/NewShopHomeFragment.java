/*
 * Shows a store's home page as a stack of sections inside one DelegateAdapter: a banner, an
 * optional coupon block, a fixed single image, long images and a goods list. onActivityCreated
 * registers for events, wires the RecyclerView and sends the first request for the store id in
 * NewShopActivity.shop_id. A NewShopEvent with type 0 asks for the next page. In onSuccess, type 0
 * rebuilds every section, and any other type appends to the goods list. loadedPage records the
 * page of the last successful response, so each load-more asks for the one after it. The
 * SmartRefreshLayout arrives only with the event, so the callbacks skip refresh-state handling
 * until then.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.conn.ShopHomeIndexPost;
import com.lc.mengbinhealth.deleadapter.ShopBannerView;
import com.lc.mengbinhealth.deleadapter.ShopCouponView;
import com.lc.mengbinhealth.deleadapter.ShopHomeGlideImageView;
import com.lc.mengbinhealth.deleadapter.ShopLongImageView;
import com.lc.mengbinhealth.deleadapter.ShopOneImageView;
import com.lc.mengbinhealth.entity.ShopHomeInfo;
import com.lc.mengbinhealth.eventbus.NewShopEvent;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//新首页
public class NewShopHomeFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_home_rec)
    MyRecyclerview recyclerView;
    /**
     * Set on the RecyclerView as its layout manager; the VirtualLayoutManager below is handed only
     * to the DelegateAdapter.
     */
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Kept across pages so that load-more can extend its wntjItem list instead of adding a new
     * section; it is null until a response carries goods or a load-more response arrives.
     */
    private ShopHomeGlideImageView glideImageView;
    /**
     * Supplied by NewShopEvent, so it stays null until the first event arrives.
     */
    private SmartRefreshLayout smartRefreshLayout;
    @Override
    protected int layoutId() {
        return R.layout.new_shop_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here lets MainPo receive NewShopEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager =new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The store id is read from NewShopActivity's static field at this moment.
        shopHomeIndexPost.store_id = NewShopActivity.shop_id;
        shopHomeIndexPost.execute();

    }

    /**
     * Starts at 1, so the first load-more asks for page 2.
     */
    private int loadedPage = 1;
    private ShopHomeIndexPost shopHomeIndexPost=new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeInfo info) throws Exception {
            // A response with a nonzero code leaves the sections and loadedPage unchanged; onEnd
            // still stops the indicators.
            if (info.code==0){
                loadedPage = shopHomeIndexPost.page;
                // Load-more stays on while items remain. For example, with total 25 and per_page
                // 10, current_page 2 gives 25 > 20, so it stays enabled; on page 3, 25 > 30 is
                // false, so it is turned off.
                if (smartRefreshLayout!=null){
                    //判断是否可以加载
                    smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                }
                if (type==0){
                    // After clearing, sections are re-added in a fixed order. The banner needs a
                    // non-empty recomme_file, and the coupon needs both an item and the app-wide
                    // is_coupon switch equal to "1".
                    delegateAdapter.clear();
                    //轮播图
                    if(info.shopBannerItem!=null && !TextUtils.isEmpty(info.shopBannerItem.recomme_file))
                    delegateAdapter.addAdapter(new ShopBannerView(getActivity(),info.shopBannerItem));
                    //优惠券
                    if (info.shopCouponItem!=null&& BaseApplication.swichInfo.is_coupon.equals("1")){
                        delegateAdapter.addAdapter(new ShopCouponView(getActivity(),info.shopCouponItem));
                    }
                    // Added on every rebuild, even when all the other sections are absent.
                    delegateAdapter.addAdapter(new ShopOneImageView(getActivity()));
                    //一张长图
                    if (info.shopLongImageItem .size()>0){
                        delegateAdapter.addAdapter(new ShopLongImageView(getActivity(),info.shopLongImageItem));
                    }
                    if (info.list.size()>0){
                        // Created only when this page has goods.
                        glideImageView=new ShopHomeGlideImageView(getActivity(),info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }

                }else{
                    // glideImageView is created by the first non-empty page, or here if that page
                    // had no list. Later pages add to that same adapter's list.
                    if (glideImageView==null){
                        glideImageView=new ShopHomeGlideImageView(getActivity(),info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }else{
                        // Extends the existing goods adapter in place and notifies it directly.
                        glideImageView.wntjItem.addAll(info.list);
                        glideImageView.notifyDataSetChanged();
                    }
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (smartRefreshLayout!=null){
                // Both finish calls run at the end of every request, whether it was a refresh or a
                // load-more.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });



    @Subscribe
    public void MainPo(NewShopEvent n){
        if (n.type==0){
            // Keeps the event's layout so the callbacks can toggle load-more and stop its
            // animations.
            smartRefreshLayout=n.smartRefreshLayout;
            // Requests the page after the last loaded one.
            shopHomeIndexPost.page = loadedPage + 1;
            // The 1 arrives in onSuccess as type, which selects the append branch.
            shopHomeIndexPost.execute(false, 1);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so no events reach this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
