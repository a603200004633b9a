/*
 * Shows the member's cards in a pull-to-refresh list that is paged from the server. Refresh and
 * the first load ask for page 1 and replace the list, while load-more asks for the page after
 * loadedPage and appends. The number passed to execute comes back as type in the callback, which
 * is how onSuccess tells a replace (0) from an append (1). onEnd closes both the refresh and the
 * load-more indicators, whichever one was running. Tapping the header text opens the invalid cards
 * screen, and the three buttons in each row open the code, card detail and usage record screens.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.MyCardListAdapter;
import com.lc.mengbinhealth.conn.MyCardListGet;
import com.lc.mengbinhealth.entity.MyCardListBean;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 - 我的会员卡列表
 */

public class MyCardListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Built once with its own text and image, and attached to the adapter only when a replacing
     * load returns no cards.
     */
    private View emptyView;


    private List<MyCardListBean.DataBean.Card> cardItemList = new ArrayList<>();
    private MyCardListAdapter myCardListAdapter;
    // Last page that was loaded successfully.
    private int loadedPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_mycard_list_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.myCardList));

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.empty_data_img);
        TextView tvEmpty = emptyView.findViewById(R.id.empty_data_tv);
        tvEmpty.setText("暂无会员卡");
        ivEmpty.setImageResource(R.mipmap.evaluate_no);


        myCardListAdapter = new MyCardListAdapter(cardItemList);
        // The adapter's own load-more is off, so paging is driven by the refresh layout's footer
        // instead.
        myCardListAdapter.setEnableLoadMore(false);

        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);
        recyclerview.setAdapter(myCardListAdapter);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Argument 1 selects the append path. Pull gestures pass false as isShowDialog,
                // while the first load passes true.
                getMyCardData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyCardData(false, 0);
            }
        });

        myCardListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_two:
                        // The course name is passed empty, so MyCodeActivity shows the expiry line
                        // instead.
                        MyCodeActivity.goCheckCode(context, myCardListAdapter.getData().get(position).store_name, myCardListAdapter.getData().get(position).invalid_time_format, "", myCardListAdapter.getData().get(position).take_token);
                        break;
                    case R.id.tv_three:
                        VIPCardDetailsActivity.goCardDetail(context, myCardListAdapter.getData().get(position).card_id);
                        break;
                    case R.id.tv_one:
                        CardUseRecordActivity.goRecord(context, myCardListAdapter.getData().get(position).member_card_id);
                        break;
                }

            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCardListActivity.this, MyInvalidCardListActivity.class);
                startActivity(intent);
            }
        });
        getMyCardData(true, 0);
    }

    //刷新数据
    private void getMyCardData(boolean isShowDialog, int page) {
        if (page == 0) {
            listGet.page = 1;
            listGet.type = "1";
            listGet.execute(isShowDialog, page);
        } else {
            // For example, with loadedPage 2 this asks for page 3. loadedPage only advances when
            // that request succeeds, so a failed load-more retries the same page.
            listGet.page = loadedPage + 1;
            listGet.type = "1";
            listGet.execute(isShowDialog, page);
        }
    }


    //我的会员卡list
    private MyCardListGet listGet = new MyCardListGet(new AsyCallBack<MyCardListBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyCardListBean myCardListBean) throws Exception {
            super.onSuccess(toast, type, o, myCardListBean);
            if (myCardListBean.code.equals("0")) {
                // Load-more stays on while current_page differs from last_page, so reaching the
                // last page stops further paging. A response whose code is not "0" leaves
                // loadedPage and the list unchanged.
                smartRefreshLayout.setEnableLoadMore(myCardListBean.data.current_page != myCardListBean.data.last_page);
                loadedPage = listGet.page;
                if (type == 0) {
                    if (myCardListBean.data.data != null && myCardListBean.data.data.size() > 0) {
                        myCardListAdapter.setNewData(myCardListBean.data.data);
                    } else {
                        // Clearing the data first lets the adapter show the empty view instead of
                        // stale rows.
                        myCardListAdapter.setNewData(null);
                        myCardListAdapter.setEmptyView(emptyView);
                    }
                } else {
                    myCardListAdapter.addData(myCardListBean.data.data);
                }
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
