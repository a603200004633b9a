/*
 * Lists technicians for a booking and lets the user pick one before confirming. goSelectTechnician
 * supplies the extras object_id, reserve_time and store_id. They are copied into the shared
 * listGet request before each fetch. Its callback replaces the adapter data on a refresh (type 0)
 * and appends on load-more (type 1). It steps the page counter back when a load-more fails. Each
 * item's isSelect flag holds the selection; the adapter listener mirrors it into the look of the
 * tv button, which forwards the first selected technician to order confirmation.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.SelectTechnicianAdapter;
import com.lc.mengbinhealth.conn.EngineerListGet;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectTechnicianActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Backing list handed to the adapter. Later data goes through setNewData and addData on the
     * adapter, so read the current items with adapter.getData().
     */
    List<EngineerListGet.EngineerListBean.DataBean.Engineer> list = new ArrayList<>();
    private SelectTechnicianAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_select_technician);

    }

    /**
     * Starts this screen. Every listGet request reads all three extras back, so a caller that
     * omits one leaves that request field null.
     */
    public static void goSelectTechnician(Context context, String object_id, String reserve_time ,String store_id) {
        context.startActivity(new Intent(context, SelectTechnicianActivity.class)
                .putExtra("object_id", object_id).putExtra("reserve_time", reserve_time).putExtra("store_id",store_id));
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName("选择技师");
        ButterKnife.bind(this);
        // The button starts grey and unclickable until the adapter reports a selection.
        tv.setBackgroundResource(R.color.blacke6);
        tv.setClickable(false);
        // Shown only when a refresh returns zero technicians.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        View headView = LayoutInflater.from(this).inflate(R.layout.head_select_technician_recycler, null);
        TextView tv_time = headView.findViewById(R.id.tv_time);
        RecyclerViewUtils.initVertical(this, rv, 10, R.color.f6, false);
        adapter = new SelectTechnicianAdapter(list);
        rv.setAdapter(adapter);
        // Enables tv and returns at the first item with isSelect set, switching tv off for each
        // item before it. With selections [false, true] tv ends up clickable; with none selected
        // it stays disabled. An empty list leaves tv unchanged.
        adapter.setOnSelectListener(new SelectTechnicianAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                List<EngineerListGet.EngineerListBean.DataBean.Engineer> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect) {
                        tv.setClickable(true);
                        ChangeUtils.setViewBackground(tv);
                        return;
                    } else {
                        tv.setClickable(false);
                        tv.setBackgroundResource(R.color.blacke6);
                    }
                }

            }
        });
        // Opens the detail screen for the tapped technician, passing the store id held in listGet
        // rather than re-reading the intent.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelectTechnicianActivity.this, TechnicianDetailActivity.class);
                intent.putExtra("store_engineer_id", SelectTechnicianActivity.this.adapter.getData().get(position).store_engineer_id);
                intent.putExtra("store_id",listGet.store_id);
                SelectTechnicianActivity.this.startActivity(intent);
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request, and onEnd steps it back if this page
                // fails, e.g. 2 becomes 3, then 2 again.
                listGet.page++;

                // Extras are re-copied on every request so listGet always carries the values the
                // screen was launched with.
                listGet.object_id = getIntent().getStringExtra("object_id");
                listGet.reserve_time = getIntent().getStringExtra("reserve_time");
                listGet.store_id = getIntent().getStringExtra("store_id");
                listGet.execute(true, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts from page 1 and passes type 0 so the callback replaces the
                // list instead of appending.
                listGet.page = 1;
                listGet.object_id = getIntent().getStringExtra("object_id");
                listGet.reserve_time = getIntent().getStringExtra("reserve_time");
                listGet.store_id = getIntent().getStringExtra("store_id");
                listGet.execute(true, 0);

            }
        });
        // Hands the first selected technician's id, plus store, time and object from listGet, to
        // confirmation. With none selected it only shows a toast.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<EngineerListGet.EngineerListBean.DataBean.Engineer> data = adapter.getData();
                for (EngineerListGet.EngineerListBean.DataBean.Engineer datum : data) {
                    if (datum.isSelect) {
                        ProjectConfirmOrderActivity.goConfirmOrder(SelectTechnicianActivity.this, datum.store_engineer_id, listGet.store_id, listGet.reserve_time, listGet.object_id);
                        return;
                    }
                }
                ToastUtils.showShort("请选择技师");
            }
        });
        // The initial load matches a pull-to-refresh: page 1, type 0.
        listGet.page = 1;
        listGet.object_id = getIntent().getStringExtra("object_id");
        listGet.reserve_time = getIntent().getStringExtra("reserve_time");
        listGet.store_id = getIntent().getStringExtra("store_id");
        listGet.execute(true, 0);
        // The header shows the reservation time just read from the extras.
        tv_time.setText(listGet.reserve_time);
        adapter.addHeaderView(headView);


    }
    /**
     * One request object shared by the initial load, refresh and load-more. Its page, object_id,
     * reserve_time and store_id fields are rewritten before each execute.
     */
    public EngineerListGet listGet = new EngineerListGet(new AsyCallBack<EngineerListGet.EngineerListBean>() {
        // Carries the result of onSuccess into onEnd for the same request; true only when the
        // response code was 0.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, EngineerListGet.EngineerListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            pageLoaded = bean.code == 0;
            if (bean.code == 0) {
                // Load-more stays enabled until the current page equals the last, e.g. page 3 of 3
                // turns it off.
                refreshLayout.setEnableLoadMore(bean.data.current_page != bean.data.last_page);
                // type 0 is a refresh, anything else appends a loaded page
                if (type == 0) {
                    if (bean.data.data.size() == 0) {
                        // Data is cleared so the empty view can appear.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(bean.data.data);
                    }
                } else {
                    adapter.addData(bean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A failed or non-zero-code load-more undoes the page++ from onLoadMore, so the same
            // page is requested again next time.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            // Reset so the next request starts from false even if onSuccess is never called for
            // it.
            pageLoaded = false;
            // Both finish calls run after every request, so whichever spinner is active stops.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

}
