/*
 * Shows a four-page onboarding guide. When the guide reports its end, it records that the guide
 * was seen and moves on to MainActivity.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.GuideView;
import com.fenrilio.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three, R.layout.item_guide_four);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The flag is saved first, then MainActivity starts, and finish removes this
                // screen so Back does not return to the guide.
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                finish();
            }
        });
    }
}
