/*
 * Flat project row with an isSelect flag added. Its String fields match SearProjectBean's rows,
 * except that compare_price replaces compare_price_format.
 */
package com.lc.mengbinhealth.entity;

public class SelectProjectBean {
    public boolean isSelect;
    public String object_id;
    public String object_title;
    public String object_cate_id;
    public String service_time;
    public String price_format;
    public String img;
    public String compare_price;
    public String store_id;
    public String sales_volume;
    public String store_name;
}
