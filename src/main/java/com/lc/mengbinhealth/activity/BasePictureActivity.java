/*
 * Base for screens built on AppPictureActivity. It sets the same StrictMode VM policy and light,
 * transparent status bar as BaseActivity, and offers a title setter that ignores layouts without a
 * title view. Back finishes directly, and each resume logs the class name of the activity on top
 * of ActivityStack.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.activity.AppPictureActivity;

public abstract class BasePictureActivity extends AppPictureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }

    /**
     * 设置标题名称
     */
    public void setTitleName(String name) {
        // A layout without title_name causes an exception that is swallowed, so the call has no
        // effect.
        try {
            TextView title = findViewById(R.id.title_name);
            title.setText(name);
        } catch (Exception e) {

        }
    }

    /**
     * Finishes the activity directly, without the keyboard and popup handling that BaseActivity
     * does on back.
     */
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs whichever activity ActivityStack reports as top.
        Log.e("onResume: ", ActivityStack.getTopActivity().getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
