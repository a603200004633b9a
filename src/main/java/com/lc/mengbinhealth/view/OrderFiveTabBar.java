/*
 * Builds a row of equal-width text tabs from a title list, keeps the index of the open tab in
 * selected, and recolours the tabs whenever it changes. initTab sets up the tabs and opens one
 * after a post, and refreshTab updates the titles later. Each tap runs select, which highlights
 * the tab and then calls the callback method that matches the tab's place.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

/**
 * Up to six tabs in a row. A tap highlights the tab and calls onClick1 to onClick6 by its place.
 */
public class OrderFiveTabBar extends LinearLayout {
    private OnOrderFunctionCallBack onOrderFunctionCallBack;
    /**
     * Index, counted from the left, of the open tab; refreshTab keeps it.
     */
    private int selected;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * Shows the titles and opens the tab at position, counted from the right (0 is the last tab), once the caller's
     * set-up has run.
     */
    public void initTab(List<String> titles, int position) {
        addTabs(titles);
        // With five titles and position 1, index is 3, which opens the fourth tab and calls
        // onClick4.
        final int index = titles.size() - 1 - position;
        post(new Runnable() {
            @Override
            public void run() {
                select(index);
            }
        });
    }

    /**
     * Replaces the titles and keeps the open tab.
     */
    public void refreshTab(List<String> titles) {
        // A changed number of titles rebuilds the tabs and recolours them from the stored index;
        // if that index is past the new last tab, no tab is highlighted. The callback is not
        // called here.
        if (getChildCount() != titles.size()) {
            addTabs(titles);
            highlight();
            return;
        }
        // With the same count only the texts change, so the colours and click handlers stay.
        for (int i = 0; i < titles.size(); i++) {
            ((TextView) getChildAt(i)).setText(titles.get(i));
        }
    }

    private void addTabs(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Weight 1 with zero width splits the row evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            if (i == selected) {
                // The open tab takes its colour from ChangeUtils; every other tab gets the fixed
                // colour below.
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(0xFF333333);
            }
        }
    }

    private void select(int index) {
        selected = index;
        highlight();
        // Highlighting happens even without a callback; only the notification is skipped.
        if (onOrderFunctionCallBack == null) {
            return;
        }
        // Index 0 maps to onClick1 and so on; an index of six or more only highlights.
        switch (index) {
            case 0: onOrderFunctionCallBack.onClick1(); break;
            case 1: onOrderFunctionCallBack.onClick2(); break;
            case 2: onOrderFunctionCallBack.onClick3(); break;
            case 3: onOrderFunctionCallBack.onClick4(); break;
            case 4: onOrderFunctionCallBack.onClick5(); break;
            case 5: onOrderFunctionCallBack.onClick6(); break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
