package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged goods list with a pre-created GoodItem list and a header ClssfyImageItem that starts null.
 */
public class CutListItem {
    public int code;
    public int current_page;
    public int per_page;
    public int total;
    public List<GoodItem> list = new ArrayList<>();
    public ClssfyImageItem clssfyImageItem;
}
