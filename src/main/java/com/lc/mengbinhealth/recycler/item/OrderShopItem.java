/*
 * Holds one shop's order settings and delivery details as public fields; string flags such as
 * type, order_type, payType and is_add_value_tax default to "1", and isFirst to true.
 */
package com.lc.mengbinhealth.recycler.item;

/**
 * 订单提交店铺的基本信息
 */
public class OrderShopItem extends com.fenrilio.helper.adapter.ShopItem {
    /**
     * 产品类型
     */
    public String type = "1";
    public String logo = "";

    /**
     * 自提订单的时间
     */
    public int time;
    public String is_pay_delivery = "1";

    /**
     * 美容选择了项目表不选商品
     */
    public String products_id = "";

    /**
     * 订单类型(默认是1商品，2.美容店订单，3.自提订单)
     */
    public String order_type = "1";
    public boolean isFirst = true;
    public String payType = "1";
    public String is_add_value_tax = "1";
    public String express_name, express_number, status, name, phone, shopname, shop_id, province, city, area, street, address;
    /**
     * These flags start false until assigned.
     */
    public boolean is_city, is_express;
    public boolean is_shop;
    public String group_activity_id;
    public String cut_activity_id;
}
