/*
 * Shows a completion screen whose single button is tinted by ChangeUtils and closes the activity
 * when tapped.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class DistSuccessActivity extends BaseActivity {


    @BindView(R.id.dist_success)
    TextView dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.godist));

        // Tints the button, which is also the only click target. Its click is handled below.
        ChangeUtils.setViewColor(dist);
    }

    @OnClick(R.id.dist_success)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dist_success:
                // Closing is all the button does, returning the user to the previous screen.
                finish();
                break;
        }
    }
}
