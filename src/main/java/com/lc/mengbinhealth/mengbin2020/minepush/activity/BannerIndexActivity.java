/*
 * Menu screen for banner promotion with two entries: one opens the screen that adds a banner, the
 * other the screen that manages existing ones.
 */
package com.lc.mengbinhealth.mengbin2020.minepush.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;

/**
 * 广告bannner活动
 */
public class BannerIndexActivity extends BaseActivity {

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

    /**
     * Maps each button id to its target screen; ids not listed here do nothing.
     */
    @OnClick({R.id.banner_push, R.id.banner_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.banner_push:
                startVerifyActivity(BannerPushActivity.class);
                break;
            case R.id.banner_manage:
                startVerifyActivity(BannerManageActivity.class);
                break;
        }
    }
}
