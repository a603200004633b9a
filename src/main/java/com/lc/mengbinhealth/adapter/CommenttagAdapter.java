/*
 * Builds comment tag chips for a flow layout: each tag string becomes a padded, scaled TextView,
 * with the first tag drawn selected and the rest unselected. onSelected adds a check icon. When a
 * theme image color is stored, it also tints the icon and gives the background a translucent fill
 * and a one-pixel stroke in the theme colors. unSelected restores the plain background and text
 * color and removes the icon. Both mutate the background drawable before recoloring it.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CommenttagAdapter extends MyTagAdapter<String> {

    public Context context;

    public CommenttagAdapter(Context context, List datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String s, int p) {
        // Inflated without a parent, so the flow layout alone decides the chip's placement.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        // Padding is 22 design units left and right and 10 top and bottom, converted to pixels by
        // the scale helper.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(
                tv,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(22),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        // The scale helper returns pixels, so the size unit must be COMPLEX_UNIT_PX.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(21));
        tv.setText(s);
        // Only the first tag starts selected; later selection changes come through onSelected and
        // unSelected.
        if (position == 0) {
            onSelected(position, tv);
        } else {
            unSelected(position, tv);
        }
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView textView = (TextView) view;
        Drawable nav_up = context.getResources().getDrawable(R.mipmap.comment_choose);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a scaled 21
        // by 15 size.
        nav_up.setBounds(
                0,
                0,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(21),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
        textView.setCompoundDrawables(nav_up, null, null, null);
        textView.setCompoundDrawablePadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));
        textView.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            // SRC_IN keeps the icon's shape and replaces its color with the stored one.
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            ColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_IN);
            nav_up.setColorFilter(colorFilter);
            // mutate gives this view its own drawable state, so the recolor does not leak into
            // other chips using the same resource. The cast requires the background shape to be a
            // GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
            // An alpha of 30 out of 255 makes the fill a faint wash of the stored theme color.
            gradientDrawable.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            gradientDrawable.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            textView.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }
        ChangeUtils.setTextColor(textView);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView textView = (TextView) view;
        textView.setTextColor(context.getResources().getColor(R.color.s20));
        textView.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        // Unlike onSelected, this branch checks the main text color string rather than the image
        // color.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
            gradientDrawable.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            textView.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }

        // Removes the check icon that onSelected added.
        textView.setCompoundDrawables(null, null, null, null);
    }
}
