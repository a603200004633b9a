/*
 * Holds the tag data and a preset set of selected positions; the layout registers itself as the
 * listener, and notifyDataChanged makes it rebuild every tag view and reapply the preset.
 */
package com.lc.mengbinhealth.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the tag views of a MyTagFlowLayout and draws their selected state.
 */
public abstract class MyTagAdapter<T> {
    private List<T> datas;
    private final Set<Integer> selected = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public MyTagAdapter(List<T> datas) {
        // The caller's list is kept as is, so later changes to it show after notifyDataChanged;
        // the array constructor copies into a new list instead.
        this.datas = datas;
    }

    public MyTagAdapter(T[] datas) {
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The view of the tag at position; type is the layout's type.
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int type);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * Replaces the preset rather than adding to it, and repeated positions count once; the rebuild
     * also drops any choices made by tapping.
     */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return selected;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
