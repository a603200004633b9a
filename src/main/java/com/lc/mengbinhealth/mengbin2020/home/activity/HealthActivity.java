/*
 * Shows a fixed layout, requesting it asynchronously in onCreate and binding views once it is
 * ready; the back action just finishes the activity.
 */
package com.lc.mengbinhealth.mengbin2020.home.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;

public class HealthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_health);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBack(View view) {
        finish();
    }
}
