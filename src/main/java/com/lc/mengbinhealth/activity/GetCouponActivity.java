/*
 * Coupon center screen with three tabs, each a GetCouponGetFragment created with index "0", "1" or
 * "2". The sliding tab bar pairs each fragment with the titles array by position. The indicator
 * and selected-text colors follow the stored main text color.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.fragment.GetCouponGetFragment;

import java.util.ArrayList;

public class GetCouponActivity extends BaseActivity {

    @BindView(R.id.tab_view)
    SlidingTabLayout tabView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String[] titles = {"养生", "健身", "商城"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.lqzx));
        fragments = new ArrayList<>();
        // The fragment list must stay in the same order as titles, because setViewPager pairs them
        // by index.
        fragments.add(GetCouponGetFragment.getInstance("0"));
        fragments.add(GetCouponGetFragment.getInstance("1"));
        fragments.add(GetCouponGetFragment.getInstance("2"));
        tabView.setIndicatorColor(setColor());
        tabView.setTextSelectColor(setColor());
        tabView.setViewPager(viewpager, titles, this, fragments);
    }

    /**
     * An empty stored string gives the fixed default color. Any other value goes to
     * Color.parseColor, which throws IllegalArgumentException if it is not a valid color.
     */
    public int setColor() {
        if (BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            return Color.parseColor("#41b3b5");
        } else {
            return Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString());
        }
    }
}
