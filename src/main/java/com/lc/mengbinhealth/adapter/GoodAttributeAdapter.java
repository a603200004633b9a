/*
 * Generic AppHolderAdapter subclass that adds an empty onSelected hook for subclasses to override.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.fenrilio.helper.adapter.AppHolderAdapter;

public class GoodAttributeAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends AppHolderAdapter<T, H>{
    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public void onSelected() {

    }

}
