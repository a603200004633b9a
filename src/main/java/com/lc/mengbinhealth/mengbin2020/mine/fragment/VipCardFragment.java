package com.lc.mengbinhealth.mengbin2020.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.mengbin2020.mine.adapter.VipCardAdapter;

/**
 * 卡券 "卡" tab: ten sample member cards, as VipCardAdapter shows them.
 */
public class VipCardFragment extends CouponFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        return new VipCardAdapter(mList);
    }
}
