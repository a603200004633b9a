/*
 * Adapter item holding a level, a list of ClassilyItem entries and a ClassilyTabView click
 * callback, plus lastPosition and lastOffset integers that start at zero.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.view.ClassilyTabView;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabItem extends Item {
    public String level;
    public List<ClassilyItem> list=new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
    public int lastPosition;
    public int lastOffset;

}
