/*
 * Lists a store's goods categories in one recycler view. onAsyLayoutInit binds the views, sets up
 * the list, turns off load-more and requests the categories for the store id taken from the
 * intent; pull-to-refresh repeats that request. onSuccess turns each returned item into a view
 * according to its class: the all-goods item goes through setList, and every other item goes
 * through addList.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ShopClassfyPost;
import com.lc.mengbinhealth.deleadapter.ShopAllGoodView;
import com.lc.mengbinhealth.deleadapter.ShopClassfyOneView;
import com.lc.mengbinhealth.deleadapter.ShopClassfySingleView;
import com.lc.mengbinhealth.deleadapter.ShopClassfyTwoView;
import com.lc.mengbinhealth.entity.ShopClassfyInfo;
import com.lc.mengbinhealth.recycler.item.ShopAllGoodItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfyOneItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfySingleItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfyTwoItem;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {


    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    /**
     * info.list holds mixed item classes; the instanceof chain in onSuccess picks the view class
     * for each item, in list order.
     */
    public ShopClassfyPost shopClassfyPost=new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo info) throws Exception {
            if (info.code==0){
                for (int i=0;i<info.list.size();i++){
                    if (info.list.get(i) instanceof ShopAllGoodItem){
                        setList(new ShopAllGoodView(ShopClassilyActivity.this,(ShopAllGoodItem)info.list.get(i)));
                    }else if (info.list.get(i) instanceof ShopClassfyOneItem){
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this,(ShopClassfyOneItem)info.list.get(i)));
                    }
                    else if (info.list.get(i) instanceof ShopClassfyTwoItem){
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this,(ShopClassfyTwoItem)info.list.get(i)));
                    }
                    else {
                        // Anything not matched above must be a ShopClassfySingleItem. Otherwise
                        // the cast throws ClassCastException and the rest of the loop is skipped.
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this,(ShopClassfySingleItem)info.list.get(i)));
                    }

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both indicators, so a pull to refresh stops spinning when the callback's onEnd
            // is reached.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
       setTitleName(getResources().getString(R.string.good_classfy));
        initRecyclerview(recyclerView);
        // With load-more off, only pull-to-refresh starts a request through the listener;
        // onLoadMore just closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reuses the same request object, so the store_id set below stays in place for
                // every refresh.
                shopClassfyPost.execute();
            }
        });
        // The store id is read from the extra named integral_order_id; without that extra,
        // store_id is null.
        shopClassfyPost.store_id=getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this, true);

    }
}
