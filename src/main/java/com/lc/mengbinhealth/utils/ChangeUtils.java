/*
 * Applies theme colors from BaseApplication.BasePreferences to views: text colors, plain
 * backgrounds, GradientDrawable fills and strokes, and ImageView color filters. Most methods read
 * a color string from preferences and pass it to Color.parseColor, which accepts #RRGGBB or
 * #AARRGGBB and throws IllegalArgumentException on anything else. When the string is empty or null
 * they fall back to a resource color: R.color.e7 for the main color and R.color.f79 for the
 * second. Methods that change fills or strokes cast view.getBackground() to GradientDrawable, so
 * those views need a shape drawable background. Overloads that take an int color skip preferences.
 */
package com.lc.mengbinhealth.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;

public class ChangeUtils {


    public static void setTextColor(TextView view) {
        // Example: a stored "#3F51B5" is parsed and used, while an empty or null string makes
        // TextUtils.isEmpty true and R.color.e7 is used.
        view.setTextColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }
    public static void setTextColorDefault(TextView view) {
        view.setTextColor(Color.parseColor("#666666"));
    }

    public static void setViewColor(View view) {
        // Any other background type throws ClassCastException here, and a null background fails
        // with NullPointerException at setColor.
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setViewColorSecond(View view) {
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        // Same as setViewColor, but it reads the second color and falls back to R.color.f79.
        mGroupDrawable.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getSecondColor()) ? view.getResources().getColor(
                R.color.f79) : Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
    }


    /**
     * The given color is applied to the fill as is, with no preference lookup.
     */
    public static void setViewColor(View view,int color) {
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setColor(color);
    }

    public static void setViewBackground(View view) {
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setViewBackground(View view,int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Same as setViewBackground, but it uses the second color with the R.color.f79 fallback.
     */
    public static void setViewBackgroundS(View view) {
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getSecondColor()) ? view.getResources().getColor(
                R.color.f79) : Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
    }

    public static void setStrokeColor(View view, int strokeWidth, int strokeColor) {
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Behaves the same as the View overload below; a TextView argument selects this one by its
     * static type.
     */
    public static void setstroke(TextView view, int strokeWidth) {
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setStroke(strokeWidth, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setstroke(View view, int strokeWidth) {
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setStroke(strokeWidth, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * The fill comes from the second color and the stroke from the main color, and the same
     * drawable is then set back as the background.
     */
    public static void setStrokeAndBackground(View view,int strokeWidth){
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getSecondColor()) ? view.getResources().getColor(
                R.color.f79) : Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
        mGroupDrawable.setStroke(strokeWidth, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        mGroupDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view.setBackgroundDrawable(mGroupDrawable);
    }

    public static void setstrokeAndBackground(TextView view, int strokeWidth){
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setStroke( strokeWidth,TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        // Only the stroke follows the theme; the fill is always the fixed R.color.fe.
        mGroupDrawable.setColor(view.getResources().getColor(R.color.fe));
    }

    public static void setImageColor(ImageView view,int colr) {
        view.setColorFilter(colr);
    }

    /**
     * A null view is ignored. With no stored image color, the e7 resource color is applied, so a
     * filter is always set.
     */
    public static void setImageColor(ImageView view) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            view.setColorFilter(view.getContext().getResources().getColor(R.color.e7));
            return ;
        }
        view.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
    }


    /**
     * Unlike the overload above, an empty preference leaves any existing filter untouched. This
     * one also uses the given blend mode, whereas setColorFilter(int) uses SRC_ATOP.
     */
    public static void setImageColor(ImageView view, PorterDuff.Mode mode) {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            return ;
        }
        view.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()),mode));
    }

    public static void setImageColorGray(ImageView view,int color) {
            view.setColorFilter(color);
    }

    public static void setImageColorDefeault( ImageView view) {
        view.setColorFilter(Color.parseColor("#666666"));
    }

    /**
     * This is the View overload of setstrokeAndBackground(TextView, int): theme stroke and fixed
     * R.color.fe fill.
     */
    public static void setstrokeAndBackground(View view, int strokeWidth){
        GradientDrawable mGroupDrawable = (GradientDrawable) view.getBackground();
        mGroupDrawable.setStroke( strokeWidth,TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(
                R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        mGroupDrawable.setColor(view.getResources().getColor(R.color.fe));
    }

    /**
     * Passing null removes any color filter set by the methods above.
     */
    public static void setImageColorNull(ImageView view){
        view.setColorFilter(null);
    }
}
