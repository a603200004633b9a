/*
 * Shows the user's own evaluations in a paged list with pull-to-refresh, load-more and a two-tab
 * filter, plus a button that opens EvaluateSuccessActivity. One shared request object,
 * couponListPost, serves refresh, load-more and tab switches; its page and type fields carry over
 * between calls. Its callback stores the last successful response in currentInfo, which onLoadMore
 * reads to decide whether another page exists. A request of type 0 rebuilds the adapter or shows
 * the empty state, and any other type appends to the adapter from an earlier page.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyEvaluateListPost;
import com.lc.mengbinhealth.deleadapter.MyEvalauateAdapter;
import com.lc.mengbinhealth.entity.MyEvaluateInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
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

/**
 * 我的评价
 */

public class MyEvaluateActivity extends BaseActivity {


    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;

    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;

    /**
     * Tab labels for orderFiveTabBar; they must be filled before initTab is called below.
     */
    public List<String> list = new ArrayList<>();

    private MyEvalauateAdapter myEvalauateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        list.add("全部评价");
        list.add("有图评价");

        setTitleName(getResources().getString(R.string.wdpj));
        //初始化Recycle
        initRecyclerview(recyclerview);

        // Each refresh or load-more passes a type to the request (0 replaces the list, 1 appends),
        // and onSuccess receives that same type.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain only while total exceeds the rows already covered: total 25,
                // current_page 2, per_page 10 gives 25 > 20, so page 3 is requested; with total 20
                // the spinners are just stopped.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    couponListPost.page = currentInfo.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    // Both indicators are finished here because no request runs, so onEnd never
                    // fires to stop them.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and keeps the current tab's type filter.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });

        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Switching tabs sets the filter and restarts paging at page 1 before reloading.
                couponListPost.page = 1;
                couponListPost.type = "0";
                couponListPost.execute();
            }

            @Override
            public void onClick2() {
                couponListPost.page = 1;
                couponListPost.type = "1";
                couponListPost.execute();
            }

            @Override
            public void onClick3() {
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

        // Called after the tab callback and labels are set, so the tab bar has both when it builds
        // its tabs.
        orderFiveTabBar.initTab(list, 1);


        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this, 1));
        ChangeUtils.setTextColor(mEvaluateMyXpl);


    }

    @OnClick({R.id.evaluate_my_xpl})
    public void onClick() {
        startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }

    /**
     * Results are used only when code is 0; other responses leave the list and currentInfo
     * unchanged, but onEnd still stops the indicators.
     */
    public MyEvaluateListPost couponListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo info) throws Exception {
            if (0 == info.code) {
                currentInfo = info;
                // Uses the same test as onLoadMore: total 20, page 2, per_page 10 gives 20 <= 20,
                // so load-more is turned off; refresh is turned off only when there are no
                // evaluations at all.
                smartRefreshLayout.setEnableLoadMore(!(info.total <= info.current_page * info.per_page));
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    if (info.list.size() == 0) {
                        // The empty page is described by a come type plus an image and a text
                        // resource, added in that order.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, asyList);
                    } else {
                        myEvalauateAdapter = new MyEvalauateAdapter(context, info.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    // Appends the next page to the adapter built by the last type 0 response.
                    myEvalauateAdapter.wntjItem.addAll(info.list);
                    myEvalauateAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Last successful response, null until the first one arrives; while null, load-more only stops
     * its spinner.
     */
    public MyEvaluateInfo currentInfo;

}
