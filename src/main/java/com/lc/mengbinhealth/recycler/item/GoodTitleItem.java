package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Title block of a goods page: prices, stock, activity flags and limits. comeType is "0" from the goods page and "1" from a group-buy page.
 */
public class GoodTitleItem extends Item {
    public String good_id, title, image, shop_price, normalPrice, market_price, group_price, cut_price, time_limit_price, discount, is_vip;
    public String group_num, group_success_num, cut_success_num, limit_sales_volume, sale, goods_number, province, city, store_id, store_name;
    public String is_distribution, is_distributor, distribution_accumulative, distribution_accumulative_price;
    public String app_goods_code_file, app_distribution_code_file, products_id, group_activity_id, comeType;
    public boolean is_city, is_shop, is_express, is_group, is_bargain, is_limit;
    /**
     * Milliseconds left on the activity countdown.
     */
    public long continue_time;
    public int limit_number, limitup_number, limit_purchase_used;
}
