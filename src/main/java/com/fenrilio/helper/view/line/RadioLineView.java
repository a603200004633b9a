/*
 * An abstract ViewGroup that places items left to right and starts a new row when the next item
 * would overflow the width. It also acts as a single-choice group: child i is the view built for
 * item i, a click marks only that item as selected, and refresh() passes each child to onOn or
 * onOff according to its item's flag.
 */
package com.fenrilio.helper.view.line;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行排列的单选项：点击一项即选中它（其余取消），onOn/onOff 显示选中状态
 */
public abstract class RadioLineView<T extends LineEntity> extends ViewGroup {

    /**
     * Kept parallel to the children, because refresh() pairs items.get(i) with getChildAt(i).
     * Children must therefore only be added through setItem().
     */
    private final List<T> items = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    public RadioLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract View getView(T t);

    protected abstract void onOn(View item);

    protected abstract void onOff(View item);

    public void setItem(List<T> list) {
        items.clear();
        items.addAll(list);
        removeAllViews();
        for (final T t : list) {
            final View view = getView(t);
            addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < items.size(); i++) {
                        // Compares by identity, so only the clicked object is selected even if
                        // another item is equal to it.
                        items.get(i).isSelect = items.get(i) == t;
                    }
                    refresh();
                    if (onItemClickListener != null) {
                        // The value the listener returns is not used.
                        onItemClickListener.onItemClick(view, t);
                    }
                }
            });
        }
        // Shows the caller's own isSelect flags, which may mark several items until the first
        // click.
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect) {
                onOn(getChildAt(i));
            } else {
                onOff(getChildAt(i));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast
        // to without checking.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width means there is no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test lets a child wider than the row start a row of its own instead of
            // leaving an empty row. With a 300 px limit and children 120, 120 and 120 wide and 40,
            // 50 and 30 tall, the third child wraps. The rows are then 240 wide by 50 tall and 120
            // wide by 30 tall, giving a content height of 80 and a usedWidth of 240.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // An exact width is kept as it is. Otherwise the width is the widest row plus padding,
        // capped by resolveSize under AT_MOST.
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same wrapping rule as onMeasure, applied to the final width. The two must
            // be changed together, or children will land on different rows from the ones they were
            // measured on.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins sit inside each slot: the child starts after its left margin, and the next
            // slot begins after its right margin.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnItemClickListener<T> {
        T onItemClick(View view, T t);
    }
}
