/*
 * Loads the help-center list when the screen opens and again on each pull-to-refresh. Each result
 * builds a fresh HelpCenterAdapter, which is handed to setList. Load-more is disabled, and the
 * load-more branch of the listener only stops the spinners. The request callback finishes both
 * refresh and load-more whenever a request ends.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.HelpCenterPost;
import com.lc.mengbinhealth.deleadapter.HelpCenterAdapter;
import com.lc.mengbinhealth.entity.HelpCenterList;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public HelpCenterList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        this.setTitleName(getResources().getString(R.string.helpcenter));
        this.initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is switched off above, so if it is ever triggered this only stops the
                // animations.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the same request with false as the second argument, unlike the
                // true passed on the first load.
                helpCenterPost.execute(HelpCenterActivity.this, false);
            }
        });
        helpCenterPost.execute(this, true);
    }

    /**
     * Field initializers run at construction, so this request object already exists when
     * onAsyLayoutInit executes it, even though it is declared further down.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            if (info.code == 0) {
                // Each success replaces the whole adapter rather than updating its data; a
                // non-zero code leaves the old list in place.
                setList(new HelpCenterAdapter(context, info.result, getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
