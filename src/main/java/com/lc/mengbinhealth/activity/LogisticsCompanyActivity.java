/*
 * Lists logistics companies grouped under letter headings, fetched once when the screen opens.
 * onCreate attaches a DelegateAdapter backed by a VirtualLayoutManager to the RecyclerView and
 * fires the request. On success, each list entry becomes its own sub-adapter, either a letter
 * header or a company row, appended in response order. Callers open the screen through
 * StartActivity, which stores their callback in a static field before launching.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ExpressListPost;
import com.lc.mengbinhealth.deleadapter.LogisticsCompanyAdapter;
import com.lc.mengbinhealth.deleadapter.LogisticsLetterAdapter;
import com.lc.mengbinhealth.recycler.item.Company;
import com.lc.mengbinhealth.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;


    /**
     * Static, so it outlives any one activity instance; each StartActivity call overwrites it, and
     * it stays set after the screen closes.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));


        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        recyclerview.setLayoutManager(virtualLayoutManager);
        // A private pool, with view type 0 capped at ten recycled views, keeps these rows from
        // being shared with other RecyclerViews.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Both pull gestures are off, so the list loads only once for each activity instance.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // The request runs only here, and there is no refresh path, so an unsuccessful load leaves
        // the list empty.
        expressListPost.execute();


    }


    public static void StartActivity(Context context, CompanyCallBack co) {
        // The callback is stored before the Intent starts, so it is already in place when the new
        // activity runs.
        companyCallBack = co;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));

    }


    /**
     * The field initializer runs before onCreate, so the request object already exists when
     * onCreate calls execute.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Any nonzero code is ignored without a message, which leaves the list empty.
            if (info.code == 0) {
                // Each entry gets its own sub-adapter, so a reply with 2 letters and 5 companies
                // adds 7 adapters in the order received.
                for (int q = 0; q < info.list.size(); q++) {
                    // Every entry that is not a Letter is cast to Company.
                    if (info.list.get(q) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, ((Letter) info.list.get(q))));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, ((Company) info.list.get(q))));
                    }

                }
            }
        }
    });

    /**
     * Implemented by callers to receive a chosen Company.
     */
    public interface CompanyCallBack {
        void onAddress(Company company);
    }

}
