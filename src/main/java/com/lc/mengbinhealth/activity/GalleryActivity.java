/*
 * Shows a gallery of the images passed in the "images" extra, opened at the item given by the
 * "position" extra.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound here, in the callback paired with setContentViewAsy, not in onCreate. A
        // missing position extra opens the first item.
        ButterKnife.bind(this);
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
