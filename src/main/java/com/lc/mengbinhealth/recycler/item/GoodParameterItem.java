/*
 * Adapter item for a goods page's parameter table. The list starts empty, not null, so rows can be
 * added directly.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods parameters, one name/value pair each.
 */
public class GoodParameterItem extends Item {
    public List<Parameter> list = new ArrayList<>();

    public static class Parameter {
        public String parameter_name, parameter_val;
    }
}
