/*
 * A three-tab strip that shows one selected tab at a time: a highlighted label and a visible,
 * coloured indicator under it. setCurrentItem and a click both reset all three tabs through init,
 * then highlight one tab and record its index in currPos. Only a click notifies the
 * OnTabSelectListener; setCurrentItem changes the look and currPos silently. The constructor
 * selects tab 0 by simulating a click, before any listener can be set, so that first selection is
 * not reported.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class HomeSearchTab extends FrameLayout implements View.OnClickListener {
    private OnTabSelectListener listener;
    private final TextView tv_yangsheng;
    private final TextView tv_liaocheng;
    private final TextView tv_jianshen;
    private final View indicator0;
    private final View indicator1;
    private final View indicator2;


    /**
     * Index 0, 1 or 2 of the highlighted tab, as returned by getCurrentPosition; it starts at 0,
     * matching the click the constructor simulates.
     */
    private int currPos = 0;

    public int getCurrentPosition() {
        return currPos;
    }

    /**
     * Selects a tab without calling the listener. A position outside 0 to 2 matches no case and
     * leaves the tabs and currPos unchanged.
     */
    public void setCurrentItem(int position) {
        switch (position) {
            case 0:
                // init must come first: it resets every label and hides every indicator, so only
                // the chosen tab ends up highlighted.
                init();
                ChangeUtils.setTextColor(tv_yangsheng);
                indicator0.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator0);
                currPos = 0;
                break;
            case 1:
                init();
                ChangeUtils.setTextColor(tv_liaocheng);
                indicator1.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator1);
                currPos = 1;
                break;
            case 2:
                init();
                ChangeUtils.setTextColor(tv_jianshen);
                indicator2.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator2);
                currPos = 2;
                break;
        }
    }

    public HomeSearchTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_search_tab, this);
        findViewById(R.id.rl_tab_one).setOnClickListener(this);
        findViewById(R.id.rl_tab_two).setOnClickListener(this);
        findViewById(R.id.rl_tab_three).setOnClickListener(this);
        tv_yangsheng = findViewById(R.id.tv_yangsheng);
        tv_liaocheng = findViewById(R.id.tv_liaocheng);
        tv_jianshen = findViewById(R.id.tv_jianshen);
        indicator0 = findViewById(R.id.view_indicator0);
        indicator1 = findViewById(R.id.view_indicator1);
        indicator2 = findViewById(R.id.view_indicator2);
        // The simulated click marks tab 0 as selected at creation; listener is still null here, so
        // select is not called.
        findViewById(R.id.rl_tab_one).performClick();

    }

    /**
     * Returns all three labels to the s20 colour and hides the three indicators; callers then
     * highlight a single tab.
     */
    private void init() {
        tv_yangsheng.setTextColor(getContext().getResources().getColor(R.color.s20));
        tv_liaocheng.setTextColor(getContext().getResources().getColor(R.color.s20));
        tv_jianshen.setTextColor(getContext().getResources().getColor(R.color.s20));
        indicator0.setVisibility(GONE);
        indicator1.setVisibility(GONE);
        indicator2.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        // Each tab container maps to one index, one to 0, two to 1, three to 2; any other id
        // matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.rl_tab_one:

                init();
                currPos = 0;
                ChangeUtils.setTextColor(tv_yangsheng);
                indicator0.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator0);
                // The listener is optional; without one the tab still changes.
                if (listener != null) {
                    listener.select(0);
                }
                break;
            case R.id.rl_tab_two:

                init();
                currPos = 1;
                ChangeUtils.setTextColor(tv_liaocheng);
                indicator1.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator1);
                if (listener != null) {
                    listener.select(1);
                }
                break;
            case R.id.rl_tab_three:
                init();
                currPos = 2;
                ChangeUtils.setTextColor(tv_jianshen);
                indicator2.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator2);
                if (listener != null) {
                    listener.select(2);
                }
                break;
        }
    }


    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index, 0, 1 or 2, of a tab the user clicked.
     */
    public interface OnTabSelectListener {
        void select(int pos);
    }

}
