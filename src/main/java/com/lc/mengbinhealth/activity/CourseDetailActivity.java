/*
 * Shows one course's detail page as a stack of sub-adapters in a DelegateAdapter on a
 * VirtualLayoutManager. detailGet loads the course and appends a banner, title, process and tab
 * adapter, in that order. The tab switches between a detail body adapter and a paged evaluation
 * list fetched by evallistGet. Load-more is on only for the evaluation tab, and a failed page is
 * stepped back in onEnd. The bottom buttons go home, open customer service, or, after a login
 * check, start an order or offer to buy a card, depending on the loaded course.
 */
package com.lc.mengbinhealth.activity;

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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseDetailGet;
import com.lc.mengbinhealth.conn.CourseEvallistGet;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseDetailAdapter;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseDetailProcessAdapter;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseDetailTabAdapter;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseDetailTitleAdapter;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseEvaluateAdapter;
import com.lc.mengbinhealth.deleadapter.course_detail.CourseEvaluateTitle;
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianBannerAdapter;
import com.lc.mengbinhealth.dialog.BuyCardTipDialog;
import com.lc.mengbinhealth.entity.CourseDetailBean;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DelegateAdapter adapter;
    private CourseEvaluateTitle titleAdapter;
    private CourseEvaluateAdapter evaluateAdapter;
    private CourseDetailAdapter courseDetailAdapter;
    private CourseDetailTabAdapter tabAdapter;
    /**
     * Null until detailGet succeeds; the buy button does nothing before then.
     */
    private CourseDetailBean currBean;
    /**
     * Read from the intent, then passed to the title adapter, the evaluation request, the order
     * screen and the store screen.
     */
    private String store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_technician_detail layout, so every id bound below must exist in that
        // layout.
        setContentViewAsy(R.layout.activity_technician_detail);
    }

    @Override
    public void onAsyLayoutInit(Bundle instance) {
        super.onAsyLayoutInit(instance);
        ButterKnife.bind(this);
        setTitleName("课程详情");
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        adapter = new DelegateAdapter(manager);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh is turned off, and load-more stays off until the evaluation tab enables
        // it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rereads course_id from the intent on each refresh.
                detailGet.course_id = getIntent().getStringExtra("course_id");
                detailGet.execute();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before a type-1 request; evallistGet's onEnd steps it back if
                // the reply is not code 0.
                evallistGet.page++;
                evallistGet.execute(false, 1);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts MainItem(0) on the default EventBus for its subscribers, then asks
                // BaseApplication.INSTANCE to retain MainActivity.
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens customer service with a fixed shop_id of "1" and this page's title as
                // shop_title.
                startActivity(new Intent(context, CustomerActivity.class)
                        .putExtra("shop_id", "1")
                        .putExtra("shop_title", "课程详情"));
            }
        });
        ChangeUtils.setViewColor(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase branch runs inside the login callback, so it needs the token step
                // to complete first.
                LoginActivity.CheckLoginStartActivity(CourseDetailActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The course may not have loaded yet; without this check currBean.data
                        // would throw.
                        if (currBean == null) {
                            return;
                        }
                        // A has_card of "1" goes straight to order confirmation for this course
                        // and store. Any other value shows a dialog whose buy action opens the
                        // store detail page for store_id.
                        if (currBean.data.has_card.equals("1")) {
                            CardConfirmOrderActivity.goConfirmOrder(CourseDetailActivity.this, detailGet.course_id, store_id);
                        } else {
                            BuyCardTipDialog dialog = new BuyCardTipDialog(CourseDetailActivity.this) {
                                @Override
                                public void buy() {
                                    Intent intent = new Intent(CourseDetailActivity.this, StoreDetailsActivity.class);
                                    intent.putExtra("store_id", store_id);
                                    startActivity(intent);
                                }
                            };
                            dialog.show();
                        }
                    }
                }, 200);
            }
        });
        // Initial load: course_id and store_id both come from the launching intent.
        detailGet.course_id = getIntent().getStringExtra("course_id");
        store_id = getIntent().getStringExtra("store_id");
        detailGet.execute();
    }

    /**
     * Each code-0 reply keeps the bean in currBean and appends the four top sub-adapters. The tab
     * listener closes over this reply's data, so the detail tab always renders the course as it
     * was loaded here.
     */
    public CourseDetailGet detailGet = new CourseDetailGet(new AsyCallBack<CourseDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, final CourseDetailBean courseDetailBean) throws Exception {
            super.onSuccess(toast, type, o, courseDetailBean);
            if (courseDetailBean.code == 0) {
                currBean = courseDetailBean;
                //banner视频
                AdvertItem item = new AdvertItem();
                if (!courseDetailBean.data.video.equals("")) {
                    AdvertItem.PicItem videoItem = new AdvertItem().new PicItem();
                    videoItem.video_snapshot = courseDetailBean.data.video_snapshot;
                    videoItem.videoUrl = courseDetailBean.data.video;
                    item.videos.add(videoItem);
                    item.list.add(videoItem);
                }
                if (courseDetailBean.data.multiple_file.size()>0){
                    for (int i = 0; i < courseDetailBean.data.multiple_file.size(); i++) {
                        AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                        picItem.picUrl = courseDetailBean.data.multiple_file.get(i);
                        item.pics.add(picItem);
                        item.list.add(picItem);
                    }
                }
                adapter.addAdapter(new TechnicianBannerAdapter(CourseDetailActivity.this, item));
                adapter.addAdapter(new CourseDetailTitleAdapter(CourseDetailActivity.this, courseDetailBean.data, store_id));
                adapter.addAdapter(new CourseDetailProcessAdapter(CourseDetailActivity.this, courseDetailBean.data));
                tabAdapter = new CourseDetailTabAdapter(CourseDetailActivity.this);
                tabAdapter.setOnSelectListener(new CourseDetailTabAdapter.OnSelectListener() {
                    @Override
                    public void onSelect(int pos) {
                        // Case 0 turns load-more off, removes any evaluation adapters and adds a
                        // fresh detail adapter. Case 1 removes the detail adapter and requests
                        // evaluation page 1 with type 0, which adds a new title adapter and, if
                        // there are results, a list adapter.
                        switch (pos) {
                            case 0:
                                refreshLayout.setEnableLoadMore(false);
                                if (titleAdapter!=null)adapter.removeAdapter(titleAdapter);
                                if (evaluateAdapter!=null)adapter.removeAdapter(evaluateAdapter);
                                courseDetailAdapter = new CourseDetailAdapter(CourseDetailActivity.this, courseDetailBean.data);
                                adapter.addAdapter(courseDetailAdapter);
                                break;
                            case 1:
                                evallistGet.course_id = detailGet.course_id;
                                evallistGet.page = 1;
                                evallistGet.store_id = store_id;
                                evallistGet.execute(false, 0);
                                // Load-more is enabled at once; onSuccess then narrows it by
                                // comparing the current page with the last.
                                refreshLayout.setEnableLoadMore(true);
                                adapter.removeAdapter(courseDetailAdapter);
                                break;
                        }
                    }
                });
                adapter.addAdapter(tabAdapter);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    /**
     * Its pageLoaded flag works like the list screen's: onSuccess records code 0, and onEnd uses
     * it to roll back a failed load-more page, then clears it.
     */
    public CourseEvallistGet evallistGet = new CourseEvallistGet(new AsyCallBack<CourseEvallistGet.CourseEvallistBean>() {
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, CourseEvallistGet.CourseEvallistBean courseEvallistBean) throws Exception {
            super.onSuccess(toast, type, o, courseEvallistBean);
            pageLoaded = courseEvallistBean.code == 0;
            if (courseEvallistBean.code == 0) {
                // Load-more stays on only while current_page differs from last_page; for example,
                // page 1 of 1 turns it off.
                refreshLayout.setEnableLoadMore(courseEvallistBean.data.current_page != courseEvallistBean.data.last_page);
                if (type == 0) {
                    // Type 0 adds the evaluation title with the total count. The list adapter is
                    // added only when this page has entries, so an empty first page shows just the
                    // title.
                    titleAdapter = new CourseEvaluateTitle(CourseDetailActivity.this, evallistGet.store_id, evallistGet.course_id, courseEvallistBean.data.total);
                    adapter.addAdapter(titleAdapter);
                    if (courseEvallistBean.data.data.size() > 0) {
                        evaluateAdapter = new CourseEvaluateAdapter(CourseDetailActivity.this, courseEvallistBean.data.data);
                        adapter.addAdapter(evaluateAdapter);
                    }
                } else {
                    //更新评论list

                    evaluateAdapter.setData(courseEvallistBean.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Steps back the page++ from onLoadMore when that page did not load with code 0.
            if (type == 1 && !pageLoaded) {
                evallistGet.page--;
            }
            pageLoaded = false;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

}
