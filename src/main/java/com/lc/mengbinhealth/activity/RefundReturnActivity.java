/*
 * Shows the user's refund and after-sales list with pull-to-refresh and paged load-more, all
 * served by one reused AfterSalesPost2 request. Page 1 is requested on every onResume and on
 * pull-to-refresh (type 0). A type 0 result replaces the adapter, or shows an empty-state view
 * when no rows come back. Load-more asks for current_page + 1 with type 1, which appends to the
 * existing adapter. The last code-0 response is kept in currentInfo and decides whether load-more
 * is allowed and which page comes next, and onEnd stops both refresh indicators after each
 * request.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AfterSalesPost2;
import com.lc.mengbinhealth.deleadapter.AfterSaleAdapter;
import com.lc.mengbinhealth.entity.AfterSalesList;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 我的退款、售后界面
 */
public class RefundReturnActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last response with code 0; while it is null, load-more only stops the indicators.
     */
    public AfterSalesList currentInfo;
    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {

        @Override
        public void onSuccess(String toast, int type, AfterSalesList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on while rows remain, e.g. total 25, current_page 2, per_page 10
                // gives 25 > 20, so page 3 can be loaded; on page 3, 25 > 30 is false and
                // load-more turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Pull-to-refresh is turned off when the server reports no rows at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // Type 0 is a first-page load, so it builds a new adapter instead of appending.
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, AfterSalesPost2.class, asyList);
                    } else {
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, info.result.data);
                        setList(afterSaleAdapter);
                    }
                } else {
                    // Type 1 appends to the adapter built by an earlier type 0 load with rows.
                    afterSaleAdapter.list.addAll(info.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private AfterSaleAdapter afterSaleAdapter;
    public AfterSaleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tk_and_sh));
        initRecyclerview(recyclerview);
        // Stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging check from onSuccess, so a load-more gesture with no pages
                // left only stops the indicators.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes back to page 1 so that returning to the screen reloads the list from the start.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }
}
