/*
 * Hosts three fragments in a ViewPager under a sliding tab strip. mFragments and mTitles are
 * parallel arrays, so the fragment at index i gets title i. Both must keep the same order and
 * length when a tab is added or moved.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.copy.SlidingTabLayoutCopy;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.ComFragmentAdapter;
import com.lc.mengbinhealth.mengbin2020.mine.fragment.CouponFragment;
import com.lc.mengbinhealth.mengbin2020.mine.fragment.RedPacketFragment;
import com.lc.mengbinhealth.mengbin2020.mine.fragment.VipCardFragment;

import java.util.ArrayList;

public class CardTicketActivity extends BaseActivity {

    @BindView(R.id.tab_view)
    SlidingTabLayoutCopy tab_view;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order matches mFragments: index 0 is CouponFragment, 1 is RedPacketFragment and 2 is
     * VipCardFragment.
     */
    private final String[] mTitles = {"优惠券", "红包", "卡"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_card_ticket);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("红包卡券");
        // Fragments are added here rather than in the field initializer, so the adapter built
        // below receives a full list.
        mFragments.add(new CouponFragment());
        mFragments.add(new RedPacketFragment());
        mFragments.add(new VipCardFragment());

        view_pager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // The strip is linked only after the pager has its adapter, so it attaches to a pager that
        // already holds its pages.
        tab_view.setViewPager(view_pager);
    }
}
