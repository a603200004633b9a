/*
 * Lists merchant bill records from a MerchantDetailsReq and shows the sum of their prices. The
 * request is a field whose callback replaces mList, refreshes the adapter and recomputes the
 * total. initData clears the list and fires the request, both at start and on pull-to-refresh. The
 * time popup writes start_date and end_date into that same request object and re-executes it, so
 * later refreshes keep the last chosen range. The filter popup's callbacks leave the request
 * unchanged.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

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
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.MerchantDetailsReq;
import com.lc.mengbinhealth.entity.mengbin2020.MerchantDetailsData;
import com.lc.mengbinhealth.entity.mengbin2020.MerchantDetailsResponse;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.BillDetailsAdapter;
import com.lc.mengbinhealth.popup.BillFilterPopup;
import com.lc.mengbinhealth.popup.BillTimePopup;
import com.lc.mengbinhealth.utils.NumberUtil;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsListActivity extends BaseActivity {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.total_money)
    TextView totalMoney;

    BillDetailsAdapter adapter;
    List<MerchantDetailsData> mList = new ArrayList<>();


    /**
     * Reset to 0.0 before each sum, so totals from earlier responses never carry over.
     */
    Double priceTotal = 0.0;

    MerchantDetailsReq orderList = new MerchantDetailsReq(new AsyCallBack<MerchantDetailsResponse>() {
        @Override
        public void onSuccess(String toast, int type, MerchantDetailsResponse baseData) throws Exception {
            super.onSuccess(toast, type, baseData);
            List<MerchantDetailsData> data = baseData.getData();
            // Clearing and then refilling keeps mList as the same instance the adapter was built
            // with, instead of swapping in the response's list.
            mList.clear();
            mList.addAll(data);
            adapter.setNewData(mList);
            adapter.notifyDataSetChanged();

            priceTotal = 0.0;
            // Blank prices are skipped. For example, prices "12.5", "" and "7.5" give 20.0, which
            // NumberUtil.bigDecimal then formats for display.
            for(MerchantDetailsData dataBean:mList){
                String price = dataBean.getPrice();
                if(!TextUtil.isNull(price)){
                    // Any price that is not blank must parse as a number for Double.valueOf.
                    Double priceL = Double.valueOf(price);
                    priceTotal = priceTotal +priceL;
                }
            }
            totalMoney.setText(NumberUtil.bigDecimal(priceTotal.doubleValue()));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both spinners are stopped because the request may have been started by either a
            // refresh or a load-more gesture.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            LogUtils.e(toast);
            // The failure path stops both spinners too, and only logs the message without showing
            // it.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bill_detail);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("账单明细");
        initView();
        initData();

    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 1.0f, R.color.bd, false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new BillDetailsAdapter(mList);
        adapter.setEmptyView(emptyView);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // There is no paging, so load-more just closes its spinner at once.
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reruns the request with whatever start_date and end_date were last set
                // by the time popup.
                initData();
            }
        });
    }

    private void initData() {
        // This calls adapter.notifyDataSetChanged, so it must run after initView has created the
        // adapter.
        mList.clear();
        adapter.notifyDataSetChanged();
        orderList.execute();
    }

    @OnClick({R.id.select_time, R.id.select_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                showTimePop();
                break;
            case R.id.select_filter:
                showFilterPop();
                break;
            default:
                break;
        }
    }

    private void showTimePop() {

        // A new popup is built on every tap, anchored under select_time.
        BillTimePopup timePop = new BillTimePopup(this);
        timePop.showAsDropDown(select_time);
        timePop.setOutsideTouchable(true);
        timePop.addClickListener(new BillTimePopup.OnLeftClickListener() {
            @Override
            public void onTagClick() {
                // The left action clears both dates and re-requests; the right action sets the
                // range from the popup and re-requests.
                orderList.start_date = "";
                orderList.end_date = "";
                // Unlike initData, this does not clear mList first, so the old rows stay until the
                // response arrives.
                orderList.execute();
            }
        }, new BillTimePopup.OnRightClickListener() {
            @Override
            public void onTagClick(String startDate, String endDate) {
                orderList.start_date = startDate;
                orderList.end_date = endDate;
                orderList.execute();
            }
        });
    }

    private void showFilterPop(){
        // Anchored under select_time as well, just like the time popup.
        BillFilterPopup timePop = new BillFilterPopup(this);
        timePop.showAsDropDown(select_time);
        timePop.setOutsideTouchable(true);
        timePop.addClickListener(new BillFilterPopup.OnLeftClickListener() {
            @Override
            public void onTagClick() {
                // Neither callback touches the request; each only calls DevUtil.toastDev.
                DevUtil.toastDev();
            }
        }, new BillFilterPopup.OnRightClickListener() {
            @Override
            public void onTagClick(String searchText, String min, String max) {
                DevUtil.toastDev();
            }
        });

    }
}
