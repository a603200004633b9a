/*
 * Holds a view, a position and an adapter, all set by the constructor as given; the fields stay
 * public and can be reassigned.
 */
package com.lc.mengbinhealth.eventbus;

import android.view.View;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class AddCarAnim {

    public View view;
    public int position;
    public AppRecyclerAdapter adapter;


    public AddCarAnim(View view, int position, AppRecyclerAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
