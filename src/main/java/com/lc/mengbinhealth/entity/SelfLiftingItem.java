/*
 * Serializable location record with address, contact, region, weekday, opening times and distance
 * kept as Strings. It also holds coordinates as doubles that default to 0.0 and an isSelect flag
 * that defaults to false.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable {
    public String anme;
    public String address;
    public String id;
    public String store_id;
    public String week;
    public String contacts_name;
    public String phone;
    public String province;
    public String city;
    public String area;

    public double lng;
    public double lat;

    public String start_time;

    public String end_time;
    public String distance;

    public boolean isSelect;
}
