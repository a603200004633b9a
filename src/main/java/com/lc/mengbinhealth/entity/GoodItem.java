/*
 * Goods entry used as an adapter Item and made Serializable. It gathers list, cart, promotion,
 * order and store fields in one class, and the come field records which of these uses it serves.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    /**
     * code : 0
     * result : [{"store_id":"e105e8bef271e31455c7","title":"汤臣倍健脆骨素钙片","file":"/uploadfiles/default/201904/201904240211379047.jpg","products_id":"43f818f1361b4c21cbea",
     * products_attr_id":"43f8166963a08aa294b7","module":"1","price":"0.02","cart_id":"43f810238e6a0fd99353","quantity":"1","attr":"100片/瓶"}]
     */
    public String cart_file;
    /**
     * price, products_id and cart_id start as "" rather than null.
     */
    public String price = "";
    public String products_id = "";
    public String cart_id = "";
    public String type;
    public String number;
    public String attr;
    public int cart_number;//购物车数量

    public List<String> impletionList = new ArrayList<>();
    /**
     * These flags are strings that default to "0", so compare them as text, for example
     * "1".equals(is_group).
     */
    public String is_group = "0";//是否是团购
    public String is_bargain = "0";//是否是砍价
    public String is_limit = "0";//是否秒杀
    /**
     * Unlike the neighbouring flags, is_vip has no default and starts null.
     */
    public String is_vip;
    public String is_distributor = "0";//是否分销中心
    public String is_distribution = "0";//比例分销
    public List<TagEntity> tagList = new ArrayList<>();

    public String goods_number;//库存
    public int star;//星星数量

    /**
     * Pre-created, like impletionList and tagList, so each list iterates zero times until it is
     * filled.
     */
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    /**
     * Defaults to 1, so an item that is never assigned a value counts as a list entry.
     */
    public int come = 1;//0购物车，1列表，2订单，3砍价,4团购,5秒杀
    public String states;//0未消费（待消费）1已消费（待评价）2已评价

//    列表用
    public String thumb_img;
    public String title;
    public String id;//商品ID
    public double exchange_num;
    public double available_sale;
    public String sales_volume;
    public int discount;
    public String integral;
    public float integral_ratio;
    public String up_shelf_time;
    public String down_shelf_time;
    public String group_price;
    public String group_success_num;
    public String group_num;
    public String limit_price;

//    砍价用
    public String cut_price;
//    订单使用
    public String freight_status; //0包邮 1自提 2需要邮费
    public String store_id;
    public String member_id;
//店铺
    public String shopName;//店铺名字
    public String shop;
    public String shop_price;
    public boolean tabShop;
    /**
     * A no-arg constructor that keeps all the defaults above.
     */
    public GoodItem() {

    }

    /**
     * Sets only thumb_img and id; every other field keeps its default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
}
