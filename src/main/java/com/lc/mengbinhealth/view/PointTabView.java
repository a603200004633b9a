/*
 * Turns the children already in the layout into tabs: setListener gives each one a click handler,
 * and a tap marks that child selected, clears the others, then reports its index.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs (its children); a tap selects one and reports its place.
 */
public class PointTabView extends LinearLayout {
    private OnTabSelectListener listener;

    public PointTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called after the tab children exist; children added later get no click handler.
     */
    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        // The listener hears the index after the selected states are updated.
        listener.select(position);
    }

    public interface OnTabSelectListener {
        void select(int position);
    }
}
