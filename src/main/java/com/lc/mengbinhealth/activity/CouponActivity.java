/*
 * Lists the user's coupons under three status tabs whose labels carry per-status counts, with
 * pull-to-refresh, load-more, a more-options dialog and a selection mode driven by a bottom bar.
 * Every successful couponListPost response rewrites the tab labels from the server counts,
 * replaces the list (type 0) or appends to it, and stores the paging state in currentInfo. Tab
 * taps set the request's status and reload page 1. Refresh events reload page 1 and keep whatever
 * status was last chosen. The register call in onAsyLayoutInit is balanced by unregister in
 * onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CouponListPost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.CollageView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.dialog.CoupomMoreDialog;
import com.lc.mengbinhealth.entity.CouponListInfo;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.recycler.item.CollageItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AllBarBottomView;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    public CollageView couponAdapter;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    /**
     * Holds the tab labels. It is filled with zero counts before initTab and rebuilt from each
     * successful response. Inside onSelected, a parameter with the same name hides this field.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_more)
    ImageView mCouponMore;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public CouponListInfo currentInfo;

    public CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CouponListInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Labels are rebuilt in the order unused, used, expired, which matches the status
                // values "0", "1" and "2" set by the first three tab callbacks.
                list.clear();
                list.add("未使用(" + info.unused + ")");
                list.add("已使用(" + info.been_used + ")");
                list.add("已过期(" + info.have_expired + ")");

                mCouponTab.refreshTab(list);
                // Worked example: current_page 1 and per_page 10 give pages 10. A total of 12
                // leaves load-more enabled, and a total of 10 disables it. Refresh is disabled
                // only when total is 0.
                int pages = info.current_page * info.per_page;
                smartRefreshLayout.setEnableLoadMore(info.total > pages);
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                // Type 0 comes from pull-to-refresh. The existing rows are cleared before setList,
                // so a tab switch or refresh never mixes in rows from the previous status. An
                // empty result shows the placeholder keyed by the request class.
                if (type == 0) {
                    setList(couponAdapter);
                    couponAdapter.getList().clear();
                    couponAdapter.setList(info.list);
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, CouponListPost.class, asyList);
                    }

                } else {
                    // Any other type, for example the 1 sent by onLoadMore, appends the next page.
                    couponAdapter.addList(info.list);
                }
            }
        }

        // Stops whichever indicator is active once the request finishes.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must precede every use of the @BindView fields below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.coupun));
        ChangeUtils.setViewColor(mCouponGetcoupon);
        ChangeUtils.setViewColor(mCouponChangecoupon);
        EventBus.getDefault().register(this);
        // Zero-count placeholders give initTab three labels before the first response supplies
        // real counts.
        list.add("未使用(0)");
        list.add("已使用(0)");
        list.add("已过期(0)");

        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new AllBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                couponAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                couponAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择优惠券");
                        } else {
                            // Joins the selected coupon ids with commas. For example, ids 3 and 7
                            // give "3,7," and then "3,7". Because the list is non-empty, the
                            // string always ends in a comma, so trimming one character is enough.
                            String temp = "";
                            for (int i = 0; i < list.size(); i++) {
                                temp += ((CollageItem) list.get(i)).id + ",";
                            }
                            if (temp.length() > 1) {
                                temp = temp.substring(0, temp.length() - 1);
                            }
                            String finalTemp = temp;
                            new AffirmDialog(context, "您要删除优惠券吗？") {
                                @Override
                                public void onAffirm() {
                                    Log.e("onAffirm: ", finalTemp);
                                }
                            }.show();
                        }


                    }
                });
            }

            // Cancelling from the bar leaves selection mode through the adapter, which then
            // reports back through onDeleteTypeChange.
            @Override
            public void onCancel() {
                couponAdapter.deleteType(false);
            }


        });

        // Created after the bar callbacks, which only reach couponAdapter when the user taps them.
        couponAdapter = new CollageView(new ArrayList<>(), context, getVirtualLayoutManager());
        couponAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                // The bottom bar is visible exactly while the adapter is in delete mode. Unlike
                // the collection screen, the list layout is left unchanged here.
                allBarBottomView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                allBarBottomView.setCheck(isSelectAll);
            }

        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same page test as onSuccess. When no response has arrived yet or the
                // last page is loaded, it only stops the indicators.
                if (currentInfo != null) {
                    if (currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                        couponListPost.page = currentInfo.current_page + 1;
                        couponListPost.execute(context, false, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current status filter and restarts at page 1 with type 0, so the list
                // is replaced.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });

        // Each of the first three tabs sets the status filter and resets to page 1 before
        // reloading. The remaining three callbacks do nothing.
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                couponListPost.status = "0";
                couponListPost.page = 1;
                couponListPost.execute(true);
            }

            @Override
            public void onClick2() {
                couponListPost.status = "1";
                couponListPost.page = 1;
                couponListPost.execute(true);
            }

            @Override
            public void onClick3() {
                couponListPost.status = "2";
                couponListPost.page = 1;
                couponListPost.execute(true);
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

        // Builds the tabs from the three zero-count labels after their click callback is attached.
        mCouponTab.initTab(list, 2);

    }


    /**
     * The get-coupon and change-coupon entries open the same screen and differ only in the status
     * extra, "0" or "1". The more button opens a dialog whose delete action toggles selection
     * mode, and whose go-home action posts MainItem(0) and keeps only MainActivity.
     */
    @OnClick({R.id.coupon_changecoupon, R.id.coupon_getcoupon, R.id.coupon_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_changecoupon:
                startActivity(new Intent(this, GetCouponActivity.class).putExtra("status", "1"));
                break;
            case R.id.coupon_getcoupon:
                startActivity(new Intent(this, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_more:
                new CoupomMoreDialog(context) {
                    @Override
                    public void goHome() {
                        EventBus.getDefault().post(new MainItem(0));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(CouponActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void delete() {
                        couponAdapter.deleteType(!couponAdapter.isDeleteType());
                    }

                    @Override
                    public void UseInstructions() {
                        WebActivity.startActivitys(CouponActivity.this, "使用说明", "https://health.example/v2.0/html/article_view?article_id=25");
                    }
                }.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {
        couponListPost.page = 1;
        couponListPost.execute(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call made during layout init.
        EventBus.getDefault().unregister(this);
    }

}
