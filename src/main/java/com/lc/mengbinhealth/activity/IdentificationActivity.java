/*
 * Shows two images whose sources arrive as the "business_file" and "licence_file" intent extras,
 * loaded with GlideLoader once the async layout is ready.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.glide.GlideLoader;

public class IdentificationActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification_zh);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        // Each extra goes straight to the loader. Nothing else updates the images afterward, so a
        // missing extra leaves its view without a loaded image.
        GlideLoader.getInstance().get(this,getIntent().getStringExtra("business_file"),mIdentificationYyzz);
        GlideLoader.getInstance().get(this,getIntent().getStringExtra("licence_file"),mIdentificationXzykz);
    }

}
