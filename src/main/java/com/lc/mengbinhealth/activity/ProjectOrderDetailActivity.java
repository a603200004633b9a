/*
 * Shows the details of one engineer order and lets the user act on it from a bottom tab. The order
 * id is passed in as an intent extra. getData sends it with the shared detailGet request on first
 * layout, on pull-to-refresh, and whenever a YangshengOrderEvent arrives over EventBus. A
 * successful response rebuilds the three stacked sections and rewires the tab's actions against
 * the new bean. Cancelling posts the order event and reloads the details.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CancelEngineerOrderPost;
import com.lc.mengbinhealth.conn.ProjectOrderDetaiGet;
import com.lc.mengbinhealth.deleadapter.project_order_detail.ProjectOrderDetailBottom;
import com.lc.mengbinhealth.deleadapter.project_order_detail.ProjectOrderDetailMiddle;
import com.lc.mengbinhealth.deleadapter.project_order_detail.ProjectOrderDetailTop;
import com.lc.mengbinhealth.entity.ProjectOrderDetailBean;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.view.YangshengOrderListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectOrderDetailActivity extends BaseActivity implements OnRefreshListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DelegateAdapter adapter;
    @BindView(R.id.tab_view)
    YangshengOrderListTab viewTab;

    /**
     * Registration happens in onCreate and unregistration in onDestroy, so events only trigger a
     * reload while this activity exists.
     */
    @Subscribe
    public void onProjectEvent(YangshengOrderEvent event) {
        getData();
    }

    /**
     * The id goes under the same "store_engineer_order_id" key that getData reads back, so callers
     * must use this method or that exact key.
     */
    public static void goDetail(Context context,String store_engineer_order_id){
        Intent intent=new Intent(context,ProjectOrderDetailActivity.class);
        intent.putExtra("store_engineer_order_id",store_engineer_order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the first load wait until
        // onAsyLayoutInit rather than running here.
        setContentViewAsy(R.layout.activity_project_order_detail);
        EventBus.getDefault().register(this);
        Log.i("i", "onCreate: 0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding must run before the refresh layout and list are touched below, because those
        // fields are injected here.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.ddxq));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, since the detail is one fixed response with nothing to
        // page.
        refreshLayout.setEnableLoadMore(false);

        VirtualLayoutManager layoutManager=new VirtualLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The DelegateAdapter shares the VirtualLayoutManager so that each section adapter added
        // later can supply its own layout helper.
        adapter=new DelegateAdapter(layoutManager);
        rv.setAdapter(adapter);

        getData();
    }
    private void getData(){
        // The id is re-read from the intent on every call, so refreshes and event reloads always
        // ask for the same order.
        detailGet.store_engineer_order_id=getIntent().getStringExtra("store_engineer_order_id");
        detailGet.execute();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }
    /**
     * The request and its callback live in a field so that getData, refreshes and the cancel
     * handler all reuse one request object.
     */
    private ProjectOrderDetaiGet detailGet=new ProjectOrderDetaiGet(new AsyCallBack<ProjectOrderDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ProjectOrderDetailBean bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            // A non-zero code leaves the previous sections on screen; only the refresh spinner is
            // stopped, in onEnd.
            if (bean.code==0){
                // The adapter is cleared first, otherwise each reload would append another
                // Top/Middle/Bottom set under the old one.
                adapter.clear();
                adapter.addAdapter(new ProjectOrderDetailTop(ProjectOrderDetailActivity.this,bean));
                adapter.addAdapter(new ProjectOrderDetailMiddle(ProjectOrderDetailActivity.this,bean));
                adapter.addAdapter(new ProjectOrderDetailBottom(ProjectOrderDetailActivity.this,bean));
                // setStatus returns the tab itself, so the listener is chained onto it. The
                // listener is replaced on every load, so its actions always capture the newest
                // bean.
                viewTab.setStatus(bean.data.status,false).setTabClickListener(new YangshengOrderListTab.TabClickListener() {
                    @Override
                    public void invoice() {

                    }

                    @Override
                    public void code() {
                        MyCodeActivity.goCheckCode(ProjectOrderDetailActivity.this,
                                bean.data.store_name,"","",
                                bean.data.take_token);
                    }

                    @Override
                    public void evaluate() {
                        EvaluateMBActivity.goEvaluate(ProjectOrderDetailActivity.this,
                                "0",bean.data.logo,
                                "",bean.data.store_engineer_order_id);
                    }

                    @Override
                    public void refund() {
                        // The extra type 0 is passed alongside the id to the refund screen,
                        // matching the "0" handed to the evaluate screen above.
                        Intent intent=new Intent(context,RefundDetailMBActivity.class);
                        intent.putExtra("store_engineer_order_id",bean.data.store_engineer_order_id);
                        intent.putExtra("type", 0);
                        context.startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                        // The cancel request takes the id from detailGet, the one last sent for
                        // loading, not from the bean.
                        cancelOrderPost.store_engineer_order_id=detailGet.store_engineer_order_id;
                        cancelOrderPost.execute();
                    }

                    @Override
                    public void pay() {
                        ShouYinMBActivity.goShouYin(ProjectOrderDetailActivity.this,1,
                                bean.data.origin_total_price_format,
                                bean.data.engineer_order_number,
                                bean.data.last_time);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // onEnd is the place where the spinner is stopped, so it stops whether the load
            // succeeded or not.
            refreshLayout.finishRefresh();
        }
    });

    private CancelEngineerOrderPost cancelOrderPost=new CancelEngineerOrderPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            // The server message is shown even when the cancel is refused.
            ToastUtils.showShort(baseModle.message);
            // This code is a String, unlike the int code on the detail bean, so it is compared
            // with equals.
            if (baseModle.code.equals("0")){
                // Other screens listening for the order event get refreshed, and then this screen
                // reloads to show the new status.
                EventBus.getDefault().post(new YangshengOrderEvent());
                getData();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
