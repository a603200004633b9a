/*
 * Builds a store's detail page as one RecyclerView whose rows come from a vlayout DelegateAdapter
 * holding a stack of sub-adapters. getDetail loads the store using the "store_id" intent extra.
 * Its callback rebuilds the header adapters, then loads engineers when the store type is 0 and
 * courses otherwise. StoreCallBack receives taps from those headers, records the active section in
 * currentPosition, removes the old section adapters and starts that section's first-page request
 * (type 0). onLoadMore reads currentPosition, increments the matching request's page and runs it
 * as type 1. Each paging callback then appends rows, rolls the page back on failure and adds the
 * "no more data" footer on the last page.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.StoreAdapter1;
import com.lc.mengbinhealth.adapter.StoreAdapter2;
import com.lc.mengbinhealth.adapter.StoreAdapter3;
import com.lc.mengbinhealth.adapter.StoreCouponFourView;
import com.lc.mengbinhealth.adapter.StoreCouponOneView;
import com.lc.mengbinhealth.adapter.StoreCouponThreeView;
import com.lc.mengbinhealth.adapter.StoreCouponTwoView;
import com.lc.mengbinhealth.adapter.StoreMemberCardListAdapter;
import com.lc.mengbinhealth.adapter.StoreProjectListAdapter;
import com.lc.mengbinhealth.adapter.StoreTechnicianListAdapter;
import com.lc.mengbinhealth.conn.BuyCardCenterGet;
import com.lc.mengbinhealth.conn.CouponCenterGetPost;
import com.lc.mengbinhealth.conn.CourseListGet;
import com.lc.mengbinhealth.conn.EngineerListGet;
import com.lc.mengbinhealth.conn.HealthProjetcListGet;
import com.lc.mengbinhealth.conn.HealthTabListGet;
import com.lc.mengbinhealth.conn.ShopInfoDetailGet;
import com.lc.mengbinhealth.deleadapter.no_more_data.NoMoreDataAdapter;
import com.lc.mengbinhealth.deleadapter.store_detail.CourseListAdapter;
import com.lc.mengbinhealth.deleadapter.store_detail.StoreProjectTabAdapter;
import com.lc.mengbinhealth.entity.BuyCardCenter;
import com.lc.mengbinhealth.entity.CourseListBean;
import com.lc.mengbinhealth.entity.HealthProjectListBean;
import com.lc.mengbinhealth.entity.HealthTabListBean;
import com.lc.mengbinhealth.entity.SelectProjectBean;
import com.lc.mengbinhealth.listener.OnCustomListen;
import com.lc.mengbinhealth.recycler.item.CouponFourItem;
import com.lc.mengbinhealth.recycler.item.CouponOneItem;
import com.lc.mengbinhealth.recycler.item.CouponThreeItem;
import com.lc.mengbinhealth.recycler.item.CouponTwoItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailsActivity extends BaseActivity {
    @BindView(R.id.recycler_rlv)
    RecyclerView recycler_rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Values map to sections: 0 engineers, 1 projects, 2 courses, 3 cards, 4 coupons; onLoadMore
     * switches on it, so it must be set before a section's first request.
     */
    private int currentPosition = 0;//记录loadMore事件 处理的是哪个item
    /**
     * Holds the ordered sub-adapters; sections are appended in the order their requests return and
     * removed one by one when the section changes.
     */
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    //选择预约的时间
    private String reserve_time="";

    //优惠券
    private StoreCouponOneView couponOneView;
    /**
     * Each of these four holds only the last coupon view of its kind that setDate created; the
     * lists oneAdapters..fourAdapters hold all of them.
     */
    private StoreCouponTwoView couponTwoView;
    private StoreCouponThreeView couponThreeView;
    private StoreCouponFourView couponFourView;
    //工程师
    private StoreAdapter3 storeAdapter3;//頭部
    /**
     * Created from the first engineer page; later pages go through addData rather than a new
     * adapter.
     */
    private StoreTechnicianListAdapter technicianListAdapter;//列表
    //项目
    private StoreProjectTabAdapter storeProjectTabAdapter;//头部
    /**
     * Replaced on every first-page project load (including a category change); load-more pages are
     * appended to it.
     */
    private StoreProjectListAdapter projectListAdapter;//列表
    //健身课程
    private CourseListAdapter courseListAdapter;
    //健身卡
    private StoreMemberCardListAdapter memberCardListAdapter;
    //没有更多数据的适配器
    private NoMoreDataAdapter noMoreDataAdapter;

    /**
     * One listener instance is shared by StoreAdapter2, StoreAdapter3 and the project tab adapter,
     * so every tap lands in setListen.
     */
    private StoreCallBack mStoreCallBack = new StoreCallBack();

    /**
     * Copied into the engineer request on first and later pages and sent to the time-selection
     * screen.
     */
    private String object_id="";
    /**
     * Category filter kept for project load-more; holds "" when the "全部" tab is chosen.
     */
    private String object_cate_id;


    //用户判断是否是健身房主页
    private int type;
    //优惠券
    private CouponCenterGetPost couponGet = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        // Set in onSuccess and read in onEnd, then reset to false so the next request starts
        // without a stale success flag.
        private boolean pageLoaded;


        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            pageLoaded = info.code == 0;
            if (info.code == 0) {
                // Load-more stays on while rows remain, e.g. total 25, page 2, per_page 10 gives
                // 25 > 20, so on; at page 3, 25 > 30 is false, so off.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page ));
                // A first page clears the four lists so setDate removes nothing old and builds the
                // groups from this page only. A later page keeps them, so setDate removes the
                // groups, appends the new items and re-adds them with earlier pages intact.
                if (type == 0) {
                    oneAdapters.clear();
                    twoAdapters.clear();
                    threeAdapters.clear();
                    fourAdapters.clear();
                    setDate(info);
                } else {
                    setDate(info);
                }
                // The inverse of the load-more test, plus an explicit total of 0, so an empty
                // coupon list still shows the footer.
                if (info.total <= info.current_page*info.per_page||info.total==0) {
                    adapter.addAdapter(noMoreDataAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A load-more that did not return code 0 undoes the page++ from onLoadMore, so the
            // next pull asks for the same page again.
            if (type == 1 && !pageLoaded) {
                couponGet.page--;
            }
            pageLoaded = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    });
    //工程师列表
    public EngineerListGet engineerListGet = new EngineerListGet(new AsyCallBack<EngineerListGet.EngineerListBean>() {
        private boolean pageLoaded;


        @Override
        public void onSuccess(String toast, int type, Object o, EngineerListGet.EngineerListBean engineerListBean) throws Exception {
            super.onSuccess(toast, type, o, engineerListBean);
            pageLoaded = engineerListBean.code == 0;
            if (engineerListBean.code == 0) {
                // Load-more is enabled unless the server reports the current page as the last one.
                smartRefreshLayout.setEnableLoadMore(engineerListBean.data.current_page != engineerListBean.data.last_page);
                if (type == 0) {
                    // Adapters are built only for a non-empty first page; an empty first page adds
                    // no header or list, only the footer below.
                    if (engineerListBean.data.data != null && engineerListBean.data.data.size() > 0) {
                        technicianListAdapter = new StoreTechnicianListAdapter(StoreDetailsActivity.this, engineerListBean.data.data,
                                engineerListGet.store_id, reserve_time);
                        // With no time picked yet a new header is created; after a time is picked
                        // the existing header is reused through setTime, and its return value is
                        // what gets added. The header is added before the list so it sits above
                        // it.
                        if (reserve_time.equals("")) {
                            adapter.addAdapter(storeAdapter3 = new StoreAdapter3(StoreDetailsActivity.this, mStoreCallBack, getString(R.string.choose_appointment)));
                        } else {
                            adapter.addAdapter(storeAdapter3.setTime(reserve_time));
                        }
                        adapter.addAdapter(technicianListAdapter);

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Later pages append to the adapter built on the first page.
                    technicianListAdapter.addData(engineerListBean.data.data);
                }
                // The footer is added once the last page arrives, or at once when there are no
                // engineers.
                if (engineerListBean.data.current_page == engineerListBean.data.last_page||engineerListBean.data.total==0) {
                    adapter.addAdapter(noMoreDataAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (type == 1 && !pageLoaded) {
                // Rolls back a failed load-more page for the same reason as the coupon request.
                engineerListGet.page--;
            }
            pageLoaded = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    });
    //健身房详情
    public ShopInfoDetailGet detailGet = new ShopInfoDetailGet(new AsyCallBack<ShopInfoDetailGet.ShopInfoDetail>() {

        @Override
        public void onSuccess(String toast, int type, ShopInfoDetailGet.ShopInfoDetail shopInfoDetail) throws Exception {
            super.onSuccess(toast, type, shopInfoDetail);
            if (shopInfoDetail.code == 0) {

                // Removes every sub-adapter, so a reload (for example after picking a time)
                // rebuilds the page from nothing instead of stacking duplicates.
                adapter.clear();

                // Stored for the coupon request and StoreAdapter2. Type 1 pre-selects section 2 so
                // load-more goes to the course request loaded below.
                StoreDetailsActivity.this.type = shopInfoDetail.data.type;
                if (shopInfoDetail.data.type == 1) {
                    currentPosition = 2;
                }
                // Order matters: store info first, then the section tab bar, then the list that
                // the request below appends.
                adapter.addAdapter(new StoreAdapter1(StoreDetailsActivity.this, shopInfoDetail.data));
                adapter.addAdapter(new StoreAdapter2(StoreDetailsActivity.this, StoreDetailsActivity.this.type, mStoreCallBack));
                //如果是健身房加载课程列表，否则加载工程师列表
                if(shopInfoDetail.data.type == 0){
                    getEngineerList();
                }else {
                    getCourseList();
                }

            }
        }
    });
    //项目分类列表
    public HealthTabListGet tabListGet = new HealthTabListGet(new AsyCallBack<HealthTabListBean>() {

        @Override
        public void onSuccess(String toast, int type, Object o, HealthTabListBean healthTabListBean) throws Exception {
            super.onSuccess(toast, type, o, healthTabListBean);
            if (healthTabListBean.code == 0) {
                // A synthetic "全部" tab with id "-1" is placed first and pre-selected, but only
                // when the server returned at least one category.
                List<HealthTabListBean.HealthTabItemData> datas = new ArrayList<>();
                if (healthTabListBean.data != null && healthTabListBean.data.size() > 0) {

                    HealthTabListBean temp = new HealthTabListBean();
                    HealthTabListBean.HealthTabItemData all_item = temp.new HealthTabItemData();
                    all_item.object_cate_id = "-1";
                    all_item.cate_title = "全部";
                    all_item.isSelect = true;
                    datas.add(all_item);
                    datas.addAll(healthTabListBean.data);
                }
                // datas is never null here; it is empty only when the server sent no categories,
                // and then only the footer is shown.
                if (datas != null && datas.size() > 0) {
                    storeProjectTabAdapter = new StoreProjectTabAdapter(StoreDetailsActivity.this, datas, mStoreCallBack);
                    adapter.addAdapter(storeProjectTabAdapter);
                    // Loads the first tab's projects; for the synthetic tab "-1" becomes "", which
                    // drops the category filter.
                    getProjects(datas.get(0).object_cate_id);
                } else {
                    adapter.addAdapter(noMoreDataAdapter);
                }

            }
        }
    });
    //项目列表
    public HealthProjetcListGet projetcListGet = new HealthProjetcListGet(new AsyCallBack<HealthProjectListBean>() {
        private boolean pageLoaded;


        @Override
        public void onSuccess(String toast, int type, Object o, HealthProjectListBean healthProjectListBean) throws Exception {
            super.onSuccess(toast, type, o, healthProjectListBean);
            pageLoaded = healthProjectListBean.code == 0;
            if (healthProjectListBean.code == 0) {

                List<SelectProjectBean> datas = healthProjectListBean.data.data;
                smartRefreshLayout.setEnableLoadMore(healthProjectListBean.data.current_page != healthProjectListBean.data.last_page);


                // Same first-page/append split as the engineer list: type 0 builds and adds a new
                // adapter, type 1 appends to it.
                if (datas != null && datas.size() > 0) {
                    if (type == 0) {
                        projectListAdapter = new StoreProjectListAdapter(StoreDetailsActivity.this, datas);
                        adapter.addAdapter(projectListAdapter);
                    } else {
                        projectListAdapter.addData(datas);
                    }
                }

                // Footer on the last page or when the category has no projects at all.
                if (healthProjectListBean.data.current_page == healthProjectListBean.data.last_page||healthProjectListBean.data.total==0) {
                    adapter.addAdapter(noMoreDataAdapter);
                }

                if (healthProjectListBean.data.current_page == healthProjectListBean.data.last_page) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Failed project load-more pages are rolled back like the other paged requests.
            if (type == 1 && !pageLoaded) {
                projetcListGet.page--;
            }
            pageLoaded = false;
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    //健身课程列表
    private CourseListGet courseListGet = new CourseListGet(new AsyCallBack<CourseListBean>() {
        private boolean pageLoaded;


        @Override
        public void onSuccess(String toast, int type, Object o, CourseListBean courseListBean) throws Exception {
            super.onSuccess(toast, type, o, courseListBean);
            pageLoaded = courseListBean.code == 0;
            if (courseListBean.code == 0) {
                // Courses follow the same paging pattern: build the adapter on page 1, append on
                // later pages, footer on the last.
                List<CourseListBean.DataBean.Data> datas = courseListBean.data.data;
                smartRefreshLayout.setEnableLoadMore(courseListBean.data.current_page != courseListBean.data.last_page);
                if (datas != null && datas.size() > 0) {
                    if (type == 0) {
                        courseListAdapter = new CourseListAdapter(StoreDetailsActivity.this, datas);
                        adapter.addAdapter(courseListAdapter);
                    } else {
                        courseListAdapter.addData(datas);
                    }
                }
                if (courseListBean.data.current_page == courseListBean.data.last_page||courseListBean.data.total==0) {
                    adapter.addAdapter(noMoreDataAdapter);
                }

                if (courseListBean.data.current_page == courseListBean.data.last_page) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            if (type == 1 && !pageLoaded) {
                // Rolls back a failed course load-more page.
                courseListGet.page--;
            }
            pageLoaded = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    //健身卡
    private BuyCardCenterGet cardGet = new BuyCardCenterGet(new AsyCallBack<BuyCardCenter>() {
        @Override
        public void onSuccess(String toast, int type, BuyCardCenter buyCardCenter) throws Exception {
            super.onSuccess(toast, type, buyCardCenter);
            // onSuccess and onFail both stop the refresh and load-more spinners for this request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // This request has no onEnd, so the rollback lives in both places: here for a non-zero
            // code on a load-more, and in onFail for a failed load-more.
            if (type == 1 && buyCardCenter.getCode() != 0) {
                cardGet.page--;
            }
            if (buyCardCenter.getCode() == 0) {

                BuyCardCenter.DataBeanX data = buyCardCenter.getData();
                smartRefreshLayout.setEnableLoadMore(data.getCurrent_page() != data.getLast_page());
                List<BuyCardCenter.DataBeanX.DataBean> datas = data.getData();
                if (datas != null && datas.size() > 0) {
                    if (type == 0) {
                        memberCardListAdapter = new StoreMemberCardListAdapter(StoreDetailsActivity.this, datas);
                        adapter.addAdapter(memberCardListAdapter);
                    } else {
                        memberCardListAdapter.addData(datas);
                    }
                }
                // Footer on the last card page or when there are no cards.
                if (data.getCurrent_page() == data.getLast_page() || data.getTotal() == 0) {
                    adapter.addAdapter(noMoreDataAdapter);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            if (type == 1) {
                cardGet.page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Every get* method resets page to 1 and executes with type 0, which the callbacks treat as a
     * first page. Each copies store_id from detailGet, so it only has a value after getDetail has
     * run.
     */
    private void getCouponList() {
        couponGet.page = 1;
        couponGet.store_id = detailGet.store_id;
        // The store type from the detail response is sent as a string.
        couponGet.type = type + "";
        couponGet.execute(false, 0);
    }

    private void getCardList() {
        cardGet.store_id_str = detailGet.store_id;
        cardGet.card_type = "-1";
        cardGet.page = 1;
        cardGet.execute(false, 0);
    }

    private void getCourseList() {
        courseListGet.page = 1;
        courseListGet.store_id = detailGet.store_id;
        courseListGet.execute(false, 0);
    }

    private void getEngineerList() {
        engineerListGet.page = 1;
        // reserve_time and object_id are re-sent so the engineer list reflects the chosen time.
        engineerListGet.reserve_time = reserve_time;
        engineerListGet.object_id = object_id;
        engineerListGet.store_id = detailGet.store_id;
        engineerListGet.execute(false, 0);
    }

    private void getTabList() {
        tabListGet.store_id = detailGet.store_id;
        // Called without a type, since the category list is not paged.
        tabListGet.execute(false);
    }

    private void getProjects(String object_cate_id) {
        // "-1" marks the synthetic "全部" tab and becomes an empty filter; the resulting value is
        // kept in object_cate_id for load-more.
        if (object_cate_id.equals("-1")) {
            projetcListGet.object_cate_id = "";

        } else {
            projetcListGet.object_cate_id = object_cate_id;
        }
        this.object_cate_id = projetcListGet.object_cate_id;
        projetcListGet.page = 1;
        projetcListGet.store_id = detailGet.store_id;

        projetcListGet.execute(false, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        // Binding must come before recycler_rlv and smartRefreshLayout are used below.
        ButterKnife.bind(this);
        setTitleName("门店详情");
        Log.i("i", "onCreate: test");
        // The same VirtualLayoutManager drives both the RecyclerView and the DelegateAdapter.
        virtualLayoutManager = new VirtualLayoutManager(this);
        recycler_rlv.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recycler_rlv.setAdapter(adapter);

        //“没有更多数据了”
        noMoreDataAdapter = new NoMoreDataAdapter(this);
        //刷新
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.i("i", "onLoadMore: "+currentPosition);
                // Any value other than 0–4 triggers no request. The engineer case re-sends
                // reserve_time and object_id in case a time was picked after the first page.
                switch (currentPosition) {
                    case 0:
                        engineerListGet.page++;
                        engineerListGet.reserve_time = reserve_time;
                        engineerListGet.object_id = object_id;
                        engineerListGet.execute(false, 1);
                        break;
                    case 1:
                        // object_cate_id holds the category last sent by getProjects.
                        projetcListGet.object_cate_id = object_cate_id;
                        projetcListGet.page++;
                        projetcListGet.execute(false, 1);
                        break;
                    case 2:
                        courseListGet.page++;
                        courseListGet.store_id = detailGet.store_id;
                        courseListGet.execute(false, 1);
                        break;
                    case 3:
                        cardGet.page++;
                        cardGet.store_id_str = detailGet.store_id;
                        cardGet.execute(false, 1);
                        break;
                    case 4:
                        couponGet.page++;
                        couponGet.store_id = detailGet.store_id;
                        couponGet.execute(false, 1);
                        break;
                }
            }
        });
        // Runs last, once the adapter, footer and load-more listener exist, because the detail
        // callback uses all of them.
        getDetail();
    }

    private void getDetail() {
        // Every other request copies this store id from detailGet.
        detailGet.store_id = getIntent().getStringExtra("store_id");
        detailGet.execute();
    }

    //从时间选择界面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used by the "选择预约时间" case.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            reserve_time = data.getStringExtra("reserve_time");
            // The header gets the new time first. The reload then clears all adapters, and the
            // engineer callback reuses this header because reserve_time is no longer empty.
            storeAdapter3.setTime(reserve_time);

            //重新加载详情和列表
            getDetail();
        }
    }


    /**
     * Groups coupons by kind. It removes the four groups, sorts each item into a list by its exact
     * runtime class (items of any other class are skipped) and re-adds the groups in the order
     * one, two, three, four. For example, items [Two, One, Two] show as One, Two, Two regardless
     * of server order.
     */
    private void setDate(CouponCenterGetPost.Info info) {
        adapter.removeAdapters(oneAdapters);
        adapter.removeAdapters(twoAdapters);
        adapter.removeAdapters(threeAdapters);
        adapter.removeAdapters(fourAdapters);
        for (int i = 0; i < info.list.size(); i++) {
            // equals on Class matches only that exact class, not subclasses.
            if (info.list.get(i).getClass().equals(CouponOneItem.class)) {
                Log.i("i", "setDate: 1");
                couponOneView = new StoreCouponOneView(this, (CouponOneItem) info.list.get(i));
                oneAdapters.add(couponOneView);
            } else if (info.list.get(i).getClass().equals(CouponTwoItem.class)) {
                Log.i("i", "setDate: 2");
                couponTwoView = new StoreCouponTwoView(this, (CouponTwoItem) info.list.get(i));
                twoAdapters.add(couponTwoView);
            } else if (info.list.get(i).getClass().equals(CouponThreeItem.class)) {
                Log.i("i", "setDate: 3");
                couponThreeView = new StoreCouponThreeView(this, (CouponThreeItem) info.list.get(i));
                threeAdapters.add(couponThreeView);
            } else if (info.list.get(i).getClass().equals(CouponFourItem.class)) {
                Log.i("i", "setDate: 4");
                couponFourView = new StoreCouponFourView(this, (CouponFourItem) info.list.get(i));
                fourAdapters.add(couponFourView);
            }
        }
        // Re-adding the whole groups places them at the end of the adapter, below whatever was
        // added earlier.
        adapter.addAdapters(oneAdapters);
        adapter.addAdapters(twoAdapters);
        adapter.addAdapters(threeAdapters);
        adapter.addAdapters(fourAdapters);
        adapter.notifyDataSetChanged();

    }

    /**
     * These persist across pages so setDate can remove and re-add every coupon view shown for the
     * current section.
     */
    private List<DelegateAdapter.Adapter> oneAdapters = new ArrayList<>();
    private List<DelegateAdapter.Adapter> twoAdapters = new ArrayList<>();
    private List<DelegateAdapter.Adapter> threeAdapters = new ArrayList<>();
    private List<DelegateAdapter.Adapter> fourAdapters = new ArrayList<>();

    /**
     * Removes every section adapter but keeps StoreAdapter1 and StoreAdapter2, so the store info
     * and tab bar stay while a new section loads. Null checks cover sections that were never
     * loaded.
     */
    @Override
    public void clearAdapter() {
        adapter.removeAdapters(oneAdapters);
        adapter.removeAdapters(twoAdapters);
        adapter.removeAdapters(threeAdapters);
        adapter.removeAdapters(fourAdapters);
        if (storeProjectTabAdapter != null) {
            adapter.removeAdapter(storeProjectTabAdapter);
        }
        if (courseListAdapter != null) {
            adapter.removeAdapter(courseListAdapter);
        }
        if (memberCardListAdapter != null) {
            adapter.removeAdapter(memberCardListAdapter);

        }
        if (projectListAdapter != null) {
            adapter.removeAdapter(projectListAdapter);
        }

        if (storeAdapter3 != null) {
            adapter.removeAdapter(storeAdapter3);
        }
        if (technicianListAdapter != null) {
            adapter.removeAdapter(technicianListAdapter);
        }
        if (noMoreDataAdapter != null) {
            adapter.removeAdapter(noMoreDataAdapter);
        }
    }

    //与clearAdapter相同，但保留项目分类头部
    public void clearAdapter2() {
        adapter.removeAdapters(oneAdapters);
        adapter.removeAdapters(twoAdapters);
        adapter.removeAdapters(threeAdapters);
        adapter.removeAdapters(fourAdapters);
        if (courseListAdapter != null) {
            adapter.removeAdapter(courseListAdapter);
        }
        if (memberCardListAdapter != null) {
            adapter.removeAdapter(memberCardListAdapter);

        }
        if (projectListAdapter != null) {
            adapter.removeAdapter(projectListAdapter);
        }

        if (storeAdapter3 != null) {
            adapter.removeAdapter(storeAdapter3);
        }
        if (technicianListAdapter != null) {
            adapter.removeAdapter(technicianListAdapter);
        }
        if (noMoreDataAdapter != null) {
            adapter.removeAdapter(noMoreDataAdapter);
        }
    }

    /**
     * Dispatches on the label string sent by the header adapters. Each section case sets
     * currentPosition before clearing and fetching, so load-more targets the new section.
     */
    public class StoreCallBack implements OnCustomListen {
        //item点击事件

        @Override
        public void setListen(int pos, String type, Object object) {

            Log.i("i", "setListen: " + type);
            switch (type) {
                case "技师":
                    currentPosition = 0;
                    clearAdapter();
                    getEngineerList();
                    break;
                case "项目":
                    currentPosition = 1;
                    clearAdapter();
                    getTabList();
                    break;
                case "健身课程":
                    currentPosition = 2;
                    clearAdapter();
                    getCourseList();
                    break;
                case "会员卡":
                    currentPosition = 3;
                    clearAdapter();
                    getCardList();
                    break;
                // "会员卡" and "健身卡" share section 3 and the same card request.
                case "健身卡":
                    currentPosition = 3;
                    clearAdapter();
                    getCardList();
                    break;
                case "优惠券":
                    currentPosition = 4;
                    clearAdapter();
                    getCouponList();
                    break;
                case "选择预约时间":
                    //跳转到预约界面
                    Intent intent = new Intent(StoreDetailsActivity.this, TimeSelectActivity.class);
                    intent.putExtra("engineer_id", "");
                    intent.putExtra("store_id", engineerListGet.store_id);
                    intent.putExtra("object_id", engineerListGet.object_id);
                    intent.putExtra("from_select_time", true);
                    startActivityForResult(intent, 200);
                    break;

                // object carries the chosen category id. currentPosition is left as the "项目" tab
                // set it, and getProjects maps "-1" to an empty filter.
                case "项目分类"://获取项目列表
                    clearAdapter2();
                    object_cate_id = (String) object;
                    getProjects(object_cate_id);
                    break;

            }
        }
    }

}
