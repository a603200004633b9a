/*
 * Horizontal strip of equally weighted text tabs with an indicator under the selected one. addTab
 * inflates one item per label and lights the first label of that call. A click walks every child,
 * lights the clicked one, greys the rest, stores its index in currPos and reports it to the
 * optional listener.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class TimeSelectTabView extends LinearLayout {

    private int currPos = 0;
    private OnTabSelectListener tabSelectListener;

    public TimeSelectTabView(Context context) {
        this(context, null);
    }

    public TimeSelectTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public int getCurrentPosition() {
        return currPos;
    }

    public void addTab(List<String> tabs) {
        if(tabs == null) return;
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_time_select_tab_layout, null);
            // Zero width with weight 1 splits the row evenly among all tabs, so three tabs each
            // take a third.
            TimeSelectTabView.LayoutParams lp = new TimeSelectTabView.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tabView.setLayoutParams(lp);
            addView(tabView);

            // This uses the child index rather than i, so tabs added by a later call continue
            // numbering after the existing ones.
            final int finalI = getChildCount() - 1;
            TextView tvDate = tabView.findViewById(R.id.tv_date);
            tvDate.setText(tabs.get(i));

            // Only the first label of each call is lit. currPos is not changed here, so it keeps
            // its value until a click.
            if(i == 0){
                View indicator = tabView.findViewById(R.id.indicator);
                ChangeUtils.setTextColor(tvDate);
                ChangeUtils.setViewBackground(indicator);
                indicator.setVisibility(View.VISIBLE);
            }

            tabView.setOnClickListener(view -> {
                for (int j = 0; j < getChildCount(); j++) {
                    // Each item's root must be a RelativeLayout, or this cast fails.
                    RelativeLayout rlTab = (RelativeLayout) getChildAt(j);
                    TextView tv_date = rlTab.findViewById(R.id.tv_date);
                    View indicator = rlTab.findViewById(R.id.indicator);
                    if (j == finalI) {
                        currPos = j;
                        ChangeUtils.setTextColor(tv_date);
                        ChangeUtils.setViewBackground(indicator);
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        tv_date.setTextColor(getContext().getResources().getColor(R.color.s20));
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
                // The listener is optional, and the visual switch happens even without one.
                if(tabSelectListener != null){
                    tabSelectListener.onSelect(finalI);
                }

            });
        }
    }

    public interface OnTabSelectListener {
        void onSelect(int position);
    }
}
