/*
 * Shows the usage records of one member card in a pull-to-refresh list, fetched page by page
 * through a CardRecordGet request whose member_card_id comes from the launching intent. onResume
 * and pull-to-refresh ask for page 1 with type 0, which replaces the list and rebuilds a header of
 * per-project use counts. Load-more increments page and asks with type 1, which appends. The
 * callback's onSuccess records whether the page arrived, and onEnd uses that to undo a failed page
 * increment and to stop both refresh indicators.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.CardRecordAdapter;
import com.lc.mengbinhealth.conn.CardRecordGet;
import com.lc.mengbinhealth.entity.CardRecordBean;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//使用记录
public class CardUseRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<CardRecordBean.DataBeanX.DataBean> list = new ArrayList<>();
    private CardRecordAdapter adapter;
    private View emptyView, headView;
    private LinearLayout ll_container;

    public CardRecordGet recordGet = new CardRecordGet(new AsyCallBack<CardRecordBean>() {
        // Set only by onSuccess for the current response and cleared in onEnd, so each request
        // starts out unmarked; a response with a non-zero code leaves the list untouched and
        // counts as not loaded.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, CardRecordBean cardRecordBean) throws Exception {
            super.onSuccess(toast, type, o, cardRecordBean);
            pageLoaded = cardRecordBean.getCode() == 0;
            if (cardRecordBean.getCode() == 0) {

                // Load-more stays on until the server's current page equals its last page; e.g.
                // current 2 of last 2 turns it off, while 1 of 2 keeps it on.
                refreshLayout.setEnableLoadMore(cardRecordBean.getData().getCurrent_page() != cardRecordBean.getData().getLast_page());

                if (type == 0) {
                    // Type 0 rebuilds from scratch: the header and its rows are removed first,
                    // otherwise every refresh would stack another copy of the count rows.
                    adapter.removeAllHeaderView();
                    ll_container.removeAllViews();
                    if (cardRecordBean.getData().getData().size() == 0) {
                        // No rows: the adapter is cleared and shows the empty view built in
                        // onAsyLayoutInit, with no header.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(cardRecordBean.getData().getData());
                        List<CardRecordBean.DataBeanX.ProjectTimesArrBean> times_arr = cardRecordBean.getData().getProject_times_arr();
                        if (times_arr != null && times_arr.size() > 0) {
                            // One inflated row per project, showing its title and its count
                            // followed by 次, e.g. times 3 shows 3次; all rows go into ll_container
                            // inside headView.
                            for (CardRecordBean.DataBeanX.ProjectTimesArrBean bean : times_arr) {
                                View classView = LayoutInflater.from(CardUseRecordActivity.this).inflate(R.layout.header_item_record_item, null);
                                TextView tv_class_name = classView.findViewById(R.id.tv_class_name);
                                TextView tv_times = classView.findViewById(R.id.tv_times);
                                tv_class_name.setText(bean.getTitle());
                                tv_times.setText(bean.getTimes() + "次");
                                ll_container.addView(classView);
                            }
                            // The header is attached only when there is at least one project
                            // count, and only once per rebuild because it was removed above.
                            adapter.addHeaderView(headView);
                        }
                    }
                } else {
                    // Type 1 is a load-more page, appended after the rows already shown.
                    adapter.addData(cardRecordBean.getData().getData());
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A load-more whose onSuccess did not mark the page loaded rolls page back, e.g. a
            // failed request for page 3 returns page to 2 so the next pull asks for 3 again; type
            // 0 needs no rollback because its callers always reset page to 1.
            if (type == 1 && !pageLoaded) {
                recordGet.page--;
            }
            pageLoaded = false;
            // Both indicators are closed whichever action started the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recycler);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("使用记录");
        // The empty view and headView are inflated once here and reused by every type 0 response.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.empty_data_img);
        TextView empty_data_tv = emptyView.findViewById(R.id.empty_data_tv);
        empty_data_tv.setText("暂无记录");
        ivEmpty.setImageResource(R.mipmap.evaluate_no);
        RecyclerViewUtils.initVertical(this, recyclerview, 10, R.color.f6, false);
        adapter = new CardRecordAdapter(list);
        recyclerview.setAdapter(adapter);
        headView = LayoutInflater.from(this).inflate(R.layout.head_card_record, null);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10 dp margin on all four sides of the header card.
        layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
        headView.setLayoutParams(layoutParams);
        // ll_container must be looked up before any response arrives, since onSuccess fills it.
        ll_container = headView.findViewById(R.id.ll_container);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The card id is re-read from the intent before every request.
                recordGet.member_card_id = getIntent().getStringExtra("member_card_id");
                recordGet.page = 1;
                recordGet.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                recordGet.member_card_id = getIntent().getStringExtra("member_card_id");
                // page is advanced before the request; onEnd moves it back if this page does not
                // load.
                recordGet.page++;
                recordGet.execute(false, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        recordGet.member_card_id = getIntent().getStringExtra("member_card_id");
        recordGet.page = 1;
        // Reloads page 1 each time the screen comes to the front; the first execute argument is
        // true here, unlike the pull handlers.
        recordGet.execute(true, 0);
    }

    /**
     * Launches the screen with the card id that every request reads from the intent extra.
     */
    public static void goRecord(Context context, String member_card_id) {
        Intent intent = new Intent(context, CardUseRecordActivity.class);
        intent.putExtra("member_card_id", member_card_id);
        context.startActivity(intent);
    }
}
