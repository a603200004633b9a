/*
 * Adapter Item for one shop, holding coordinates, ids, text fields and a list of its goods. file,
 * logo and brand_image start as empty Strings and shop_goods as an empty list, so they are
 * non-null unless a caller assigns null. In ShopGoodsBean the three flags default to "0" and the
 * three special prices to "0.00", so an entry that never has them set holds zero values rather
 * than null.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends Item {
    public double lat;
    public double lng;
    public String store_id;
    public String store_name;
    public String file = "";
    public String logo = "";
    public String brand_image = "";

    public String address;
    public String shop;
    public String type;
    public String distance;
    public String collect;


    public List<ShopGoodsBean> shop_goods = new ArrayList<>();


    public class ShopGoodsBean {
        public String goods_id;
        public String goods_name;
        public String shop_price;
        public String file = "";
        public String is_limit = "0";
        public String is_bargain = "0";
        public String is_group = "0";
        public String group_price = "0.00";
        public String cut_price = "0.00";
        public String time_limit_price = "0.00";
        public String store_id;
    }
}
