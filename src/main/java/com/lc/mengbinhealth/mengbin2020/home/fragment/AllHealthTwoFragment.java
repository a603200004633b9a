/*
 * Feeds the shared sample-list base a blank BaseData per row and shows the rows through
 * AllHealthTwoAdapter in the helper's vertical layout.
 */
package com.lc.mengbinhealth.mengbin2020.home.fragment;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.mengbin2020.SampleListFragment;
import com.lc.mengbinhealth.mengbin2020.home.adapter.AllHealthTwoAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;

/**
 * 全民健身 equipment and card pages: ten sample rows, as AllHealthTwoAdapter shows them.
 */
public class AllHealthTwoFragment extends SampleListFragment<BaseData> {

    @Override
    protected BaseData sample() {
        return new BaseData();
    }

    @Override
    protected void show(RecyclerView recycler_view) {
        // Same arguments as CouponFragment's setup, so these pages share that list look and the FB
        // color with the coupon tabs.
        RecyclerViewUtils.initVertical(getActivity(), recycler_view, 10, R.color.FB, false);
        recycler_view.setAdapter(new AllHealthTwoAdapter(mList, getActivity()));
    }
}
