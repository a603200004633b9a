/*
 * Holds two pre-created lists, generic adapter Items and ClassilyItem entries, along with a result
 * code and a message.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {

    public List<Item> list = new ArrayList<>();
    public List<ClassilyItem> classilyItems = new ArrayList<>();
    public int code;
    public String message;
}
