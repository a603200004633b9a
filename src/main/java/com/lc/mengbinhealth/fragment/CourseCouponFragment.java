/*
 * Fragment that inflates the fragment_recycler layout and adds nothing beyond the base fragment's
 * setup.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;

import com.lc.mengbinhealth.R;

public class CourseCouponFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
