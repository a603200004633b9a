/*
 * Shows a paged list of records for the distribution id passed in the Intent. On layout it
 * requests page 1; each successful reply is stored in currentInfo, sets whether load-more and
 * refresh are allowed, and turns each returned item into a time row or a content row through
 * addList before notifyDate. Load-more asks for the next page only while total exceeds
 * current_page times per_page. Pull-to-refresh only ends its animation and sends no request.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionChangeRecoverdPost;
import com.lc.mengbinhealth.deleadapter.LiftingConView;
import com.lc.mengbinhealth.deleadapter.LiftingTimeView;
import com.lc.mengbinhealth.recycler.item.LiftingConItem;
import com.lc.mengbinhealth.recycler.item.LiftingTimeItem;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class LiftingRecordActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.lifting_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.lifting_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<Item> list = new ArrayList<>();
    public int type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lifting_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sjjl));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25, per_page 10, current_page 2 gives 25 > 20, so page 3 is
                // requested; after page 3, 25 > 30 fails and the footer just closes.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    changeRecoverdPost.page = currentInfo.current_page + 1;
                    // The third argument 1 arrives as type in onSuccess and selects the append
                    // branch.
                    changeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the indicators without re-requesting page 1, so the list shown stays as it
                // is.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        changeRecoverdPost.distribution_id = getIntent().getStringExtra("id");
        changeRecoverdPost.page = 1;
        changeRecoverdPost.execute();
    }

    /**
     * Latest successful page info; while it is null, onLoadMore stops at once.
     */
    public DistributionChangeRecoverdPost.Info currentInfo;
    private DistributionChangeRecoverdPost changeRecoverdPost = new DistributionChangeRecoverdPost(new AsyCallBack<DistributionChangeRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionChangeRecoverdPost.Info t) throws Exception {

            // A non-zero code only shows the message, leaving currentInfo and the rows unchanged.
            if (t.code == 0) {
                currentInfo = t;
                smartRefreshLayout.setEnableLoadMore(t.total > (t.current_page * t.per_page));
                // Refresh stays disabled when the server reports no records at all.
                smartRefreshLayout.setEnableRefresh(t.total != 0);
                // The replace branch clears the adapter first, so the rows show exactly this page.
                if (type == 0) {
                    LiftingRecordActivity.this.adapter.clear();
                    for (int i = 0; i < t.list.size(); i++) {
                        // Items of any other class are skipped without a row.
                        if (t.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, (LiftingTimeItem) t.list.get(i)));
                        } else if (t.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, (LiftingConItem) t.list.get(i)));
                        }
                    }

                    // An empty replace page shows a placeholder built from the no-order image and
                    // the no-record string.
                    if (t.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionChangeRecoverdPost.class, asyList);
                    }
                } else {
                    // Rows from this page are added after the rows already shown.
                    for (int i = 0; i < t.list.size(); i++) {
                        if (t.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, (LiftingTimeItem) t.list.get(i)));
                        } else if (t.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, (LiftingConItem) t.list.get(i)));
                        }
                    }

                }
                notifyDate();
            } else {
                ToastUtils.showShort(t.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

}
