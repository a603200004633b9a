/*
 * Holds order header data as strings: status, type, attach ids, delivery details, consignee
 * address and phone, and express number.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class OrderTitleFrightItem extends Item {
    public String status, order_type, order_attach_number, order_attach_id, group_activity_attach_id,
            express_value, distribution_type, consignee_name, address_province, address_city, address_area,
            address_street, address_details, consignee_phone, dada, distribution_tel, express_number;
    /**
     * Defaults to 0 until assigned.
     */
    public long remaining_time = 0;
}
