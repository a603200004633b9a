/*
 * Shows blank BaseModle sample rows in the helper's vertical layout and takes the adapter from
 * adapter(), so a subclass can swap the row view while keeping the layout and samples.
 */
package com.lc.mengbinhealth.mengbin2020.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.R;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.mengbin2020.SampleListFragment;
import com.lc.mengbinhealth.mengbin2020.mine.adapter.CouponAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;

/**
 * 卡券 "优惠券" tab: ten sample coupons, as CouponAdapter shows them.
 */
public class CouponFragment extends SampleListFragment<BaseModle> {

    @Override
    protected BaseModle sample() {
        return new BaseModle();
    }

    @Override
    protected void show(RecyclerView recycler_view) {
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.FB, false);
        recycler_view.setAdapter(adapter());
    }

    /**
     * Override point: RedPacketFragment and VipCardFragment return their own adapters over the
     * same mList.
     */
    protected RecyclerView.Adapter adapter() {
        return new CouponAdapter(mList);
    }
}
