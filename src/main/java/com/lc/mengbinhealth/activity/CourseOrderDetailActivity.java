/*
 * Shows one course order's detail as a stack of sub-adapters inside a single RecyclerView. The
 * order id arrives in the intent extra written by goDetail, and getData copies it into the shared
 * request before each call. Every code-0 response clears and rebuilds the whole adapter chain.
 * Pull-to-refresh and any posted CourseOrderEvent rerun the same request. The first getData call
 * comes only after onAsyLayoutInit has created the adapter, so the adapter exists before the first
 * response uses it.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseOrderDetailGet;
import com.lc.mengbinhealth.deleadapter.course_order_detail.CourseBottomAdapter;
import com.lc.mengbinhealth.deleadapter.course_order_detail.CourseFlowAdapter;
import com.lc.mengbinhealth.deleadapter.course_order_detail.CourseHeadAdapter;
import com.lc.mengbinhealth.deleadapter.course_order_detail.CourseShopAdapter;
import com.lc.mengbinhealth.deleadapter.course_order_detail.CourseStatusAdapter;
import com.lc.mengbinhealth.entity.CourseOrderDetailBean;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseOrderDetailActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 适配器管理器
     */
    private DelegateAdapter adapter;
    /**
     * Starts this screen for one order. The extra key must match the one getData reads; otherwise
     * getStringExtra returns null and the request goes out without an id.
     */
    public static void goDetail(Context context, String course_order_id){
        Intent intent = new Intent(context,CourseOrderDetailActivity.class);
        intent.putExtra("course_order_id",course_order_id);
        context.startActivity(intent);
    }
    /**
     * Built once at field initialisation, so every load reuses this request object and only
     * course_order_id is rewritten before each execute.
     */
    private CourseOrderDetailGet detailGet = new CourseOrderDetailGet(new AsyCallBack<CourseOrderDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, CourseOrderDetailBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            // A nonzero code leaves the sections already on screen untouched.
            if (bean.code == 0) {
                // Clearing first stops sections from piling up on each refresh. The add order
                // below is the top-to-bottom order on screen.
                adapter.clear();
                adapter.addAdapter(new CourseHeadAdapter(CourseOrderDetailActivity.this,bean));
                //店铺信息
                adapter.addAdapter(new CourseShopAdapter(CourseOrderDetailActivity.this,bean));
                //订单状态
                adapter.addAdapter(new CourseStatusAdapter(CourseOrderDetailActivity.this,bean));
                // The flow section is the only one built without the response bean.
                adapter.addAdapter(new CourseFlowAdapter(CourseOrderDetailActivity.this));
                adapter.addAdapter(new CourseBottomAdapter(CourseOrderDetailActivity.this,bean));
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The spinner is stopped here, outside the code check in onSuccess, so a response with
            // a nonzero code still ends the refresh.
            refreshLayout.finishRefresh();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_course_order_detall);
        //注册eventbus事件
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销eventbus事件
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.ddxq));
        refreshLayout.setOnRefreshListener(this);
        // The detail is a single document, so only pull-down refresh is offered and there is no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        //初始化适配器管理器
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        rv.setLayoutManager(manager);
        // DelegateAdapter needs the same VirtualLayoutManager that is set on the RecyclerView to
        // lay out its sub-adapters.
        adapter = new DelegateAdapter(manager);
        rv.setAdapter(adapter);
        getData();
    }

    /**
     * Any CourseOrderEvent, whatever it carries, reloads this order.
     */
    @Subscribe
    public void onOrderEvent(CourseOrderEvent event){
        getData();
    }
    private void getData() {
        // The id is read from the intent on every call, so refreshes and events always reload the
        // order this screen was opened for.
        String course_order_id = getIntent().getStringExtra("course_order_id");
        detailGet.course_order_id = course_order_id;
        detailGet.execute();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }
}
