/*
 * Shows the confirmation screen for exchanging one points-shop item. On layout init it puts the
 * "integral_order_id" intent extra into exchangePost and fetches the item, and the initial fetch
 * and each pull-to-refresh fetch go through the same success callback. On success that callback
 * rebuilds the DelegateAdapter with an optional tip section, an address section and a goods
 * section, and sets payType and the cost text. Tapping the exchange view then submits either
 * exchangeGoodPost (points only) or priceExchangeGoodPost (points plus money), so a submit depends
 * on an earlier successful fetch having set confirmAddressAdapter and currentInfo.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ExchangeGoodPost;
import com.lc.mengbinhealth.conn.ExchangePost;
import com.lc.mengbinhealth.conn.PriceExchangeGoodPost;
import com.lc.mengbinhealth.deleadapter.ExchangeGoodAdapter;
import com.lc.mengbinhealth.deleadapter.ExchangeGoodTipAdapter;
import com.lc.mengbinhealth.deleadapter.OrderConfirmAddressAdapter;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.IntegralBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_integral)
    TextView integral;
    @BindView(R.id.exchange_exchange)
    TextView exchange;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public ExchangeGoodAdapter exchangeGoodAdapter;
    public OrderConfirmAddressAdapter confirmAddressAdapter;

    public Address address;

    /**
     * Set only in exchangePost's success callback, and onClick branches on it.
     */
    public int payType = 0;//0为积分兑换 1为积分加零钱

    /**
     * Result of the last successful fetch, null until one arrives; the money submit, the
     * JfShouYinActivity extras and the only_take check after a points-only exchange all read it.
     */
    public ExchangePost.Info currentInfo;

    /**
     * Loads the item details; integral_id must be set before execute, which onAsyLayoutInit does.
     */
    public ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            if (info.code == 0) {
                // Clearing first keeps a refresh from stacking duplicate sections; the sections
                // are then re-added in display order: tip, address, goods.
                adapter.clear();
                currentInfo = info;
                if (currentInfo.only_take == 1){
                    adapter.addAdapter(new ExchangeGoodTipAdapter(context));
                }
                // Assigning inside the call keeps confirmAddressAdapter pointing at the section
                // now on screen, which onClick reads the address from.
                adapter.addAdapter(confirmAddressAdapter = new OrderConfirmAddressAdapter(context, currentInfo));
                adapter.addAdapter(exchangeGoodAdapter = new ExchangeGoodAdapter(context, currentInfo));
                // An empty price, or one that parses to 0, means points only: price "0.00" gives
                // payType 0 and only the points figure, while price "9.9" gives payType 1 with "
                // ¥9.9" added to the text.
                if (TextUtil.isNull(info.price) || Float.valueOf(info.price) == 0) {
                    payType = 0;
                    integral.setText("消耗积分: " + info.integral);
                } else {
                    payType = 1;
                    integral.setText("消耗积分: " + info.integral + "积分+ ¥" + info.price);
                }
            }
            // Runs even when code is non-zero; the adapter was not cleared in that case, so the
            // earlier sections are redrawn.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd stops both indicators after the request ends, so a pull-to-refresh does not
            // leave the spinner running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Submits a points-only exchange; the server message is toasted whether or not code is 0.
     */
    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new IntegralBean(4));
                setBroad(1);
                // Pickup-only items open the record screen with current_tab 1, and other items go
                // through startVerifyActivity with no tab extra.
                if(currentInfo.only_take == 1){
                    startActivity(new Intent(ExchangeActivity.this,RecordIntegralActivity.class).putExtra("current_tab",1));
                }
                else {
                    startVerifyActivity(RecordIntegralActivity.class);
                }
                // Closing both this screen and the goods details screen keeps back navigation from
                // returning to a finished exchange.
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
            }
        }
    });

    /**
     * Creates a points-plus-money order; on success it passes the returned order_number, the price
     * and only_take to JfShouYinActivity for payment, and this screen stays open.
     */
    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            Log.i("i", "onSuccess: JfShouYinActivity");
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            startActivity(new Intent(context, JfShouYinActivity.class)
                    .putExtra("order_number", info.data.order_number)
                    .putExtra("price", currentInfo.price)
                    .putExtra("only_take",currentInfo.only_take));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so ButterKnife binding and view setup wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_exchange_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);
        // Only pull-to-refresh is used; load-more is turned off because the screen shows a single
        // item.
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh refetches with false as the second argument, while the initial call
                // passes true.
                exchangePost.execute(context, false);
            }
        });
        ChangeUtils.setTextColor(integral);
        ChangeUtils.setViewBackground(exchange);
        // integral_id must be set before the first execute, and later refreshes reuse it.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context, true);

    }

    @OnClick({R.id.exchange_exchange})
    public void onClick() {
        // confirmAddressAdapter is null until the first successful fetch, so taps before data
        // arrives do nothing.
        if (confirmAddressAdapter == null) {
            return;
        }
        // A null name is treated as no delivery address chosen yet.
        if (confirmAddressAdapter.info.address.name == null) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }
        if (payType == 0) {
            // The points-only path copies the address from the address section's info; number is
            // fixed at "1" and from at "4".
            exchangeGoodPost.integral_id = exchangePost.integral_id;
            exchangeGoodPost.number = "1";
            exchangeGoodPost.province = confirmAddressAdapter.info.address.province;
            exchangeGoodPost.city = confirmAddressAdapter.info.address.city;
            exchangeGoodPost.area = confirmAddressAdapter.info.address.area;
            exchangeGoodPost.street = confirmAddressAdapter.info.address.street;
            exchangeGoodPost.address = confirmAddressAdapter.info.address.address;
            exchangeGoodPost.name = confirmAddressAdapter.info.address.name;
            exchangeGoodPost.phone = confirmAddressAdapter.info.address.phone;
            exchangeGoodPost.from = "4";
            // Appending "" turns lat and lng into strings for the request.
            exchangeGoodPost.lat = confirmAddressAdapter.info.address.lat + "";
            exchangeGoodPost.lng = confirmAddressAdapter.info.address.lng + "";
            exchangeGoodPost.execute(context, true);
        } else {
            // The money path takes the item id and the address from currentInfo.
            priceExchangeGoodPost.integral_id = currentInfo.id;
            priceExchangeGoodPost.number = "1";
            priceExchangeGoodPost.province = currentInfo.address.province;
            priceExchangeGoodPost.city = currentInfo.address.city;
            priceExchangeGoodPost.area = currentInfo.address.area;
            priceExchangeGoodPost.street = currentInfo.address.street;
            priceExchangeGoodPost.address = currentInfo.address.address;
            priceExchangeGoodPost.lat = currentInfo.address.lat + "";
            priceExchangeGoodPost.lng = currentInfo.address.lng + "";
            priceExchangeGoodPost.name = currentInfo.address.name;
            priceExchangeGoodPost.phone = currentInfo.address.phone;
            priceExchangeGoodPost.from = "4";
            priceExchangeGoodPost.execute();
        }
    }
}
