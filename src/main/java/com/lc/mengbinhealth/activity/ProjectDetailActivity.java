/*
 * Shows one project's detail screen. The static launcher puts a store id and an object id into the
 * intent. After the asynchronous layout is ready, onAsyLayoutInit binds the views, builds a
 * DelegateAdapter on a VirtualLayoutManager and sends the ObjectDetailGet request. The request's
 * success callback rebuilds the adapter's sections, and its end callback stops the pull-to-refresh
 * spinner. Pull-to-refresh runs the same request again, and the bottom bar opens home, platform
 * customer service or, after a login check, time selection for the same ids.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ObjectDetailGet;
import com.lc.mengbinhealth.deleadapter.project_detail.ProjectBottomAdapter;
import com.lc.mengbinhealth.deleadapter.project_detail.ProjectDetailBanner;
import com.lc.mengbinhealth.deleadapter.project_detail.ProjectTitleAdapter;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ProjectDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DelegateAdapter adapter;
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    private String store_id;

    /**
     * Both ids travel as intent extras under these exact keys, and onAsyLayoutInit reads them back
     * by the same keys, so a caller that omits one leaves it null.
     */
    public static void goProjectDetail(Context context, String store_id, String object_id) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("store_id", store_id);
        intent.putExtra("object_id", object_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound here; ButterKnife binding and all view setup wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_technician_detail);
    }

    /**
     * The request is kept as a field so that the refresh listener and the booking button can read
     * and reuse its object_id. Its callback uses adapter, which onAsyLayoutInit creates before the
     * first execute.
     */
    public ObjectDetailGet detailGet = new ObjectDetailGet(new AsyCallBack<ObjectDetailGet.ObjectDetail>() {
        @Override
        public void onSuccess(String toast, int type, Object t, ObjectDetailGet.ObjectDetail info) throws Exception {
            super.onSuccess(toast, type, t, info);
            if (info.code == 0) {
                // Clearing first makes each refresh replace the sections rather than append a
                // second copy of them.
                adapter.clear();

                // The banner is added only when there is at least one file; the title and bottom
                // sections are always added, in that order.
                if (info.data.multiple_file.size()>0){
                    adapter.addAdapter(new ProjectDetailBanner(ProjectDetailActivity.this,info.data.multiple_file));
                }
                adapter.addAdapter(new ProjectTitleAdapter(ProjectDetailActivity.this, info.data, detailGet.object_id, store_id));
                adapter.addAdapter(new ProjectBottomAdapter(ProjectDetailActivity.this, info.data));
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Ends the pull-to-refresh animation started by the refresh listener.
            refreshLayout.finishRefresh();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("项目详情");
        tv.setText("立即预约");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Re-reads object_id from the intent before every refresh rather than relying on
                // the value set at startup.
                detailGet.object_id = getIntent().getStringExtra("object_id");
                detailGet.execute(true);
            }
        });
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both customer-service settings are written to the WebSocketSetting instance
                // before CustomerActivity is started with its shop extras.
                WebSocketSetting.getIntance().setDiversion_id("1001");
                WebSocketSetting.getIntance().setShopType("1");
                startActivity(new Intent(ProjectDetailActivity.this, CustomerActivity.class)
                        .putExtra("shop_id", "1")
                        .putExtra("shop_title","平台客服")
                );
            }
        });
        ChangeUtils.setViewColor(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time-selection screen opens only from the login callback. It receives an
                // empty first argument, the store id, the current object_id and false; 200 is
                // passed through as given.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        TimeSelectActivity.goTimeSelect(context, "",store_id,detailGet.object_id,false);
                    }
                }, 200);
            }
        });
        // store_id is read before the first request because the title section and the booking
        // button both take it.
        store_id = getIntent().getStringExtra("store_id");
        detailGet.object_id=getIntent().getStringExtra("object_id");
        detailGet.execute(true);
    }


}
