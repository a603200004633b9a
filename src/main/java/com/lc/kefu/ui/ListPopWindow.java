/*
 * Builds the base popup for GoodsPopWindow and OrderPopWindow: a full-width, 300dp-high white
 * ScrollView around a vertical LinearLayout. Subclasses fill the layout with rows made by row().
 * The popup is outside-touchable and has a white background drawable.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lc.kefu.utils.DensityUtils;

/**
 * 店铺商品或订单的白色列表弹窗，一行一条，点一行回调
 */
public class ListPopWindow extends PopupWindow {
    /**
     * Row container that subclasses append to when their request answers, so it starts empty.
     */
    protected final LinearLayout list;

    public ListPopWindow(Context context) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is fixed at 300dp, converted with DensityUtils, so a long list scrolls inside
        // the ScrollView instead of growing the popup.
        setHeight(DensityUtils.dp2px(context, 300));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    protected static TextView row(Context context, String text, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        // Each row gets 12dp of padding on all four sides, default LinearLayout params and #333333
        // text.
        int padding = DensityUtils.dp2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }
}
