/*
 * Adapter item wrapping one CouponItem, null until assigned.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CouponFourItem extends Item {
    public CouponItem couponItem;

}
