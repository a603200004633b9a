/*
 * Adapter item holding ClassfyBrand entries, each a non-static inner Item subclass with id, name
 * and thump strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyHotBrandItemItem extends Item {

    public List<ClassfyBrand> list=new ArrayList<>();

    public class ClassfyBrand extends Item{
        public String id;
        public String name;
        public String thump;
    }
}
