package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Time, attribute and text of one of my reviews.
 */
public class MyEvalauateTimeItem extends Item implements Serializable {
    public String time, evaluate;
    public String attr = "";
}
