/*
 * Serializable object with a code and a message, an Address, on and off flags for shop, express
 * and city delivery, freight prices and rules, and lists of self-pickup, city and express postage
 * entries.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.SelfLiftingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributionInsInfo implements Serializable {
    public int code;
    public String message;
    public Address address;
    public String is_shop;
    public String is_express;
    public String is_city;//1=开 0=关
    public String city_explain;
    public String city_freight_price;
    /**
     * Defaults to "0.00", while the other price strings start null.
     */
    public String express_freight_price="0.00";
    /**
     * All three lists start empty rather than null.
     */
    public List<SelfLiftingItem> list=new ArrayList<>();
    public List<CityPostItem> cityPostItemList=new ArrayList<>();
    public List<ExpressPostItem> expressPostItemList=new ArrayList<>();
    public String city_freight_sup;//1满包邮 0详细规则
    public String goods_weight;//商品运费模板中运费类型是否为重量
    public String quantity;//优惠券选择数量
    public String single_price;//单价
    public String store_city_id;//商家城市id
    public String express_freight_sup;//快递规则 0详细 1满包邮
    public String take_freight_sup;//自提规则 0详细 1满包邮
    public String freight_id;
    public String store_id;//店铺id
    public String goods_id;//商品id


    /**
     * CityPostItem and ExpressPostItem have the same string fields; both are static and
     * Serializable, so they serialize along with the outer object.
     */
    public static class CityPostItem implements Serializable{
        public String discount;
        public String postage;
        public String discount_postage_rules;

    }

    public static class ExpressPostItem implements Serializable{
        public String discount;
        public String postage;
        public String discount_postage_rules;

    }
}
