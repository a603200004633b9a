/*
 * Holds return shipping state: number, name, address, time, state, return type, take point and
 * contact phone.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailExstateItem extends Item {
    public String number, name, address, time, state,return_type;
    public String take_id;
    public String take_name, contacts_phone;
}
