/*
 * Fragment that only supplies the fragment_recycler layout to BaseFragment and adds no behaviour
 * of its own.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;

import com.lc.mengbinhealth.R;

public class YangshengCouponFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_recycler;
    }

}
