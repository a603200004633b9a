/*
 * Shows the withdrawal history as pages from DistributionRecoverdPost. The first request asks for
 * page 1 with type 0, whose reply builds a new CashConView adapter or a no-records placeholder.
 * Load-more asks for the next page with type 1, whose reply appends to the same adapter.
 * currentInfo keeps the latest successful reply and decides whether another page exists.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionRecoverdPost;
import com.lc.mengbinhealth.deleadapter.CashConView;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class CashRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.cash_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public int type = 0;
    private CashConView adapter;
    /**
     * Latest reply with code 0; null before the first one, in which case load-more just closes the
     * indicators.
     */
    private DistributionRecoverdPost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.txjl));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists while total exceeds the items covered so far; e.g. total 25,
                // per_page 10: page 2 covers 20, so page 3 is requested; page 3 covers 30 and
                // loading stops.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    recoverdPost.page = currentInfo.current_page + 1;
                    recoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        recoverdPost.page = 1;
        recoverdPost.execute();
    }

    /**
     * As a field initializer this runs at construction, so it already exists when onAsyLayoutInit
     * calls execute even though it is declared below.
     */
    private DistributionRecoverdPost recoverdPost = new DistributionRecoverdPost(new AsyCallBack<DistributionRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRecoverdPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is disabled when the server reports no records at all.
                smartRefreshLayout.setEnableRefresh(info.total!=0);
                if (type == 0) {
                    // Type 0 replaces the adapter with the first page; an empty page also shows
                    // the placeholder with the dhjl_no image and no_recoverd text.
                    adapter = new CashConView(context, info.list, recoverdPost.distribution_id);
                    addList(adapter);
                    if (info.list.size()==0){
                        AsyViewLayout.AsyList noList = new AsyViewLayout.AsyList();
                        noList.comeType = "1";
                        noList.list.add(R.mipmap.dhjl_no);
                        noList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionRecoverdPost.class, noList);
                    }

                } else {
                    // Type 1 adds the new page to the existing adapter's list; adapter is set only
                    // by a type 0 reply, which the initial request provides.
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Indicators close after every request, whether or not it succeeded.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });
}
