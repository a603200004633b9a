/*
 * Hosts two pages in a ViewPager under a SlidingTabLayout and tints the selected tab text and the
 * indicator with a color taken from stored preferences. Activity results are forwarded to the
 * first page's fragment.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.fragment.RecuitFragment;
import com.lc.mengbinhealth.fragment.SendResumeFragment;

import java.util.ArrayList;

public class RecruitmentActivity extends BaseActivity {
    @BindView(R.id.tab_view)
    SlidingTabLayout tabView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private SendResumeFragment resumeFragment;
    private RecuitFragment recuitFragment;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recruitment);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.recruitmene));
        // Titles pair with fragments by position: the first title goes with resumeFragment and the
        // second with recuitFragment.
        String [] titles = new String[]{"我要投递","我要招聘"};
        fragments = new ArrayList<>();
        resumeFragment = new SendResumeFragment();
        recuitFragment = new RecuitFragment();
        fragments.add(resumeFragment);
        fragments.add(recuitFragment);
        tabView.setViewPager(viewPager,titles,this,fragments);
        tabView.setTextSelectColor(setColor());
        tabView.setIndicatorColor(setColor());
    }

    /**
     * Falls back to a fixed color when the stored string is empty. A non-empty string that
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public int setColor() {
        if (BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            return Color.parseColor("#41b3b5");
        } else {
            return Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to resumeFragment, whatever its requestCode; recuitFragment
        // receives none from here.
        resumeFragment.onActivityResult(requestCode,resultCode,data);
    }
}
