/*
 * FragmentPagerAdapter over a caller's fragment list with a parallel title array. The page count
 * comes from the list alone, so the titles array must be at least as long as the list, or
 * getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.lc.mengbinhealth.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, and titles[i] names fragments.get(i).
     */
    private List<? extends Fragment> fragments;
    private String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
