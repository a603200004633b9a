/*
 * Top-level goods holder in which every field, including ids, prices, sales and flags, is a
 * String. ShopHomeBean uses this class, but NewHomeIndex.ResultBean uses its own nested class of
 * the same name.
 */
package com.lc.mengbinhealth.entity;

public class PopularityBean {

    public String title;
    public String goods_name;
    public String file;
    public String group_price;
    public String cut_price;
    public String time_limit_price;
    public String shop;
    public String sales_volume;
    public String shop_price;
    public String store_id;
    public String is_limit;
    public String is_bargain;
    public String is_group;
    public String is_vip;
    public String store_name;
    public String goods_id;
}
