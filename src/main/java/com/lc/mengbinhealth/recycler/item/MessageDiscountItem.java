/*
 * Adapter item for one discount message; every field is a string, times included.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A discount message.
 */
public class MessageDiscountItem extends Item {
    public String title, describe, date_time, file, jump_state, attach_id, express_value, express_number, current_time, end_time;
}
