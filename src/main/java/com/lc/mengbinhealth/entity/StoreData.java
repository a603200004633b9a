/*
 * Serializable store location with a name, an address and lat/lng doubles that default to 0.0.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class StoreData implements Serializable {
    public double lat;
    public double lng;
    public String address;
    public String store_name;
}
