/*
 * Adapter item that nests further ClassilyItem entries in its list and carries a selection flag.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyItem extends Item {
    public String id;
    public String parenTid;
    public boolean isSelect;
    public String title;
    public String adv_id;
    public List<ClassilyItem> list=new ArrayList<>();
}
