package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Heading of the cart's expired lines. car_ids collects their cart ids, each followed by a comma.
 */
public class InvalidTitleItem extends Item {
    public String number;
    public String car_ids = "";
}
