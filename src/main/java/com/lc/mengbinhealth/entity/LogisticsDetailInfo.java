/*
 * Holds logistics details: a status item, a goods item, a courier item, a generic Item list that
 * starts empty, a code, a message and a status.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CourierItem;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.recycler.item.LogisticsStatusItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {

    public List<Item> list = new ArrayList<>();
    public LogisticsStatusItem logisticsStatusItem;
    public LogisticsGoodItem   logisticsGoodItem;
    public CourierItem         courierItem;
    public int code;
    public String message;
    /**
     * Set explicitly to 0, which is also the int default.
     */
    public int status = 0;
}
