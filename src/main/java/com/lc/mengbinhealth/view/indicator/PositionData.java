package com.lc.mengbinhealth.view.indicator;

/**
 * Where one title sits in the navigator: its own edges and its text's edges.
 */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;
}
