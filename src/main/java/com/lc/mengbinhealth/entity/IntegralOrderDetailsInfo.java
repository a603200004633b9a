/*
 * Holds one integral order's details: a goods item, express and title items, a status code and
 * message, and a list of pickup addresses that starts empty.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderTitleItem;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsInfo {

    public GoodItem goodItem;
    public OrderExpressItem orderExpressItem;
    public OrderTitleItem orderTitleItem;
    public int    code;
    public String message;
    public List<TakeAddress> take_address = new ArrayList<>();

    /**
     * Each address carries a contact name and phone, a take id and the address text, all as
     * strings.
     */
    public class TakeAddress{

        public String contacts_name;
        public String take_id;
        public String address;
        public String contacts_phone;

    }
}
