package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One logistics step. stats is "1" only for the signed-for step.
 */
public class LogisticsMiddleItem extends Item {
    public String day, time, status1, status2;
    public String stats = "0";
}
