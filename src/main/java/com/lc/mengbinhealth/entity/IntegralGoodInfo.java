/*
 * Extends the adapter Item type and holds one integral goods entry: name, url, integral, price, id
 * and added number, plus a status code and message.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.fenrilio.helper.adapter.Item;

public class IntegralGoodInfo extends Item {

    /**
     * Created eagerly, so it is never null on a fresh object.
     */
    public AdvertItem advertItem = new AdvertItem();
    public int    code;
    public String integral_name;
    public String                url;
    public String                integral;
    public String                price;
    public String                message;
    public String                id;
    public String                add_number;
}
