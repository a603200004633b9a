/*
 * Holds refund goods details; thumb starts empty, other strings start null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailBottomItem extends Item {
    public String thumb = "", title, money, attr, number, reason, no, time;
}
