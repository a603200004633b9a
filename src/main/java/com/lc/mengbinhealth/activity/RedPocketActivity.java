/*
 * Shows the user's red pockets in a paged list, split into three status tabs (unused, used,
 * expired), and offers a delete mode with select-all. A single PocketListPost instance is shared
 * by every trigger: tab clicks set its status and reset page to 1, pull-to-refresh re-runs page 1
 * with type 0, and load-more asks for the next page with type 1. Its callback relabels the tabs
 * with the counts from each response, switches load-more and refresh on or off, and either
 * replaces or appends the adapter rows. The adapter reports delete-mode and select-all changes to
 * the bottom bar, and the bar's actions drive the adapter back.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.PocketListPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.RedPocketView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.dialog.CoupomMoreDialog;
import com.lc.mengbinhealth.entity.PocketInfo;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.view.AllBarBottomView;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包页面
 */
public class RedPocketActivity extends BaseActivity {

    @BindView(R.id.redpocket_more)
    ImageView mCouponMore;
    @BindView(R.id.redpocket_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.redpocket_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.redpocket_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.redpocket_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<String> list = new ArrayList<>();
    public RedPocketView couponAdapter;
    public CoupomMoreDialog coupomMoreDialog;
    public PocketInfo currentInfo;

    /**
     * Shared request whose status and page fields are overwritten before each execute, so each
     * call sends whatever the last trigger set. onSuccess acts only when code is 0; any other code
     * leaves the list, tabs and currentInfo unchanged.
     */
    public PocketListPost pocketListPost = new PocketListPost(new AsyCallBack<PocketInfo>(){
        @Override
        public void onSuccess(String toast, int type, PocketInfo pocketInfo) throws Exception {
            if (pocketInfo.code == 0){
                currentInfo = pocketInfo;
                list.clear();
                list.add("未使用("+pocketInfo.unused+")");
                list.add("已使用("+pocketInfo.been_used+")");
                list.add("已过期("+pocketInfo.have_expired+")");
                mCouponTab.refreshTab(list);

                // Load-more stays on only while rows remain beyond the pages already fetched:
                // total 25, current_page 2, per_page 10 gives 25 > 20, so it is on; on page 3, 25
                // > 30 turns it off.
                smartRefreshLayout.setEnableLoadMore(pocketInfo.total>pocketInfo.current_page*pocketInfo.per_page);
                // Pull-to-refresh is turned off when the selected status has no items at all.
                smartRefreshLayout.setEnableRefresh(pocketInfo.total!=0);

                // The type is the third argument given to execute: refresh passes 0, so the rows
                // are replaced; load-more passes 1, so the new page is appended.
                if (type==0){
                    setList(couponAdapter);
                    couponAdapter.setList(pocketInfo.list);
                    // An empty first page shows the no-red-pocket image and text through
                    // AsyActivityView, keyed by the PocketListPost class.
                    if (pocketInfo.list.size()==0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_redpocket);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, PocketListPost.class, asyList);
                    }
                }else {
                    couponAdapter.addList(pocketInfo.list);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, so either gesture that started the request is closed
            // here.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_redpocket);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.redpocket));

        // Placeholder labels with zero counts give initTab three entries before the first
        // response; onSuccess later replaces them through refreshTab.
        list.add("未使用(0)");
        list.add("已使用(0)");
        list.add("已过期(0)");


        // These callbacks only run on user action, after couponAdapter is assigned further down.
        // Checking selects or clears every row, and cancel leaves delete mode.
        allBarBottomView.setOnCollectAllCallBack(new AllBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                couponAdapter.selectAll(isCheck);
            }

            @Override
            public void onCancel() {
                couponAdapter.deleteType(false);
            }

            @Override
            public void onDelete() {
                couponAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> goods, int total) {
                        // With nothing selected, a toast is shown and the confirmation dialog is
                        // skipped.
                        if (goods.size()==0){
                            ToastUtils.showShort("请选择红包");
                            return;
                        }
                        String temp = "";
                        for (int i = 0; i < goods.size(); i++) {
                        }
                        if (temp.length()>1){
                            temp = temp.substring(0, temp.length()-1);
                        }
                        String finalTemp = temp;
                        new AffirmDialog(context, "您要删除红包？"){
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: ", finalTemp);
                            }
                        }.show();
                    }
                });
            }
        });

        initRecyclerview(recyclerview);
        // The adapter starts with an empty list; rows arrive only through the request callback.
        couponAdapter = new RedPocketView(new ArrayList<>(), context, getVirtualLayoutManager());
        couponAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                allBarBottomView.setVisibility(isDeleteType?View.VISIBLE:View.GONE);
                // In delete mode the list fills its parent (-1) and gets bottom padding of the
                // scaled 99 units, so the bottom bar does not cover the last rows. Outside delete
                // mode it wraps its content (-2) with no padding.
                if (isDeleteType){
                    recyclerview.setLayoutParams(new SmartRefreshLayout.LayoutParams(-1, -1));
                    recyclerview.setPadding(0, 0,0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                }else {
                    recyclerview.setLayoutParams(new SmartRefreshLayout.LayoutParams(-1, -2));
                    recyclerview.setPadding(0, 0,0, 0);
                }
            }

            @Override
            public void onSelectAllChange(boolean isSelectedAll) {
                // Keeps the bar's checkbox in step when the user selects or clears rows one by
                // one.
                allBarBottomView.setCheck(isSelectedAll);
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the page check used in onSuccess. With no response yet (currentInfo
                // null) or no pages left, the indicators are stopped here so they do not keep
                // spinning.
                if (currentInfo!=null&&currentInfo.total>currentInfo.current_page*currentInfo.per_page){
                    pocketListPost.page = currentInfo.current_page+1;
                    pocketListPost.execute(context, false, 1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pocketListPost.page = 1;
                pocketListPost.execute(context, false, 0);
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Status values follow the tab order of the labels: "0" unused, "1" used, "2"
                // expired. Resetting page to 1 makes each tab switch load from the top.
                pocketListPost.status = "0";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            @Override
            public void onClick2() {
                pocketListPost.status = "1";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            @Override
            public void onClick3() {
                pocketListPost.status = "2";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mCouponTab.initTab(list, 2);
    }

    @OnClick({R.id.redpocket_more})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.redpocket_more:

                // The dialog is built on the first tap and reused for later taps.
                if (coupomMoreDialog==null){
                    coupomMoreDialog = new CoupomMoreDialog(context){
                        @Override
                        public void goHome() {
                            EventBus.getDefault().post(new MainItem(0));
                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                        }

                        @Override
                        public void message() {
                            startActivity(new Intent(RedPocketActivity.this,MessageActivity.class).putExtra("status", "0"));
                        }

                        @Override
                        public void delete() {
                            // Toggles delete mode. The adapter then reports the change through
                            // onDeleteTypeChange, which shows or hides the bottom bar.
                            couponAdapter.deleteType(!couponAdapter.isDeleteType());
                        }

                        @Override
                        public void UseInstructions() {
                            WebActivity.startActivitys(RedPocketActivity.this,"红包使用说明","https://health-shop.example/v2.0/member_packet/instructions");
                        }
                    };
                }
                coupomMoreDialog.show();
                break;
        }
    }
}
