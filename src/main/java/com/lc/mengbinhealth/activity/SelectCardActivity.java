/*
 * Lets the user pick a member card from a paged list for the object_id passed in through
 * goSelectCard. The list request fills the adapter, with page 1 replacing the data and later pages
 * appending to it, then marks the card whose id is stored in preferences. Tapping a card stores
 * its id, posts a MemberCardEvent with the card's details and closes the screen. The cancel button
 * clears the marks and the stored id, and backing out with no stored id posts an event with isUse
 * false. Refresh and load-more share one page counter on the request, which is rolled back when a
 * load-more fails.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.SelectCardAdapter;
import com.lc.mengbinhealth.conn.ValidCardListGet;
import com.lc.mengbinhealth.entity.ValidCardListBean;
import com.lc.mengbinhealth.eventbus.MemberCardEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCardActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private SelectCardAdapter adapter;

    /**
     * Read once in onAsyLayoutInit; each list load uses it to mark the matching card again.
     */
    private String memberCardId;
    private View emptyView;
    private List<ValidCardListBean.Data> list = new ArrayList<>();

    private ValidCardListGet listGet = new ValidCardListGet(new AsyCallBack<ValidCardListBean>() {
        // Set in onSuccess, then read and cleared in onEnd, which uses it to tell whether this
        // round's page actually arrived.
        private boolean pageLoaded;

        @Override
        public void onSuccess(String toast, int type, Object o, ValidCardListBean listBean) throws Exception {
            super.onSuccess(toast, type, o, listBean);
            pageLoaded = listBean.code == 0;
            if (listBean.code == 0) {
                // Type 0 is the first page, from the initial load or a refresh, and replaces the
                // data; type 1 is load-more and appends.
                if (type == 0) {
                    if (listBean.data.size() == 0) {
                        // An empty first page clears the adapter and shows the shared empty view
                        // instead of a blank list.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(listBean.data);
                    }
                } else {
                    adapter.addData(listBean.data);
                }
                // Only the first matching card among the loaded items is marked, so a card on a
                // later page gets its mark once that page arrives.
                for (ValidCardListBean.Data datum : adapter.getData()) {
                    if (datum.member_card_id.equals(memberCardId)) {
                        datum.isSelect = true;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Undoes the page++ from onLoadMore when no usable page came back. Example: page goes
            // from 2 to 3, the request fails, and page returns to 2, so the next load-more asks
            // for page 3 again.
            if (type == 1 && !pageLoaded) {
                listGet.page--;
            }
            pageLoaded = false;
            // Both indicators are finished whichever gesture started the request, so neither
            // spinner is left running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_select_card);
    }

    public static void goSelectCard(Context context, String object_id) {
        Intent intent = new Intent(context, SelectCardActivity.class);
        intent.putExtra("object_id", object_id);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When readMemberCardId returns empty, the caller is told that no card is in use before
        // the screen closes; when an id is stored, nothing is posted.
        if(BaseApplication.BasePreferences.readMemberCardId().equals("")){
            MemberCardEvent event=new MemberCardEvent();
            event.isUse=false;
            EventBus.getDefault().post(event);
        }
        super.onBackPressed();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);

        setTitleName("选择会员卡");

        // Inflated without a parent so the adapter can attach it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        RecyclerViewUtils.initVertical(this, rv, 10, R.color.f6, false);
        adapter = new SelectCardAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every item first and then marks the tapped one, so exactly one card is
                // marked.
                for (ValidCardListBean.Data datum : SelectCardActivity.this.adapter.getData()) {
                    datum.isSelect = false;
                }
                SelectCardActivity.this.adapter.getData().get(position).isSelect = true;
                SelectCardActivity.this.adapter.notifyDataSetChanged();
                tvCancel.setClickable(true);
                ChangeUtils.setViewBackground(tvCancel);
                BaseApplication.BasePreferences.saveSelectMemberCardId(SelectCardActivity.this.adapter.getData().get(position).member_card_id);
                MemberCardEvent event=new MemberCardEvent();
                event.isUse=true;
                event.name=SelectCardActivity.this.adapter.getData().get(position).card_title;
                event.price=SelectCardActivity.this.adapter.getData().get(position).price_format;
                event.member_card_id=SelectCardActivity.this.adapter.getData().get(position).member_card_id;
                // card_type, project_times and discount must hold integer text. Integer.parseInt
                // throws on anything else, and then no event is posted.
                event.card_type=Integer.parseInt(SelectCardActivity.this.adapter.getData().get(position).card_type);
                event.project_times=Integer.parseInt(SelectCardActivity.this.adapter.getData().get(position).project_times);
                event.discount=Integer.parseInt(SelectCardActivity.this.adapter.getData().get(position).discount);
                // The event carries the card's title, formatted price, id and parsed numbers, and
                // the screen closes right after posting it.
                EventBus.getDefault().post(event);
                finish();
            }
        });
        memberCardId = BaseApplication.BasePreferences.readMemberCardId();
        Log.i("i", "onAsyLayoutInit: "+memberCardId);
        // The cancel button is clickable only when a card id is already stored, since otherwise
        // there is nothing to clear.
        if (!TextUtils.isEmpty(memberCardId)) {
            tvCancel.setClickable(true);
            ChangeUtils.setViewBackground(tvCancel);
        } else {
            tvCancel.setClickable(false);
            tvCancel.setBackgroundResource(R.color.blacke6);
        }
        // Clears the marks and stores an empty id, but posts no event and keeps the screen open. A
        // later back press posts isUse false if readMemberCardId then returns empty.
        tvCancel.setOnClickListener(view -> {
            for (ValidCardListBean.Data datum : adapter.getData()) {
                datum.isSelect = false;
            }
            tvCancel.setClickable(false);
            tvCancel.setBackgroundResource(R.color.blacke6);
            BaseApplication.BasePreferences.saveSelectMemberCardId("");
            adapter.notifyDataSetChanged();
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 1 with type 0, so the callback replaces the list.
                listGet.page = 1;
                listGet.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent; onEnd rolls it back on failure.
                listGet.page++;
                listGet.execute(false, 1);
            }
        });

        getData();
    }

    /**
     * 获取会员卡列表
     */
    private void getData() {
        // The initial load passes true and takes object_id from the intent, and that id stays on
        // listGet for later refresh and load-more requests.
        listGet.page = 1;
        listGet.object_id = getIntent().getStringExtra("object_id");
        listGet.execute(true, 0);
    }


}
