/*
 * Adapter item for one notice message; all fields are strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A notice message.
 */
public class MessageNoticeItem extends Item {
    public String title, describe, date_time, file, express_value, express_number, jump_state, attach_id;
}
