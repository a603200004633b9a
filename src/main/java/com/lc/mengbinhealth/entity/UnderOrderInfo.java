/*
 * Plain data holder with a status code and message, three paging counters and three recycler item
 * objects, all in public fields with no logic or checks.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.InstructionsOrderMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;

public class UnderOrderInfo {
    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;

    public OrderShopItem orderShopItem;
    public OrderExpressItem orderExpressItem;
    public InstructionsOrderMoneyItem moneyItem;
}
