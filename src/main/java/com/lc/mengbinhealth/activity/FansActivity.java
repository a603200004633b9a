/*
 * Shows the user's fans with a total count, three filter tabs and three sortable column headers,
 * all driving one shared DistributionMyFansPost request. Tabs set its type, headers set its order
 * and sort, pull-to-refresh resets page to 1 and load-more advances it, and each of these executes
 * the same object again, so fields set earlier carry into later requests. The callback either
 * rebuilds the adapter or appends to it, and it keeps the page data that load-more depends on.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionMyFansPost;
import com.lc.mengbinhealth.deleadapter.FansView;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansActivity extends BaseActivity {
    public List<String> list = new ArrayList<>();
    /**
     * Built anew for each first-page response; later pages append to its wntjItem list.
     */
    public FansView adapter;
    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;
    /**
     * Last successful response. onLoadMore reads its page numbers to pick the next page; while it
     * is null, load-more only closes the spinners.
     */
    private DistributionMyFansPost.Info currentInfo;
    /**
     * Header tapped last: -1 none yet, 0 order number, 1 accumulated income, 2 recommended date.
     */
    private int querytype = -1;
    /**
     * Sort direction of the active header: 1 sends sort "1" and lights arrow index 1, 2 sends sort
     * "2" and lights arrow index 0.
     */
    private int type = 0;
    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;
    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;
    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;
    @BindView(R.id.fans_number)
    TextView mFansNumber;
    private DistributionMyFansPost fansPost = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionMyFansPost.Info info) throws Exception {
            // A non-zero code shows only the server message and leaves the list as it was.
            if (info.code == 0) {

                mFansNumber.setText(info.total + "位");
                currentInfo = info;
                // Stays on while rows remain beyond the pages fetched: total 25 with per_page 10
                // at current_page 2 is 25 > 20, so on; at page 3 it is 25 > 30, so off.
                mFansRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                mFansRefreshLayout.setEnableRefresh(info.total != 0);
                // This type is the callback's int parameter, which shadows the field. Zero
                // replaces the adapter with this page alone, and any other value appends to the
                // existing one. onRefresh passes 0 and onLoadMore passes 1 as execute's last
                // argument.
                if(type == 0){
                    adapter = new FansView(context, info.list);
                    setList(adapter);

                    // With no fans at all, a placeholder image and the no-fans text are shown in
                    // place of the list.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_fans);
                        AsyActivityView.nothing(context, DistributionMyFansPost.class, asyList);
                    }
                }else{
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            } else {
                ToastUtils.showShort(info.message);
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are closed because the callback cannot tell whether a refresh or a
            // load-more started the request.
            mFansRefreshLayout.finishRefresh();
            mFansRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_fans);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come first, since every later step touches bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.fans));
        // No sort is chosen yet, so every arrow and header label starts in the neutral style.
        resetImage();
        ChangeUtils.setTextColor(mFansNumber);
        initRecyclerview(recyclerview);


        list.add(getResources().getString(R.string.allfans));
        list.add(getResources().getString(R.string.zsfs));
        list.add(getResources().getString(R.string.tjfs));
        // Each tab sets the fan filter and restarts at page 1, and the order and sort picked from
        // the headers are kept.
        mFanstab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                fansPost.type = "0";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick2() {
                fansPost.type = "1";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick3() {
                fansPost.type = "2";
                fansPost.page = 1;
                fansPost.execute(true);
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
        
        mFansRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the test used to enable load-more, since currentInfo may be null or
                // already on the last page.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    fansPost.page = currentInfo.current_page + 1;
                    fansPost.execute(context, false, 1);
                } else {
                    mFansRefreshLayout.finishLoadMore();
                    mFansRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 and passes 0, so the callback replaces the list instead of
                // appending.
                fansPost.page = 1;
                fansPost.execute(context, false, 0);
            }
        });

        // Defaults for the first load; sort stays unset until a header is tapped.
        fansPost.type = "0";
        fansPost.order = "0";
        mFanstab.initTab(list, 2);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {

    }


    /**
     * Each header's child 0 is its label TextView and child 1 a ViewGroup holding two arrow
     * ImageViews, and the casts here and in onClick rely on that order. It greys all six arrows
     * and resets all three labels, so a caller only needs to highlight the chosen header.
     */
    public void resetImage() {
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ((TextView) mFansOrderNumber.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansAccumulatedIncome.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansRecommendedDate.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
    }


    @OnClick({R.id.fans_order_number, R.id.fans_accumulated_income, R.id.fans_recommended_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fans_order_number:
                fansPost.order = "1";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) (mFansOrderNumber.getChildAt(0))));
                if (querytype == 0) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        type = 1;
                        fansPost.sort = "1";
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0));
                        type = 2;
                        fansPost.sort = "2";
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                // Recorded only after the direction is chosen, because the check above needs the
                // header from the previous tap.
                querytype = 0;
                fansPost.execute();
                break;
            case R.id.fans_accumulated_income:
                fansPost.order = "2";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) (mFansAccumulatedIncome.getChildAt(0))));
                if (querytype == 1) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0));
                        fansPost.sort = "2";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                querytype = 1;
                fansPost.execute();
                break;
            case R.id.fans_recommended_date:
                fansPost.order = "3";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor(((TextView) (mFansRecommendedDate.getChildAt(0))));
                if (querytype == 2) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0));
                        fansPost.sort = "2";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                querytype = 2;
                fansPost.execute();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onAsyLayoutInit, so the bus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
