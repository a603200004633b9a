package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

/**
 * lng and lat are doubles; every other field keeps the server value as a string.
 */
public class Address extends Item {
    public String member_address_id;
    public String name;
    public String phone;
    public String address;//详细地址
    public String is_default;//是否默认0否1是
    public String province;
    public String city;
    public String area;
    public String street;
    public double lng;
    public double lat;
    public String location_address;
    // "" until an order parser sets it (OrderConsigneeView reads it; invoice/order_detail never sets it)
    public String payType = "";
}
