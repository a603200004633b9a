/*
 * Lists the user's points exchange records page by page: pull-to-refresh reloads page 1 and load
 * more fetches the next page. The request callback uses its type to choose: 0 replaces the list,
 * or shows an empty-state view when there are no records, and any other type appends to the
 * existing adapter. currentInfo keeps the last page's paging numbers, which decide whether more
 * pages exist. An OrderItem event, posted for example after receipt is confirmed on the order
 * detail screen, reloads page 1.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Paging state from the most recent successful response; null before the first one.
     */
    public IntegralOrderDetailsList currentInfo;
    /**
     * Created on a type-0 response that has data; later pages append to it, so it must exist
     * before any load more.
     */
    private ExchangeRecordGoodAdapter adapter;
    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                if (type == 0) {
                    // More pages exist while total exceeds the records covered so far: total 25,
                    // current_page 2 and per_page 10 give 25 > 20, so load more stays on; at page
                    // 3, 25 > 30 is false.
                    smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                    // With zero records, refresh is switched off as well as load more.
                    smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.zwdhjl);
                        // Empty state: the no-record image and text are shown in place of the
                        // list.
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class, asyList);

                    } else {
                        setList(adapter = new ExchangeRecordGoodAdapter(context, info.result.data));
                    }
                } else {
                    // Appends the next page to the adapter's backing list and redraws the whole
                    // list.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }

    });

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
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests current_page + 1 with type 1 only when the same paging test as in
                // onSuccess passes; otherwise it just stops the spinner.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(IntegralRecordActivity.this.context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 with type 0, so the list is replaced.
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(IntegralRecordActivity.this.context, false, 0);
            }

        });

        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, true, 0);
    }

    /**
     * POSTING delivers on the poster's thread, so the reload starts on whatever thread posted
     * OrderItem.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
