/*
 * Shows chat images in a full-screen black ViewPager, built on demand by an inline PagerAdapter
 * over the "urls" extra. Glide loads each page scaled with fitCenter, and tapping any page
 * finishes the activity.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 聊天图片大图：左右翻看 "urls"，从 "position" 开始，点图关闭
 */
public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once and captured by the adapter, which sizes the pager from it.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                Glide.with(ImagePreviewActivity.this).load(urls.get(position)).fitCenter().into(imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed from the container, so only the pages it keeps
                // stay attached.
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
        // This is called after setAdapter so the index has pages to land on. Without a "position"
        // extra the first image opens, and ViewPager clamps an index past the end to the last
        // page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
