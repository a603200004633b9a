/*
 * Holds an order's express, contact and address strings, status, take-point fields, and int
 * create_time.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class OrderTitleItem extends Item {
    public String express_value, name, phone, tel, province, city, area, street, address, status, contact_name, express_name;
    public int only_take, create_time;
    public String take_id, express_number;
}
