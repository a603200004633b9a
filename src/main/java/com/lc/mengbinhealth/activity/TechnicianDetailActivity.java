/*
 * Shows one technician's profile as a stack of list sections, with paged customer reviews below it
 * and a button to book a time. Two request objects held as fields drive the page. get loads the
 * profile and, on success, rebuilds the DelegateAdapter and starts evallistGet on page 1, which
 * appends the review sections. Pull to refresh repeats this whole chain, and load more asks
 * evallistGet for the next page. The type passed to evallistGet.execute tells its callback whether
 * it is the first page (0) or a later one (1).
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
import com.lc.mengbinhealth.conn.EngineerDetailGet;
import com.lc.mengbinhealth.conn.EngineerEvallistGet;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianBannerAdapter;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianEvaluateAdapter;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianEvaluateTitle;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianGoodAtAdapter;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianSummeryAdapter;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianTitleAdapter;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * get and evallistGet are created with the instance, before onCreate, but their callbacks use
 * refreshLayout and adapter. No request may therefore run before onAsyLayoutInit has bound the
 * views and built the adapter.
 */
public class TechnicianDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Holds every section in the order it was added; the profile callback clears and refills it.
     */
    private DelegateAdapter adapter;
    /**
     * The latest profile response, set only when its code is 0.
     */
    private EngineerDetailGet.EngineerDetailBean bean;

    public static void goTechnicianDetail(Context context, String store_id, String store_engineer_id) {
        Intent intent = new Intent(context, TechnicianDetailActivity.class);
        intent.putExtra("store_id", store_id);
        intent.putExtra("store_engineer_id", store_engineer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_technician_detail);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("技师详情");

        // The DelegateAdapter is built on this same layout manager, which arranges the sections
        // each sub-adapter supplies.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new DelegateAdapter(layoutManager);

        recyclerview.setAdapter(adapter);

        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared WebSocketSetting is filled before CustomerActivity starts so that
                // screen can read these values. The shop id 1 and the title are fixed and not
                // taken from this technician's store.
                WebSocketSetting.getIntance().setDiversion_id("1001");
                WebSocketSetting.getIntance().setShopType("1");
                startActivity(new Intent(TechnicianDetailActivity.this, CustomerActivity.class)
                        .putExtra("shop_id", "1")
                        .putExtra("shop_title", "平台客服"));
            }
        });

        ChangeUtils.setViewColor(tv);
        tv.setText("立即预约");
        // Booking goes through a login check. Only the login callback opens TimeSelectActivity,
        // with the engineer id held by get and the store id from the Intent.
        tv.setOnClickListener(view -> LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                TimeSelectActivity.goTimeSelect(context,get.store_engineer_id,store_id,"",true);
            }
        }, 200));

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request, and if this load does not succeed the
                // callback's onEnd steps it back. The other fields are set again because the
                // object is shared with the first-page load.
                evallistGet.page++;
                evallistGet.limit = 10;
                evallistGet.store_engineer_id = get.store_engineer_id;
                evallistGet.store_id = store_id;
                evallistGet.execute(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh re-reads the id and restarts the whole chain, whose success resets the
                // review page to 1.
                get.store_engineer_id = getIntent().getStringExtra("store_engineer_id");
                get.execute(true);
            }
        });
        // store_id has to be set before get runs, because get's success copies it into
        // evallistGet.
        store_id = getIntent().getStringExtra("store_id");
        get.store_engineer_id = getIntent().getStringExtra("store_engineer_id");
        get.execute(true);
    }

    private String store_id;

    private TechnicianEvaluateAdapter evaluateAdapter;
    /**
     * onEnd ends the refresh spinner. onSuccess rebuilds only when code is 0, so a nonzero code
     * leaves the previous sections in place.
     */
    public EngineerDetailGet get = new EngineerDetailGet(new AsyCallBack<EngineerDetailGet.EngineerDetailBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            refreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, EngineerDetailGet.EngineerDetailBean engineerDetailBean) throws Exception {
            super.onSuccess(toast, type, engineerDetailBean);
            if (engineerDetailBean.code == 0) {
                bean = engineerDetailBean;
                // Clearing first keeps a refresh from stacking a second copy of every section.
                adapter.clear();

                AdvertItem advertItem = new AdvertItem();
                // The video item, when present, is added before the pictures so it leads the
                // banner. For example, a video plus three files gives list four items, videos one
                // and pics three.
                if (!engineerDetailBean.data.video.equals("")) {
                    AdvertItem.PicItem item = new AdvertItem().new PicItem();
                    item.video_snapshot = engineerDetailBean.data.video_snapshot;
                    item.videoUrl = engineerDetailBean.data.video;
                    advertItem.videos.add(item);
                    advertItem.list.add(item);
                }
                if (engineerDetailBean.data.multiple_file.size() > 0) {
                    for (int i = 0; i < engineerDetailBean.data.multiple_file.size(); i++) {
                        AdvertItem.PicItem item = new AdvertItem().new PicItem();
                        item.picUrl = engineerDetailBean.data.multiple_file.get(i);
                        advertItem.pics.add(item);
                        advertItem.list.add(item);
                    }
                }
                adapter.addAdapter(new TechnicianBannerAdapter(TechnicianDetailActivity.this, advertItem));
                adapter.addAdapter(new TechnicianTitleAdapter(TechnicianDetailActivity.this, engineerDetailBean.data));
                // The good-at and summary sections are added only when their text is non-empty, so
                // the banner and title are the only sections added on every success.
                if (!engineerDetailBean.data.specialty.equals("")) {
                    adapter.addAdapter(new TechnicianGoodAtAdapter(TechnicianDetailActivity.this, engineerDetailBean.data));
                }
                if (!engineerDetailBean.data.describe.equals("")) {
                    adapter.addAdapter(new TechnicianSummeryAdapter(TechnicianDetailActivity.this, engineerDetailBean.data));
                }

                // Reviews start on page 1 with type 0, so their callback appends new section
                // adapters instead of updating an existing one.
                evallistGet.page = 1;
                evallistGet.limit = 10;
                evallistGet.store_engineer_id = get.store_engineer_id;
                evallistGet.store_id = store_id;
                evallistGet.execute(false, 0);
            }


        }
    });

    public EngineerEvallistGet evallistGet = new EngineerEvallistGet(new AsyCallBack<EngineerEvallistGet.EngineerEvalistBean>() {
        // Set by onSuccess and read by onEnd to tell whether a load-more page arrived; it is reset
        // after each request.
        private boolean pageLoaded;

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Undoes the increment from onLoadMore when that page did not arrive with code 0. If
            // page 2 fails, page goes back to 1, so the next load more asks for 2 again.
            if (type == 1 && !pageLoaded) {
                evallistGet.page--;
            }
            pageLoaded = false;
            // Both spinners are ended, since this request follows either a refresh or a load more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, EngineerEvallistGet.EngineerEvalistBean engineerEvalistBean) throws Exception {
            super.onSuccess(toast, type, o, engineerEvalistBean);
            pageLoaded = engineerEvalistBean.code == 0;
            if (engineerEvalistBean.code == 0) {
                // Load more stays enabled until the returned page equals the last page. For
                // example, current page 3 of last page 3 turns it off.
                refreshLayout.setEnableLoadMore(engineerEvalistBean.data.current_page != engineerEvalistBean.data.last_page);
                if (type == 0) {
                    // On the first page, the review title and list are added only when there is at
                    // least one review; an empty result adds neither.
                    if (engineerEvalistBean.data.data.size() != 0) {
                        adapter.addAdapter(new TechnicianEvaluateTitle(TechnicianDetailActivity.this, evallistGet.store_id, evallistGet.store_engineer_id));
                        adapter.addAdapter(evaluateAdapter = new TechnicianEvaluateAdapter(TechnicianDetailActivity.this, engineerEvalistBean.data.data));
                    }
                } else {
                    // Later pages are handed through setData to the review adapter created for the
                    // first page.
                    evaluateAdapter.setData(engineerEvalistBean.data.data);
                }
            }
        }
    });
}
