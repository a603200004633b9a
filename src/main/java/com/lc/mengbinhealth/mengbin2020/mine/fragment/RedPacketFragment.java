package com.lc.mengbinhealth.mengbin2020.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.mengbin2020.mine.adapter.RedPacketAdapter;

/**
 * 卡券 "红包" tab: ten sample red packets, as RedPacketAdapter shows them.
 */
public class RedPacketFragment extends CouponFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        return new RedPacketAdapter(mList);
    }
}
