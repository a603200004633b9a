package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.VideoPhotoPagerAdapter;
import com.lc.mengbinhealth.recycler.item.AdvertItem;

import java.util.List;

/**
 * Full-screen viewer of a goods or review media list ("shop_goods"), opened at "position".
 */
public class MedioPhoneActivity extends BaseActivity {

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
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        // Callers count positions in images only when the item keeps its video apart (goods
        // banners); review media keep the video inside list.
        final List<AdvertItem.PicItem> items = advertItem.videos.isEmpty() ? advertItem.list : advertItem.pics;
        mPhotoVpVp.setAdapter(new VideoPhotoPagerAdapter(items, this));
        mPhotoVpVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_page.setText((position + 1) + "/" + items.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        mPhotoVpVp.setCurrentItem(position);
        tv_page.setText((position + 1) + "/" + items.size());
    }
}
