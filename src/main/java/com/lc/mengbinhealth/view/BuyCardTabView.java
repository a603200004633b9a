/*
 * Shows three tabs side by side, each a clickable row with a label and an indicator bar, and
 * tracks which one is selected. Selecting a tab, by click or by setCurrentItem, first resets every
 * label and indicator through init, then highlights the chosen label and shows its indicator with
 * colors from ChangeUtils. Only clicks report the index to the OnTabSelectListener; setCurrentItem
 * changes the look without notifying anyone.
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

public class BuyCardTabView extends FrameLayout implements View.OnClickListener {

    private OnTabSelectListener listener;

    private final TextView tv_yangsheng;
    private final TextView tv_liaocheng;
    private final TextView tv_jianshen;

    private final View indicator0;
    private final View indicator1;
    private final View indicator2;

    /**
     * Index of the selected tab, 0, 1 or 2; it starts at 0, and the constructor's performClick
     * keeps it there.
     */
    private int currPos = 0;

    public BuyCardTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the tab layout directly under this FrameLayout,
        // so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.confirm_order_coupon_tab, this);

        findViewById(R.id.rl_tab_one).setOnClickListener(this);
        findViewById(R.id.rl_tab_two).setOnClickListener(this);
        findViewById(R.id.rl_tab_three).setOnClickListener(this);

        tv_yangsheng = findViewById(R.id.tv_yangsheng);
        tv_liaocheng = findViewById(R.id.tv_liaocheng);
        tv_jianshen = findViewById(R.id.tv_jianshen);

        indicator0 = findViewById(R.id.view_indicator0);
        indicator1 = findViewById(R.id.view_indicator1);
        indicator2 = findViewById(R.id.view_indicator2);

        // Selects the first tab as the starting state. It must come after the label and indicator
        // lookups because onClick uses them; no listener can be set yet, so nothing is reported.
        findViewById(R.id.rl_tab_one).performClick();
    }

    public int getCurrentPosition() {
        return currPos;
    }

    /**
     * Positions other than 0, 1 and 2 fall through the switch and leave both the look and currPos
     * unchanged. Unlike onClick, this never calls the listener, so callers that change the tab in
     * code must react themselves.
     */
    public void setCurrentItem(int position){
        switch (position){
            case 0:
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

    /**
     * Resets all three tabs to the unselected look, with the label color R.color.s20 and the
     * indicator GONE; each selection path calls it first, so only one tab stays highlighted.
     */
    private void init(){
        tv_yangsheng.setTextColor(getContext().getResources().getColor(R.color.s20));
        tv_liaocheng.setTextColor(getContext().getResources().getColor(R.color.s20));
        tv_jianshen.setTextColor(getContext().getResources().getColor(R.color.s20));

        indicator0.setVisibility(GONE);
        indicator1.setVisibility(GONE);
        indicator2.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_tab_one:
                init();
                currPos = 0;
                ChangeUtils.setTextColor(tv_yangsheng);
                indicator0.setVisibility(VISIBLE);
                ChangeUtils.setViewColor(indicator0);

                // The listener is optional; with none set, a click still changes the selection but
                // reports nothing.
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
     * Receives the index of the tab the user clicked: 0, 1 or 2.
     */
    public interface OnTabSelectListener {

        void select(int position);
    }
}
