/*
 * Lists the orders that match a keyword and a status passed in the intent, with pull to refresh
 * and page-by-page loading. The first request is sent in onAsyLayoutInit. Its callback stores the
 * response as currentInfo, which onLoadMore reads to choose the next page. The callback then
 * either builds a fresh adapter or appends to the current one.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrderSearchPost2;
import com.lc.mengbinhealth.deleadapter.MyOrderAdapter;
import com.lc.mengbinhealth.entity.OrderListBean;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class OrderSearchResaultActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.confirm_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.search_resaule_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful response; it holds the paging totals used to decide whether another page
     * exists.
     */
    public OrderListBean currentInfo;
    public MyOrderAdapter myOrderAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_order_resault);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.search_result));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while the total exceeds pages loaded times page size; e.g.
                // total 25, page 2 and per_page 10 give 25 > 20, so page 3 is requested. Otherwise
                // the indicators are closed at once.
                if (currentInfo != null && currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page)) {
                    searchPost.page = currentInfo.result.current_page + 1;
                    searchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. The last argument 0 matches the branch in onSuccess
                // that replaces the list, while load-more passes 1, which appends.
                searchPost.page = 1;
                searchPost.execute(context, false, 0);
            }
        });
        // Page, keyword and distribution_type must be set before the first execute, because the
        // shared request object carries them into every later call.
        searchPost.page=1;
        searchPost.keyword=getIntent().getStringExtra("keyword");
        searchPost.distribution_type=getIntent().getStringExtra("status");
        searchPost.execute();
    }

    private OrderSearchPost2 searchPost=new OrderSearchPost2(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while pages remain, and refresh only when the
                // search found anything.
                smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    // An empty first page shows the "no order" placeholder, built from an image
                    // and two text resources, instead of an adapter.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost2.class, asyList);
                    } else {
                        myOrderAdapter = new MyOrderAdapter(OrderSearchResaultActivity.this, info.result.data, getViewPool(), searchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appending relies on myOrderAdapter having been created by an earlier type 0
                    // response.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed whatever the outcome.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });

}
