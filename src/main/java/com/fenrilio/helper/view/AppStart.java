/*
 * An abstract horizontal star rating. The constructor builds max() ImageViews, and each click
 * listener maps the tapped index to a new selection. setSelect then redraws every star from the
 * selectYes/selectNo resources and an optional colour filter. The selection is the index of the
 * last selected star, with -1 meaning none, and the listener receives the same value that was
 * applied.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 星级：max() 颗星，点击第 i 颗（从 0 起）选中 0..i；isClick() 时再点已选的最后一颗可取消它
 */
public abstract class AppStart extends LinearLayout {

    private int select = -1;

    private int colorId;

    private final List<ImageView> stars = new ArrayList<>();

    private OnItemSelectListener onItemSelectListener;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // max() is called here, inside the superclass constructor and before subclass field
        // initialisers run, so its result must not depend on subclass instance fields.
        for (int i = 0; i < max(); i++) {
            final int index = i;
            ImageView star = new ImageView(context);
            stars.add(star);
            addView(getView(star));
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With isClick(), tapping the last selected star steps back one. With select
                    // 2, tapping star 2 gives 1. With select 0, tapping star 0 gives -1, which
                    // clears all stars.
                    int number = isClick() && index == select ? index - 1 : index;
                    setSelect(number);
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(number);
                    }
                }
            });
        }
        // Draws the initial state: select is -1, so every star shows selectNo().
        setSelect(select);
    }

    protected abstract int max();

    protected abstract int selectYes();

    protected abstract int selectNo();

    protected boolean isClick() {
        return true;
    }

    /**
     * true 时选中的星着 setColorId 的颜色
     */
    protected boolean isReColor() {
        return false;
    }

    protected View getView(View view) {
        return view;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
        // recolours the selected stars here, not through setSelect, which a subclass may override to call this
        for (int i = 0; i <= select && i < stars.size(); i++) {
            if (isReColor()) {
                stars.get(i).setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * 选中第 0..number 颗
     */
    public void setSelect(int number) {
        select = number;
        for (int i = 0; i < stars.size(); i++) {
            ImageView star = stars.get(i);
            star.setImageResource(i <= number ? selectYes() : selectNo());
            if (i <= number && isReColor()) {
                star.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
            } else {
                star.clearColorFilter();
            }
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }
}
