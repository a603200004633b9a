/*
 * Plain aggregate, not an Item, bundling the items that describe one goods entry (advert, tab,
 * title, delivery, parameters, evaluation, shop, coupons, promotion) with limit counts, tags,
 * attributes, code and message.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailInfo {

    /**
     * All item fields start null until filled.
     */
    public AdvertItem advertItem;
    public GoodTabItem goodTabItem;
    public GoodTitleItem goodTitleItem;
    public GoodDistributionItem distributionItem;
    public GoodParameterItem goodParameterItem;
    public GoodEvaluateItem goodEvaluateItem;
    public GoodShopItem shopItem;
    public int is_putaway;
    public int limit_number;//商品每次最大可加入购物车数量
    public int limit_depository_num;//商品库存 ，限制购物车加数量数量显示
    public int limit_purchase_used;//限制数量
    public String Goods_introduce;
    public String collect;
    /**
     * tagEntityList starts null, while attrs below starts as an empty list.
     */
    public List<TagEntity> tagEntityList;
    public CollageBroItem collageBroItem;
    public String is_own_shop;
    public int discount;
    public GoodCouponItem goodCouponItem;
    public GoodEndormengItem goodEndormengItem;
    public GoodPromotionItem goodPromotionItem;
    public String group_success_num;
    public int buy_cum_limit;
    public String carImage;

    public String attr;
    public List<GoodAttributeEntity> attrs=new ArrayList<>();
    public String message;
    public String store_id;
    public String goods_id;
    public int code;

}
