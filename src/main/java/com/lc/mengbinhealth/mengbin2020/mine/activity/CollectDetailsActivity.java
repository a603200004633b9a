/*
 * Lists offline collection orders and shows their summed price. The mode comes from the launching
 * intent's int extra: 0 (the default) titles the page as offline collection and lists every order,
 * while 1 lifts the first order into a separate card header and lists the rest. Pull-to-refresh
 * clears the list and re-requests the data, and the success callback totals the prices, rebuilds
 * the header and refills the adapter. Both the end and failure callbacks stop the refresh
 * animations.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.OfflineOrderList;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.entity.mengbin2020.OfflineOrderListData;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.CollectDetailsAdapter;
import com.lc.mengbinhealth.utils.NumberUtil;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * Des:收账详情
 */

public class CollectDetailsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    CollectDetailsAdapter adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.total_money)
    TextView totalMoney;
    private View headerView;
    List<OfflineOrderListData.DataBean> mList = new ArrayList<>();
    /**
     * Page mode from the intent: 0 is the plain list, and 1 is the header-plus-list layout used in
     * the success callback.
     */
    int intExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collect_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            intExtra = intent.getIntExtra(ConstantIntent.INTENT_INT, 0);
        }
        setTitleName(intExtra == 0 ? "线下收账" : "收账明细");
        initView();
        initData();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, -1, R.color.f6, false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        // The adapter holds mList itself, so the callback refills that list and notifies instead
        // of replacing the adapter.
        adapter = new CollectDetailsAdapter(mList);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
    }

    OfflineOrderList orderList = new OfflineOrderList(new AsyCallBack<OfflineOrderListData>() {
        @Override
        public void onSuccess(String toast, int type, OfflineOrderListData baseData) throws Exception {
            super.onSuccess(toast, type, baseData);
            List<OfflineOrderListData.DataBean> data = baseData.getData();
            // Reset before summing so a refresh does not add onto the previous total.
            priceTotal = 0D;
            for (OfflineOrderListData.DataBean dataBean : data) {
                String price = dataBean.getPrice();
                // Empty price strings are skipped; prices "10.5", "" and "4.5" give a total of
                // 15.0.
                if (!"".equals(price)) {
                    Double priceL = Double.valueOf(price);
                    priceTotal = priceTotal + priceL;
                }
            }
            totalMoney.setText(NumberUtil.bigDecimal(priceTotal));
            // the first entry is shown as a separate header
            if (intExtra == 1 && !data.isEmpty()) {
                OfflineOrderListData.DataBean dataBean = data.get(0);
                initHeaderView(dataBean);
                mList.addAll(data.subList(1, data.size()));
            } else {
                // Any header left over from an earlier mode-1 load is removed here, so an empty
                // mode-1 result also shows no header.
                adapter.removeAllHeaderView();
                mList.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both animations are stopped whichever gesture started the request.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            LogUtils.e(toast);
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    });
    Double priceTotal = 0D;

    private void initData() {
        // Clearing first means the empty view shows while the request is in flight, and the
        // success callback appends to a fresh list.
        mList.clear();
        adapter.notifyDataSetChanged();
        orderList.execute();
    }


    private void initHeaderView(OfflineOrderListData.DataBean item) {
        headerView = getLayoutInflater().inflate(R.layout.item_collect_first, null);
        LCardView cardView = headerView.findViewById(R.id.card_view);
        cardView.setShadowOffsetCenter(1);

        TextView customer_name = headerView.findViewById(R.id.customer_name);
        TextView first_item = headerView.findViewById(R.id.first_item);
        TextView order_time = headerView.findViewById(R.id.order_time);
        TextView subject_money = headerView.findViewById(R.id.subject_money);

        // pay_channel arrives as a string, is parsed to an int and mapped to a display label by
        // DevUtil.getOutType.
        customer_name.setText(DevUtil.getOutType(Integer.valueOf(item.getPay_channel())));
        order_time.setText(item.getCreate_time());
        subject_money.setText(item.getPrice());

        first_item.setVisibility(View.VISIBLE);
        // Old headers are removed before the new one is added, so repeated refreshes do not stack
        // header cards.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
    }

    @OnClick({R.id.right_img})
    public void onClick() {
    }
}
