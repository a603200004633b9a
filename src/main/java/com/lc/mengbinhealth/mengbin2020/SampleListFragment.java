/*
 * Fills mList with ten rows from sample() once the activity is created, then hands the bound
 * RecyclerView to show(); subclasses supply both. Views are bound on creation and unbound when the
 * view is destroyed.
 */
package com.lc.mengbinhealth.mengbin2020;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the 2020 screens: ten sample rows in one list, laid out and shown by show().
 */
public abstract class SampleListFragment<T> extends AppV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    Unbinder unbinder;
    protected List<T> mList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.list_layout_f6;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment and mList outlive a destroyed view, so without clearing a rebuilt view
        // would show twenty rows.
        mList.clear();
        for (int i = 0; i < 10; i++) {
            // Adds whatever sample() returns, so returning one shared object puts the same
            // instance in all ten rows.
            mList.add(sample());
        }
        // Called after filling, so the adapter sees all ten rows from the start.
        show(recycler_view);
    }

    /**
     * One sample row.
     */
    protected abstract T sample();

    /**
     * Lays out the list and sets its adapter over mList.
     */
    protected abstract void show(RecyclerView recycler_view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
