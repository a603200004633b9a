/*
 * Base class for full-screen media pagers. A subclass supplies the list through items() and a
 * PagerAdapter for it. onCreate calls items() once and uses that same list for the adapter and for
 * the count in the n/count label, which a page-change listener keeps in step.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;

import java.util.List;

/**
 * Full-screen viewer of the media that items() reads from the intent ("shop_goods"), opened at "position", with the page
 * shown as n/count.
 */
public abstract class MediaPagerActivity<T> extends BaseActivity {

    @BindView(R.id.mediophoto_vp_vp)
    ViewPager mPhotoVpVp;
    @BindView(R.id.photo_iv_xiazai)
    ImageView load;
    @BindView(R.id.tv_page)
    TextView tv_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        final List<T> items = items();
        mPhotoVpVp.setAdapter(adapter(items));
        mPhotoVpVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_page.setText((position + 1) + "/" + items.size());
            }
        });
        // If the "position" extra is absent, the pager starts at page 0.
        int position = getIntent().getIntExtra("position", 0);
        mPhotoVpVp.setCurrentItem(position);
        // The label is set directly because selecting page 0 on a new pager fires no
        // onPageSelected. Example: position 2 in a list of 5 reads "3/5".
        tv_page.setText((position + 1) + "/" + items.size());
    }

    protected abstract List<T> items();

    protected abstract PagerAdapter adapter(List<T> items);
}
