/*
 * Serializable adapter Item for one store engineer. It holds a logo, a name, a total price, an
 * engineer id, an order id and a store id, all as Strings.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class StoreEngineerItem extends Item implements Serializable {

    public String logo;

    public String engineer_name;

    public String total_price;

    public String store_engineer_id;

    //  专项订单号
    public String store_engineer_order_id;

    public String store_id;



}
