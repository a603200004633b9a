/*
 * Builds one child view per adapter item in position order, so a tag's child index equals its
 * position, and keeps the current choices in insertion order. Each rebuild, started by setAdapter
 * or the adapter's notifyDataChanged, drops the current choices and reselects the adapter's preset
 * positions. Each tap first runs the selection rule and then calls both click listeners, whose
 * boolean results are not read.
 */
package com.lc.mengbinhealth.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow layout of tags from a MyTagAdapter. A tap reports the tag; with a maximum selection count
 * the tag also toggles its selected state, the oldest choice giving way when one is allowed.
 */
public class MyTagFlowLayout extends MyFlowLayout implements MyTagAdapter.OnDataChangedListener {
    public int type;
    private MyTagAdapter adapter;
    /**
     * Zero or less, the default, turns selection off, so taps only reach the listeners.
     */
    private int maxSelectCount = -1;
    /**
     * Insertion order lets toggle find the oldest choice first.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnTagClickListener2 onTagClickListener2;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        onChanged();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    /**
     * A copy, so callers cannot change the layout's own set.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener2 onTagClickListener2) {
        this.onTagClickListener2 = onTagClickListener2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        // Every tag view is made anew, so state drawn on the old views is gone.
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i), type);
            if (preChecked.contains(i)) {
                selected.add(i);
                adapter.onSelected(i, view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, view);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(view, position, MyTagFlowLayout.this);
                    }
                    if (onTagClickListener2 != null) {
                        onTagClickListener2.onTagClick(view, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(view);
        }
    }

    private void toggle(int position, View view) {
        if (maxSelectCount <= 0) {
            return;
        }
        if (selected.contains(position)) {
            // With a limit of 1, a second tap on the chosen tag keeps it, so one tag stays chosen.
            if (maxSelectCount > 1) {
                selected.remove(position);
                adapter.unSelected(position, view);
            }
            return;
        }
        // At the limit the oldest choice is dropped: with a limit of 2 and choices 3 then 5,
        // tapping 7 leaves 5 and 7. getChildAt(old) finds its view because child index equals
        // position.
        if (selected.size() >= maxSelectCount) {
            Integer old = selected.iterator().next();
            selected.remove(old);
            adapter.unSelected(old, getChildAt(old));
        }
        selected.add(position);
        adapter.onSelected(position, view);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    public interface OnTagClickListener2 {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
