package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The outer list of a page whose rows hold further horizontal lists.
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
