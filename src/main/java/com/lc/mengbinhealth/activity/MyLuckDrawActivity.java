/*
 * Lists the user's lucky-draw records in pages, filtered by a status tab, inside a pull-to-refresh
 * layout. One shared MyLuckDrawPost carries the status and page fields; the tab bar, refresh
 * listener and EventBus handler set those fields and then execute it. Its callback replaces the
 * list for type 0, appends for any other type, and keeps the latest response in currentInfo. The
 * load-more listener reads currentInfo to pick the next page. Both refresh indicators are closed
 * in onEnd whether the request succeeded or not.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyLuckDrawPost;
import com.lc.mengbinhealth.deleadapter.MyLuckDrawView;
import com.lc.mengbinhealth.entity.MyLuckDrawBean;
import com.lc.mengbinhealth.eventbus.OrderItem;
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

/**
 * 我的抽奖
 */
public class MyLuckDrawActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;
    /**
     * Latest page response, or null before the first one arrives; load-more reads its paging
     * fields.
     */
    public MyLuckDrawBean currentInfo;
    /**
     * Tab labels in the same order as onClick1 to onClick3, so position maps to the status each
     * click sets.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Created on the first-page (type 0) response and reused by later appends, so an append before
     * any first page has no adapter to add to.
     */
    private MyLuckDrawView adapter;

    public MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows loaded so far: total 25, per_page
                // 10 gives 25 > 20 on page 2, so load-more stays on, and 25 > 30 on page 3, so it
                // turns off.
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);
                smartRefreshLayout.setEnableRefresh(info.data.total != 0);
                // The refresh listener passes type 0 to rebuild the list from this page; load-more
                // passes 1 to append it.
                if (type == 0) {
                    setList(adapter = new MyLuckDrawView(context, info.data.data));
                    // An empty first page shows the empty-state view, with an image and a text
                    // resource, in place of the list.
                    if (info.data.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.zwxgjl);
                        AsyActivityView.nothing(context, MyLuckDrawPost.class, asyList);
                    }
                } else {
                    // Appends to the adapter's own item list and redraws it.
                    adapter.myLuckDrawItems.addAll(info.data.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so whichever indicator started is always stopped.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_luck_draw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.wdcj));
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        list.add("全部");
        list.add("待收货");
        list.add("已获得");

        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {//刷新监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                // Same check as in onSuccess; without a further page both indicators are closed at
                // once so the footer does not keep spinning.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    // The next page comes from the server's current_page, not from a local
                    // counter.
                    myLuckDrawPost.page = currentInfo.data.current_page + 1;
                    myLuckDrawPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//头部刷新
                // Restarts at page 1 but keeps the status of the selected tab.
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute(context, false, 0);
            }
        });

        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {//全部
                // Status and page are fields of the shared post, so they must be set before
                // execute; the page resets because the filter changed.
                myLuckDrawPost.status = "all";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick2() {//待收货
                myLuckDrawPost.status = "2";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick3() {//已获得
                myLuckDrawPost.status = "3";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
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
        mTab.initTab(list, 2);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        // Reloads the current status from page 1. OrderItem is posted by the
        // order detail screen after cancel, delete or confirm.
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
