/*
 * Shows the tracking details of one shipment, using the Intent extras express_number,
 * express_value, integral_order_id and status. Once the asynchronous layout is ready, it binds
 * views, registers with EventBus, sets up pull-to-refresh and fires ExpressPost. A reply with
 * status 200 installs a LogisticsDetailsAdapter and appends a top, middle or bottom view for each
 * list entry; any other status shows an empty-state view. When each request ends, the refresh
 * indicators stop and the list scrolls back to the top, and a posted LogisticsBottomItem event
 * also scrolls it to the start.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ExpressPost;
import com.lc.mengbinhealth.deleadapter.LogisticsBottomView;
import com.lc.mengbinhealth.deleadapter.LogisticsDetailsAdapter;
import com.lc.mengbinhealth.deleadapter.LogisticsMiddleView;
import com.lc.mengbinhealth.deleadapter.LogisticsTopView;
import com.lc.mengbinhealth.entity.LogisticsDetailInfo;
import com.lc.mengbinhealth.recycler.item.LogisticsBottomItem;
import com.lc.mengbinhealth.recycler.item.LogisticsMiddleItem;
import com.lc.mengbinhealth.recycler.item.LogisticsTopItem;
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

/**
 * 物流详情
 */
public class LogisticsDetailsActivity extends BaseActivity {

    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public LogisticsDetailsAdapter adapter;
    @BindView(R.id.title_name)
    TextView mTitleName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Registered here and unregistered in onDestroy; EventBus throws on a second registration
        // of the same subscriber, so this method should run once per instance.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Only pull-to-refresh stays enabled; the onLoadMore branch just closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-sends the same request with the fields set below, so it reloads the
                // same shipment.
                expressPost.execute();
            }
        });

        // The extras are copied onto the request before the first execute; a missing extra leaves
        // its field null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * Runs on the thread that posted the event; the payload is ignored, and any
     * LogisticsBottomItem post scrolls to the first row.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem logisticsBottomItem) {

        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created as a field initializer, before onCreate, so the refresh listener and onAsyLayoutInit
     * both call execute on this same instance.
     */
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {


        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            // Only status 200 counts as success; any other status shows the empty view with the
            // no-logistics image and text.
            if (info.status == 200) {
                // The adapter is built from the whole reply and the current request type before
                // the per-entry views are appended with addList.
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));

                // Entries of any other type are skipped; a list holding a top item, two middle
                // items and a bottom item yields four views in that order.
                for (int q = 0; q < info.list.size(); q++) {
                    if (info.list.get(q) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(q)));
                    } else if (info.list.get(q) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(q)));
                    } else if (info.list.get(q) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(q)));
                    }
                }
            } else {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                // The image resource goes in first, then the text resource.
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators whichever gesture started the request, then resets the scroll
            // to the top.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0, 0);
        }
    });
}
