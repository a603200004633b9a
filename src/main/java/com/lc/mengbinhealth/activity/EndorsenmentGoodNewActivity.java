/*
 * Shows a paged list of NewEndorsementBean items with pull-to-refresh and load-more, and an
 * empty-state layout when the first page has no items. onAsyLayoutInit binds the views, installs
 * the refresh listener and sends the first request. The response callback stores currentInfo,
 * which onLoadMore uses to choose the next page. Responses with type 1 are appended to
 * endorsementAdapter; any other type rebuilds the list.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.NewEndorsementPost;
import com.lc.mengbinhealth.deleadapter.NewEndorsementAdapter;
import com.lc.mengbinhealth.entity.NewEndorsementBean;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class EndorsenmentGoodNewActivity extends BaseActivity {

    @BindView(R.id.end_goods_rec)
    MyRecyclerview endGoodsRec;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * The paging state from the last response with code 0; it is null until then, which onLoadMore
     * checks.
     */
    private NewEndorsementBean.ResultBean currentInfo;
    /**
     * Created on the first non-empty rebuild; the append path at addData relies on it already
     * existing.
     */
    private NewEndorsementAdapter endorsementAdapter;


    private NewEndorsementPost post = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean t) throws Exception {
            super.onSuccess(toast, type, t);
            // Responses with a non-zero code change nothing here; onEnd still stops the
            // indicators.
            if (t.getCode() == 0) {
                currentInfo = t.getResult();
                List<NewEndorsementBean.ResultBean.DataBean> list = currentInfo.getData();

                if (type == 0) {
                    // An empty first page hides the refresh layout and shows ll_empty; a non-empty
                    // page reverses this.
                    if (list.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        smartRefreshLayout.setVisibility(View.VISIBLE);
                        endorsementAdapter = new NewEndorsementAdapter(EndorsenmentGoodNewActivity.this, list);
                        setList(endorsementAdapter);
                    }
                } else {
                    // Appends the items from the next page to the existing adapter.
                    endorsementAdapter.addData(list);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are stopped because this one callback serves both refresh and
            // load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsenment_new_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dyzx));
        // Load-more starts enabled; the guard in onLoadMore stops it when no pages remain.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25, current_page 1 and per_page 10, 25 > 10 requests
                // page 2; on page 3, 25 > 30 fails and the indicators are stopped.
                if (currentInfo != null && currentInfo.getTotal() > currentInfo.getCurrent_page() * currentInfo.getPer_page()) {
                    post.page = currentInfo.getCurrent_page() + 1;
                    post.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                post.page = 1;
                post.execute(context, false);
            }
        });
        // Sends the first request with the page value already set on post.
        post.execute();
        initRecyclerview(endGoodsRec);
    }
}
