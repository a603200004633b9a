/*
 * Shows a paged list of cards for sale, filtered by the selected tab and optionally by a store
 * picked on another screen. Every load goes through the one shared request object get: each caller
 * sets its page, card_type and store_id_str fields and then calls execute. A second argument of 0
 * replaces the list and 1 appends the next page. The callback remembers whether an append
 * succeeded, so a failed page can be rolled back and fetched again on the next scroll.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.CardCenterAdapter;
import com.lc.mengbinhealth.conn.BuyCardCenterGet;
import com.lc.mengbinhealth.entity.BuyCardCenter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.view.BuyCardTabView;
import com.lc.mengbinhealth.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//购卡中心
public class BuyCardCenterActivity extends BaseActivity {

    @BindView(R.id.tab_view)
    BuyCardTabView tabView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CardCenterAdapter adapter;
    private List<BuyCardCenter.DataBeanX.DataBean> list = new ArrayList<>();
    private View emptyView;

    /**
     * The second argument given to execute comes back here as type: 0 for a fresh first page, 1
     * for an appended page.
     */
    private BuyCardCenterGet get = new BuyCardCenterGet(new AsyCallBack<BuyCardCenter>() {
        // True when the latest response had code 0; onEnd reads it and then clears it.
        private boolean pageLoaded;

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // A failed append undoes the increment made in onLoadMoreRequested, so the next scroll
            // asks for the same page again; for example, if page 3 fails, page goes back to 2.
            if (type == 1 && !pageLoaded) {
                get.page--;
                adapter.loadMoreComplete();
            }
            // Cleared so that one request's success cannot hide a failure in the next one.
            pageLoaded = false;
            // Runs for every request type, so the pull-down spinner stops even when the load came
            // from a tab switch or a store pick.
            refreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, BuyCardCenter bean) throws Exception {
            super.onSuccess(toast, type, o, bean);
            pageLoaded = bean.getCode() == 0;

            if (bean.getCode() == 0) {
                // For example, current_page 2 with last_page 5 keeps load-more on, while 5 of 5
                // shows the end footer.
                if (bean.getData().getCurrent_page() != bean.getData().getLast_page()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }

                if (type == 0) {
                    // An empty first page clears the adapter and shows the empty layout in place
                    // of the list.
                    if (bean.getData().getData().size() == 0) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.setNewData(bean.getData().getData());
                        // When the first page does not fill the screen, load-more is switched off
                        // so that no scroll can trigger a needless request for page 2.
                        adapter.disableLoadMoreIfNotFullPage(rv);
                    }
                } else if (type == 1) {
                    adapter.addData(bean.getData().getData());
                }

                adapter.notifyDataSetChanged();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_buy_card_center_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("购卡中心");

        tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent(this, ShopSelectActivity.class);
            // Tab positions 0 and 1 open the store picker with type "1" and every other tab with
            // "2"; request code 200 is matched in onActivityResult.
            intent.putExtra("type", (tabView.getCurrentPosition() == 0 || tabView.getCurrentPosition() == 1) ? "1" : "2");
            intent.putExtra("card_type", tabView.getCurrentPosition()+"");
            startActivityForResult(intent, 200);
        });

        tabView.setCurrentItem(0);
        // A tab switch restarts at page 1 and drops any store filter before it reloads.
        tabView.setListener(position -> {
            get.page = 1;
            get.card_type = position + "";
            get.store_id_str = "";
            get.execute(true, 0);
        });

        RecyclerViewUtils.initVertical(this, rv, 0, R.color.f6, false);

        adapter = new CardCenterAdapter(list);
        rv.setAdapter(adapter);

        // Inflated without a parent; it is attached only when a first page comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.buy_card_center_empty_layout, null);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VIPCardDetailsActivity.goCardDetail(context, BuyCardCenterActivity.this.adapter.getData().get(position).getCard_id());
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request goes out; onEnd lowers it again if the
                // append fails.
                get.page += 1;
                // store_id_str is not reset here, so appended pages keep the store filter set by
                // the last fresh load.
                get.card_type = tabView.getCurrentPosition() + "";
                get.execute(false, 1);
            }
        }, rv);

        // The refresh layout handles only pull-down; paging is driven by the adapter's load-more
        // listener.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the current tab from page 1 without a store filter.
                get.page = 1;
                get.card_type = tabView.getCurrentPosition() + "";
                get.store_id_str = "";
                get.execute(true, 0);
            }
        });

        initData();
    }

    /**
     * First load, for the tab selected above.
     */
    private void initData() {
        get.page = 1;
        get.card_type = tabView.getCurrentPosition() + "";
        get.store_id_str = "";
        get.execute(true, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // A reload happens only when a non-null store id comes back; card_type keeps whatever
            // value the last request set.
            String store_id_str = data.getStringExtra("store_id_str");
            String store_name_str = data.getStringExtra("store_name_str");
            if (store_id_str != null) {
                get.page = 1;
                get.store_id_str = store_id_str;
                get.execute(true, 0);
            }
            // The search label changes only when a non-empty store name is returned.
            if (!TextUtils.isEmpty(store_name_str)) {
                tvSearch.setText(store_name_str);
            }
        }
    }
}
