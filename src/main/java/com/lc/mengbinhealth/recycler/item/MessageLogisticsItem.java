/*
 * Adapter item for one logistics message; every field is a string, express details included.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A logistics message.
 */
public class MessageLogisticsItem extends Item {
    public String title, describe, date_time, express_number, express_value, express_type, file, jump_state, attach_id;
}
