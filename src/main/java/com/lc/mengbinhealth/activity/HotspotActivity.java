/*
 * Shows a paged list of hot items. HotListGet carries the page number: the first load and
 * pull-to-refresh ask for page 1, and load-more asks for the page after the last reply's
 * current_page. The type passed to execute (0 for refresh, 1 for load-more) comes back in
 * onSuccess, where it decides between replacing the adapter and appending to it. currentInfo keeps
 * the last successful reply and drives both the load-more check and which gestures are enabled.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.HotListGet;
import com.lc.mengbinhealth.deleadapter.HotspotView;
import com.lc.mengbinhealth.entity.HotListItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class HotspotActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.hotspots_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hotspots_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private HotspotView adapter;
    private HotListItem currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hotspot);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mTitleName.setText(getResources().getString(R.string.hotspot));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total is greater than current_page times per_page. For
                // example, with total 25 and per_page 10, page 2 gives 25 > 20, so page 3 is
                // requested; at page 3, 25 > 30 fails and the indicators just close.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    hotListGet.page = currentInfo.result.current_page + 1;
                    hotListGet.execute(context, false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotListGet.page = 1;
                hotListGet.execute(context, false,0);
            }
        });

        hotListGet.page = 1;
        // The append branch in onSuccess needs an adapter, and only a type 0 reply creates one.
        hotListGet.execute();
    }

    private HotListGet hotListGet = new HotListGet(new AsyCallBack<HotListItem>() {
        @Override
        public void onSuccess(String toast, int type, HotListItem info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;

                // Load-more stays enabled only while pages remain, and refresh is turned off when
                // the list has no items at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);

                if (type == 0) {
                    // An empty page shows a placeholder with an icon and text, but the adapter is
                    // still set, with the empty data.
                    if (info.result.data.size()==0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.message_no);
                        asyList.list.add(R.string.no_hot);
                        AsyActivityView.nothing(context, HotListGet.class, asyList);
                    }
                    setList(adapter = new HotspotView(HotspotActivity.this, info.result.data,HotspotActivity.this));
                } else {
                    // Appends go straight into the adapter's own list.
                    adapter.wntjItem.addAll(info.result.data);
                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


}
