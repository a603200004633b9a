/*
 * Lists the user's withdrawal records. A WithdrawDetails request fetches them, and its callback
 * replaces the contents of mList and passes it to WithdrawDetailsAdapter. Pull-to-refresh sends
 * the same request again. mList is shared by the adapter and the callback. initView must run
 * before initData, because the callback uses the adapter and refresh_layout. Each request returns
 * the whole list, and load-more only stops its indicator.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithdrawDetails;
import com.lc.mengbinhealth.entity.mengbin2020.WithdrawDetailsData;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.WithdrawDetailsAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**积分提现记录列表*/
public class WithdrawListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    WithdrawDetailsAdapter adapter;
    /**
     * The same list instance is given to the adapter constructor and to setNewData, so there is a
     * single backing list.
     */
    List<WithdrawDetailsData.DataBean> mList = new ArrayList<>();

    WithdrawDetails withdrawDetails = new WithdrawDetails(new AsyCallBack<WithdrawDetailsData>() {
        @Override
        public void onSuccess(String toast, int type, WithdrawDetailsData withdrawDetailsData) throws Exception {
            // Clearing before addAll makes a refresh replace the rows rather than append to them;
            // with 3 records shown and a refresh that returns 2, the list shows 2.
            mList.clear();
            mList.addAll(withdrawDetailsData.getData());
            adapter.setNewData(mList);
            // The refresh indicator is stopped on both success and failure, so it never stays
            // spinning.
            refresh_layout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            refresh_layout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentViewAsy(R.layout.list_refresh_title_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("提现记录");
        // The adapter and listener must exist before the request is sent, since the callback
        // dereferences them.
        initView();
        initData();
    }

    //发起http请求
    private void initData() {
        withdrawDetails.execute();
    }

    private void initView() {
        RecyclerViewUtils.initVertical(this, recycler_view, 1.0F, R.color.B1, false);
        //设置空页面显示
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        adapter = new WithdrawDetailsAdapter(mList);
        // Shown whenever the adapter holds no items, for example before the first response arrives
        // or when the server returns an empty list.
        adapter.setEmptyView(view);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // There is no paging, so a load-more gesture just ends its indicator.
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Each refresh sends the same request again, and the callback then replaces the
                // whole list.
                initData();
            }
        });
    }
}
