/*
 * Fills a CarouselGroup with extension entries: eight items laid out four per row, each cell
 * showing an ExtendModle's image and name, plus centred indicator dots that switch between a gray
 * and a red drawable.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.CarouselGroup;
import com.zld.gate_tablet_face.websocketlib.R;

public class ExtancPager extends CarouselGroup<ExtendModle> {

    public ExtancPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getNum() {
        // With the four columns set in getPager, eight items make two full rows.
        return 8;
    }

    @Override
    protected GridView getPager(GridView gridView) {
        gridView.setNumColumns(4);
        return gridView;
    }

    @Override
    protected View getView(int position, ExtendModle item) {
        // Inflated with a null parent, so the root layout params from the XML are not applied
        // until the view is attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.extend_item_layout, null);
        final ImageView extend_item_img = view.findViewById(R.id.extend_item_img);
        final TextView extend_item_tex = view.findViewById(R.id.extend_item_tex);
        // Unlike the emoji cells, image and text are set for every item with no empty check.
        extend_item_img.setImageResource(item.img);
        extend_item_tex.setText(item.name);
        return view;
    }

    @Override
    protected View indicatorLayout(LinearLayout indicatorLayout) {
        int padding = 8;
        indicatorLayout.setGravity(Gravity.CENTER);
        // Bottom padding is 20 against 8 on the other sides, in raw pixels.
        indicatorLayout.setPadding(padding,padding,padding,20);
        return indicatorLayout;
    }

    @Override
    protected View indicator(View indicator) {
        // Each dot is 20 by 20 pixels with a 10-pixel left margin.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(20, 20);
        ll.setMargins(10, 0, 0, 0);
        indicator.setLayoutParams(ll);
        return indicator;
    }

    @Override
    protected int indicatorOff() {
        return R.drawable.shape_zero_gray;
    }

    @Override
    protected int indicatorOn() {
        return R.drawable.shape_zero_red;
    }
}
