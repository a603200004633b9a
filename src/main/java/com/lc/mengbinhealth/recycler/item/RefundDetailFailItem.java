/*
 * Holds the single reason string for a failed refund.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailFailItem extends Item {
    public String reason;
}
