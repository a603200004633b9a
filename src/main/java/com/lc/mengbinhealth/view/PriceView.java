package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Price sort arrow: off, or up (type 1, low to high) and down (type 2) in turn on each tap.
 */
public class PriceView extends LinearLayout {
    private TextView arrow;
    private int type;
    private OnPriceCallBack onPriceCallBack;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrow = new TextView(context);
        addView(arrow);
        setSelect(false);
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
        onPriceCallBack.priceView = this;
    }

    public void setSelect(boolean select) {
        if (!select) {
            type = 0;
        }
        arrow.setText(type == 1 ? "↑" : type == 2 ? "↓" : "↕");
    }

    public static abstract class OnPriceCallBack {
        private PriceView priceView;

        /**
         * A tap on the price tab: turns the sort and reports it.
         */
        public void handler(Context context) {
            priceView.type = priceView.type == 1 ? 2 : 1;
            priceView.setSelect(true);
            onPriceClick(priceView.type);
        }

        public abstract void onPriceClick(int type);
    }
}
