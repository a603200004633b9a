/*
 * Shows a list screen with an edit toggle, a bottom bar and a refresh layout. Once the
 * asynchronously inflated layout is ready, it binds the views and clears the title; no data
 * loading or listeners are set here.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCollectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cv)
    CheckView cv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Starts false; nothing in this class reads or changes it.
     */
    public boolean edit = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_course_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Runs the base setup first, then binds the views.
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("");
    }

}
