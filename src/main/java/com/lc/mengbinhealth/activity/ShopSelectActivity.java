/*
 * Lists stores page by page and returns the chosen store's id and name to the calling screen
 * through setResult. Refresh resets the request to page 1 and runs it with type 0, while load-more
 * increments the page and runs it with type 1. The shared callback replaces the adapter's data for
 * type 0, appends for other types, and enables load-more until the last page. Tapping an item's
 * child view marks a single store, Reset clears the marks, and Confirm returns the comma-joined id
 * and name and closes the screen.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.ShopSelectAdapter;
import com.lc.mengbinhealth.conn.KeepingHealthPost;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopSelectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopSelectAdapter adapter;
    private List<StoreCommonBean.DataBeanX.DataBean> list = new ArrayList<>();
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * storeIds holds selected store ids and storeNames their names. Both are cleared on every
     * item tap, so each holds at most one entry.
     */
    private Set<String> storeIds = new HashSet<>();
    private Set<String> storeNames = new HashSet<>();

    private KeepingHealthPost get = new KeepingHealthPost(new AsyCallBack<StoreCommonBean>() {
        // Holds whether the current request's onSuccess saw code 0; onEnd reads it and then resets
        // it, so the next request starts from false.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, StoreCommonBean shopListBean) throws Exception {
            super.onSuccess(toast, type, shopListBean);
            pageLoaded = shopListBean.getCode() == 0;
            if (shopListBean.getCode() == 0) {
                // For example, current_page 2 with last_page 2 turns load-more off, while 1 of 3
                // leaves it on.
                refreshLayout.setEnableLoadMore(shopListBean.getData().getCurrent_page() != shopListBean.getData().getLast_page());
                // type 0 is what the refresh listener passes to execute; the load-more listener
                // passes 1, which appends.
                if (type == 0) {
                    adapter.setNewData(shopListBean.getData().getData());
                } else {
                    adapter.addData(shopListBean.getData().getData());
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A load-more that did not succeed rolls back its page++ so the next attempt asks for
            // the same page; for example, if page 3 fails, page returns to 2 and the next
            // load-more requests 3 again.
            if (type == 1 && !pageLoaded) {
                get.page--;
            }
            pageLoaded = false;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_select_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        super.onAsyLayoutInit(bundle);
        ButterKnife.bind(this);
        setTitleName("门店筛选");

        String card_type = getIntent().getStringExtra("card_type");
        String type = getIntent().getStringExtra("type");

        //刷新
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh starts over at page 1 and reads the city id again, so a changed
                // city takes effect on the next pull.
                get.page = 1;
                get.type = type;
                get.card_type = card_type;
                get.city_id = BaseApplication.BasePreferences.readCityId();
                get.execute(false, 0);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the same filters as the refresh with the next page number; a failure is
                // undone in onEnd.
                get.page++;
                get.type = type;
                get.card_type = card_type;
                get.city_id = BaseApplication.BasePreferences.readCityId();
                get.execute(false, 1);
            }
        });

        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6,false);
        //adapter层
        adapter = new ShopSelectAdapter(list);
        recyclerview.setAdapter(adapter);
        // The adapter's own load-more is switched off because paging runs through refreshLayout.
        adapter.setEnableLoadMore(false);
        // The lambda's `adapter` parameter shadows the field, so the body uses this.adapter. Every
        // flag and both sets are cleared first, which means the toggle always selects the tapped
        // store, and tapping it again keeps it selected.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i("i", "onAsyLayoutInit: ");
            List<StoreCommonBean.DataBeanX.DataBean> datas = this.adapter.getData();
                for (StoreCommonBean.DataBeanX.DataBean bean : datas) {
                    bean.setSelect(false);
                }
                storeIds.clear();
                storeNames.clear();

                datas.get(position).setSelect(!datas.get(position).isSelect());
                if (datas.get(position).isSelect()) {
                    storeIds.add(datas.get(position).getStore_id());
                    storeNames.add(datas.get(position).getStore_name());
                } else {
                    storeIds.remove(datas.get(position).getStore_id());
                    storeNames.remove(datas.get(position).getStore_name());
                }
                // Redraws every row, not just the tapped one, because any previously marked row
                // was also cleared.
                this.adapter.notifyDataSetChanged();
        });
        // Clears the marks and both sets but keeps the screen open.
        tvReset.setOnClickListener(view -> {
            List<StoreCommonBean.DataBeanX.DataBean> datas = adapter.getData();
            for (StoreCommonBean.DataBeanX.DataBean bean : datas) {
                bean.setSelect(false);
            }
            adapter.notifyDataSetChanged();
            storeIds.clear();
            storeNames.clear();
        });
        tvSure.setOnClickListener(view -> {
            // Confirming with nothing selected shows a toast and returns no result.
            if (storeIds.size()==0){
                ToastUtils.showShort("请选择门店");
                return;
            }
            // Each id gets a leading comma, and the first one is then removed: {"12"} becomes
            // ",12" and then "12"; for two ids it gives "a,b".
            String store_id_str = "";
            for (String s : storeIds) {
                store_id_str += "," + s;
            }
            store_id_str = store_id_str.replaceFirst(",", "");
            String store_name_str = "";
            for (String s : storeNames) {
                store_name_str += "," + s;
            }
            store_name_str = store_name_str.replaceFirst(",", "");
            Log.e("store_id_str", store_id_str);
            Log.e("store_name_str", store_name_str);
            // The caller reads the joined strings from the result extras "store_id_str" and
            // "store_name_str".
            setResult(RESULT_OK, new Intent().putExtra("store_id_str", store_id_str).putExtra("store_name_str", store_name_str)
            );
            finish();
        });
        ChangeUtils.setTextColor(tvReset);
    }
}
