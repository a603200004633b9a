/*
 * Shows the evaluation list in pages fetched through OrdeEvaluateListPost, with pull-to-refresh
 * and load-more. Refresh asks for page 1 with type 0, which makes the success callback rebuild the
 * title and list adapters. Load-more asks for the next page with type 1, which appends to the
 * existing list adapter. currentInfo keeps the last page's paging numbers; the load-more check and
 * setEnableLoadMore both use them to decide whether another page exists.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrdeEvaluateListPost;
import com.lc.mengbinhealth.deleadapter.EvalauateSuccessAdapter;
import com.lc.mengbinhealth.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.mengbinhealth.entity.EvaluateSuccessList;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class EvaluateSuccessActivity extends BaseActivity {
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful response. It is null until the first page arrives, and until then load-more
     * only stops the indicators.
     */
    public EvaluateSuccessList currentInfo;
    public EvalauateSuccessAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initRecyclerview(recyclerview);


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the items covered so far, e.g. total 25,
                // current_page 2 and per_page 10 give 25 > 20, so page 3 is requested.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    couponListPost.page = currentInfo.result.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    // There is no further page, so both indicators are stopped at once.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });

        couponListPost.page = 1;
        couponListPost.execute();
    }
    /**
     * Field initializers run at construction, so this post exists before onAsyLayoutInit uses it
     * even though it is declared below.
     */
    public OrdeEvaluateListPost couponListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    setList(new EvalauateSuccessTitleAdapter(context, info));
                    // couponAdapter is kept so that later pages can be appended to its wntjItem
                    // list.
                    addList(couponAdapter = new EvalauateSuccessAdapter(context, info.result.data, getViewPool()));
                } else {
                    // Appending needs the couponAdapter built by an earlier type-0 response.
                    couponAdapter.wntjItem.addAll(info.result.data);
                    couponAdapter.notifyDataSetChanged();
                    notifyDate();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever kind of request ended.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


}
