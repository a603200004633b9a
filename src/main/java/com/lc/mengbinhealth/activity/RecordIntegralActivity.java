/*
 * Shows a paged list of exchange records under three tabs, all loaded through one shared
 * ExchangeRecoverdPost whose type and page fields are set before each execute. A tab tap sets the
 * type and restarts at page 1, pull-to-refresh and any OrderItem event reload page 1, and
 * load-more asks for the next page while the last reply reports more rows. The reply callback
 * keeps the latest result in currentInfo. A first page gets a new adapter, and each later page is
 * appended to it.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ExchangeRecoverdPost;
import com.lc.mengbinhealth.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.mengbinhealth.entity.IntegralOrderDetailsList;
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
 *  兑换记录
 */
public class RecordIntegralActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    private ExchangeRecordGoodAdapter recordGoodAdapter;
    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful reply; its paging numbers drive onLoadMore, and it stays null until the
     * first success.
     */
    public IntegralOrderDetailsList currentInfo;
    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;
    public List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        list.add("待收货");
        list.add("待自取");
        list.add("已获得");
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25, current_page 2 and per_page 10 give 25 > 20, so page 3 is
                // requested; at current_page 3 the test 25 > 30 fails and the indicators are
                // closed instead.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    // Passes 1 here and 0 in onRefresh, mirroring the two branches on type in
                    // onSuccess.
                    exchangeRecoverdPost.execute(context, false, 1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });
        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The type stays in the shared post, so later refresh and load-more calls keep
                // loading this tab's records.
                exchangeRecoverdPost.type = "0";
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute();

            }

            @Override
            public void onClick2() {
                exchangeRecoverdPost.type = "1";
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute();
            }

            @Override
            public void onClick3() {
                exchangeRecoverdPost.type = "2";
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute();
            }

            // These handlers do nothing; only three labels are supplied to the tab bar.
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
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Without a current_tab extra, or with no extras at all, index 2 selects the third
            // label.
            int current_tab = mBundle.getInt("current_tab",2);
            mTab.initTab(list, current_tab);
        } else {
            mTab.initTab(list, 2);
        }
    }
    /**
     * Created along with the activity, so it exists before any listener above can fire; its
     * callback reads the bound views only when a reply arrives.
     */
    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsList info) throws Exception {
            // A reply with any other code leaves currentInfo and the list unchanged.
            if (info.code == 0) {
                currentInfo = info;
                if (type == 0){
                    // Load-more uses the same test as onLoadMore; refresh is turned off when the
                    // server reports zero records.
                    smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                    smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                    if (info.result.data.size() == 0) {
                        // An empty first page shows a placeholder built from an image and a text
                        // resource, added in that order, instead of an adapter.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.zwdhjl);
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class, asyList);
                    }else{
                        recordGoodAdapter = new ExchangeRecordGoodAdapter(context, info.result.data);
                        setList(recordGoodAdapter);
                    }
                }else{
                    // Later pages are appended to the adapter built by the most recent first-page
                    // reply.
                    recordGoodAdapter.wntjItem.addAll(info.result.data);
                    recordGoodAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed because this one callback serves refresh and load-more
            // requests alike.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * POSTING delivers on the thread that posted the event; any OrderItem reloads the current type
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
