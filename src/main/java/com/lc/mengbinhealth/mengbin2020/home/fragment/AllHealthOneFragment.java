/*
 * Feeds the shared sample-list base a blank BaseData for each sample row and shows those rows in a
 * grid whose cells AllHealthOneAdapter draws.
 */
package com.lc.mengbinhealth.mengbin2020.home.fragment;

import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.mengbin2020.SampleListFragment;
import com.lc.mengbinhealth.mengbin2020.home.adapter.AllHealthOneAdapter;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;

/**
 * 全民健身 "全部" page: ten sample goods in a grid, as AllHealthOneAdapter shows them.
 */
public class AllHealthOneFragment extends SampleListFragment<BaseData> {

    @Override
    protected BaseData sample() {
        return new BaseData();
    }

    @Override
    protected void show(RecyclerView recycler_view) {
        // Two columns per row, set up before the adapter is attached.
        RecyclerViewUtils.initGridLayout(getActivity(), recycler_view, 2, 5);
        recycler_view.setAdapter(new AllHealthOneAdapter(mList, getActivity()));
    }
}
