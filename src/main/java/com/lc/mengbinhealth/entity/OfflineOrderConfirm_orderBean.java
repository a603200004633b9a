/*
 * Flat holder for a String code and message together with an offline order number and id.
 */
package com.lc.mengbinhealth.entity;

public class OfflineOrderConfirm_orderBean {

    public String code;
    public String message;
    public String offline_order_number;
    public String offline_order_id;
}
