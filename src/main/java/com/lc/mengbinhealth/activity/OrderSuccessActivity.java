/*
 * Shows the order-success screen by chaining two requests: distributionBecome first asks the
 * server about the trade number taken from the intent, and on success starts orderSuccessListPost
 * for a paged goods list. The list callback treats type 0 as the first page and builds a header
 * view plus a two-column goods view, and any other type as a later page appended to that goods
 * view. currentInfo keeps the last page's paging numbers, which both the list callback and the
 * load-more listener read. Pull-to-refresh starts switched off and never reloads. The activity
 * registers with EventBus in onAsyLayoutInit and unregisters in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionBecome;
import com.lc.mengbinhealth.conn.GoodSearchListPost;
import com.lc.mengbinhealth.conn.OrderSuccessListPost;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.entity.IsBecomeModel;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.recycler.item.OrderSuccessTitleItem;
import com.lc.mengbinhealth.recycler.view.OrderSuccessTitleView;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccessActivity extends BaseActivity {

    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;

    public GoodListInfo currentInfo;

    public List<Item> list = new ArrayList<>();

    private TwoListGoodsView twoListGoodsView;
    private OrderSuccessTitleView titleView;

    private String out_trade_no;
    private String pay_order_type;

    /**
     * Runs once from onAsyLayoutInit, and the goods list is requested only when the answer has
     * code 0.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int type, IsBecomeModel model) throws Exception {
            super.onSuccess(toast, type, model);
            if (model.code == 0){
                // goods_type "0" sends is_distribution "0" and any other value sends "1", while
                // only "2" sends is_distributor "1". For example, "2" sends "1" and "1", and "1"
                // sends "1" and "0".
                orderSuccessListPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0":"1";
                orderSuccessListPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1":"0";
                // The model is handed to the list request, whose callback casts its object
                // argument back to IsBecomeModel to build the header.
                orderSuccessListPost.execute(model);
            }
        }
    });

    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {

        // Closes both the load-more and refresh indicators once the request ends.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, GoodListInfo info) throws Exception {
            if (info.code == 0){
                currentInfo = info;
                // Load-more stays on while items remain beyond the pages fetched. For example,
                // with total 25 and per_page 10, page 2 gives 25 > 20 so it stays on, and page 3
                // gives 25 > 30, which is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page*info.per_page);
                // Any nonzero total turns refresh back on, although init switched it off.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 rebuilds the header and goods view, while any other type, such as the 1
                // sent by load-more, appends to the existing goods view.
                if (type == 0){
                    // The header gets the intent's goods_type and money extras along with the
                    // payment type and trade number read in init.
                    titleView = new OrderSuccessTitleView((IsBecomeModel) o,pay_order_type,out_trade_no,context,
                            new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"),getIntent().getStringExtra("money")));
                    addList(titleView);
                    // With no goods, an empty-state view built from an image and two strings is
                    // shown instead, and twoListGoodsView is not created.
                    if (info.list.size()==0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    }else {
                        addList(twoListGoodsView = new TwoListGoodsView(context,info.list));
                    }
                }else {
                    // Later pages go into the goods view made for the first page, which is then
                    // told to redraw.
                    twoListGoodsView.goodsItem.addAll(info.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                notifyDate();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Refresh stays off until a page with a nonzero total arrives.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo == null || (currentInfo.total<=currentInfo.current_page*currentInfo.per_page)){
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }else {
                    // Asks for the page after the last one received; type 1 makes the callback
                    // append instead of rebuild.
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    orderSuccessListPost.execute(context,false,1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh loads nothing and just closes both indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Both extras feed the header view, and out_trade_no also keys the first request.
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        pay_order_type = getIntent().getStringExtra("pay_order_type");
        distributionBecome.out_trade_no = out_trade_no;
        // Starts the request chain only after the listener is set and the extras are read.
        distributionBecome.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh){
    }

    @OnClick(R.id.order_success_refreshLayout)
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

}
