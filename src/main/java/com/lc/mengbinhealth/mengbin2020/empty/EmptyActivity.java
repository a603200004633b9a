package com.lc.mengbinhealth.mengbin2020.empty;

import android.os.Bundle;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;

/**
 * Placeholder page for home entries whose content is not offered yet: a title and the empty view.
 */
public class EmptyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        setTitleName("敬请期待");
    }
}
