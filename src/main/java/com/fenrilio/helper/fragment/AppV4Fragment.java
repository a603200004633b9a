/*
 * Base support Fragment whose subclass names a layout; onCreateView inflates it without attaching,
 * runs the screen scaling helper over the root when the root is a ViewGroup, and then binds
 * ButterKnife fields to the result.
 */
package com.fenrilio.helper.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * Fragment 基类：onCreateView 填充并缩放 layoutId() 的布局，并绑定其视图
 */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        if (view instanceof ViewGroup) {
            // A root that is a single View rather than a ViewGroup is left unscaled.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 同 AppActivity.startVerifyActivity
     */
    public void startVerifyActivity(Class<? extends Activity> activity) {
        // Uses the host Activity, which is null while the fragment is not attached.
        AppActivity.startVerifyActivity(getActivity(), activity);
    }
}
