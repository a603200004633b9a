/*
 * Screen for adding a banner promotion. It reuses the banner menu's layout and title, binds views,
 * and has no handlers of its own.
 */
package com.lc.mengbinhealth.mengbin2020.minepush.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;

/**
 * 广告banner推广添加页
 */
public class BannerPushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_banner_index);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("广告banner推广");
    }
}
