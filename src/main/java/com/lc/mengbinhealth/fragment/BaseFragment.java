/*
 * Turns the pager's visibility hint into two hooks that fire only once a view exists. A hint
 * arriving before the view is kept by the framework and picked up in onViewCreated; later hints
 * pass through setVisible only when they differ from the last reported state.
 */
package com.lc.mengbinhealth.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that inflates layoutId(), binds its views, and reports when a pager shows or hides it:
 * onFragmentFirstVisible once, onFragmentVisibleChange on each change.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private Unbinder unbinder;
    /**
     * Never reset, so the first-visible hook runs once per fragment instance even if its view is
     * rebuilt.
     */
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Does not compare with isFragmentVisible, so a rebuilt view that is visible reports true
        // again.
        if (getUserVisibleHint()) setVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null && isVisibleToUser != isFragmentVisible) setVisible(isVisibleToUser);
    }

    private void setVisible(boolean visible) {
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    protected void onFragmentFirstVisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing rootView makes later hints do nothing until a new view is created.
        rootView = null;
    }
}
