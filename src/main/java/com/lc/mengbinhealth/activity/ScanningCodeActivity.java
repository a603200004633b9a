/*
 * Shows a titled page with an image loaded through GlideLoader from the string passed in the "qr"
 * intent extra. The layout is inflated asynchronously, so views are bound and filled only in
 * onAsyLayoutInit.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.glide.GlideLoader;

public class ScanningCodeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.scanning_code_iv)
    ImageView pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scanning_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first here, because the fields stay null until the asynchronous layout
        // exists.
        ButterKnife.bind(this);

        // If the "qr" extra is missing, getStringExtra returns null and that null is handed
        // straight to the loader.
        mTitleName.setText(getResources().getString(R.string.mdmsm));

        //二维码
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("qr"), pic);
    }
}
