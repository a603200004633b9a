/*
 * Parses the goods-detail response into one GoodDetailInfo that holds a separate item object for
 * each section of the page: image and video carousel, title and pricing, delivery modes, coupons,
 * promotions, parameters, group-buy teams, the latest review, the shop card, recommended and
 * ranked goods, tags and selectable attributes. All of the work happens in parser, in one pass
 * over the "result" object. Chained assignments write several values into two or three objects at
 * once, so that the title item, the distribution item and the endorsement item hold the same
 * flags. Sections whose arrays are missing or empty are not assigned on the info, so a consumer
 * must allow those fields to be unset. Any non-zero "code" yields null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.recycler.item.CollageBroItem;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.recycler.item.GoodDistributionItem;
import com.lc.mengbinhealth.recycler.item.GoodEndormengItem;
import com.lc.mengbinhealth.recycler.item.GoodEvaluateItem;
import com.lc.mengbinhealth.recycler.item.GoodParameterItem;
import com.lc.mengbinhealth.recycler.item.GoodPromotionItem;
import com.lc.mengbinhealth.recycler.item.GoodShopItem;
import com.lc.mengbinhealth.recycler.item.GoodTabItem;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {
    /**
     * Set by the caller; parser copies it unchanged into info.goods_id, while the title item takes
     * its goods_id from the response.
     */
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> back) {
        super(back);
    }

    @Override
    protected GoodDetailInfo parser(JSONObject object) throws Exception {
        // The base parser's return value is discarded; this method builds its own result from the
        // same object.
        super.parser(object);
        GoodDetailInfo info = new GoodDetailInfo();
        info.code = object.optInt("code");
        info.discount = object.optInt("discount");
        info.goods_id = goods_id;
        // Only code 0 is parsed further; any other code returns null at the end, even though code
        // and discount were already read.
        if (info.code == 0) {
            // Goods fields are read from "result", except discount and the two code-image fields,
            // which are read from the top-level object.
            JSONObject jsonObject = object.optJSONObject("result");
            info.is_own_shop = jsonObject.optString("is_own_shop");    // 是否为自营店铺 0 否
            info.carImage = jsonObject.optString("cart_file");
            JSONArray jsonArray = jsonObject.optJSONArray("multiple_file");
            // The carousel is built only when there is at least one image; because the video check
            // sits inside this block, a video with no images is dropped.
            if (jsonArray != null && jsonArray.length() > 0) {
                AdvertItem advertItem = new AdvertItem();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // PicItem is an inner class, so it needs an enclosing AdvertItem instance; a
                    // new AdvertItem serves as that instance here, and the item is then added to
                    // advertItem's lists.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    // Positions are 1-based image indices, e.g. the third image gets 3; the video
                    // entry added below gets no position.
                    picItem.position = (i + 1);
                    picItem.picUrl = jsonArray.optString(i);
                    advertItem.list.add(picItem);
                    // Each image goes into list, which also receives the video, and into pics,
                    // which holds images only.
                    advertItem.pics.add(picItem);
                }
                if (!TextUtil.isNull(jsonObject.optString("video"))) {
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.videoUrl = jsonObject.optString("video");
                    picItem.picUrl = jsonObject.optString("video_snapshot");
                    // Inserting at index 0 puts the video ahead of every image in list, e.g.
                    // [video, img1, img2], while the images keep positions 1 and 2.
                    advertItem.list.add(0, picItem);
                    advertItem.videos.add(picItem);
                }
                info.advertItem = advertItem;

            }

            GoodTitleItem goodTitleItem = new GoodTitleItem();
            // The endorsement item receives the distribution flags copied below, so it must exist
            // before those chained assignments run.
            info.goodEndormengItem = new GoodEndormengItem();
            info.goodEndormengItem.distribution_is_open = jsonObject.optString("distribution_is_open");
            GoodDistributionItem distributionItem = new GoodDistributionItem();
            goodTitleItem.good_id = jsonObject.optString("goods_id");
            goodTitleItem.shop_price = jsonObject.optString("shop_price");
            info.is_putaway = jsonObject.optInt("is_putaway");//1上架 非1下架
            goodTitleItem.discount = info.discount + "";
            // These two image fields come from the top-level response, not from result.
            goodTitleItem.app_goods_code_file = object.optString("app_goods_code_file");
            goodTitleItem.app_distribution_code_file = object.optString("app_distribution_code_file");
            goodTitleItem.group_price = jsonObject.optString("group_price");
            goodTitleItem.cut_price = jsonObject.optString("cut_price");
            goodTitleItem.group_num = jsonObject.optString("group_num");
            goodTitleItem.sale = jsonObject.optString("sales_volume");
            goodTitleItem.title = jsonObject.optString("goods_name");
            goodTitleItem.market_price = jsonObject.optString("market_price");
            goodTitleItem.goods_number = jsonObject.optString("goods_number");
            info.group_success_num = goodTitleItem.group_success_num = jsonObject.optString("group_success_num"); //拼团成功的数量
            goodTitleItem.cut_success_num = jsonObject.optString("cut_success_num"); //砍价成功的数量
            // The server sends seconds; multiplying by the long literal gives milliseconds without
            // int overflow, e.g. 86400 becomes 86400000.
            goodTitleItem.continue_time = jsonObject.optInt("continue_time") * 1000L;
            // Whatever TextUtil.isNull flags is replaced by an empty string; city gets the same
            // treatment below.
            goodTitleItem.province = TextUtil.isNull(jsonObject.optString("province")) ? "" : jsonObject.optString("province");
            goodTitleItem.image = jsonObject.optString("file");
            goodTitleItem.is_vip = jsonObject.optString("is_vip");
            // Each chained assignment stores the same string in the endorsement item and the title
            // item, so the two always agree.
            info.goodEndormengItem.is_distribution = goodTitleItem.is_distribution = jsonObject.optString("is_distribution");
            info.goodEndormengItem.is_distributor = goodTitleItem.is_distributor = jsonObject.optString("is_distributor");
            info.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative = jsonObject.optString("distribution_accumulative");
            info.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price = jsonObject.optString("distribution_accumulative_price");
            // distribution_id is read only when the nested distribution object exists; otherwise
            // it stays unset.
            if (jsonObject.optJSONObject("distribution") != null) {
                info.goodEndormengItem.distribution_id = jsonObject.optJSONObject("distribution").optString("distribution_id");

            }
            try {
                // An is_vip of "0" shows shop_price as is; any other value, including a missing
                // key read as "", applies discount as a percentage.
                if ("0".equals(goodTitleItem.is_vip)) {
                    goodTitleItem.normalPrice = goodTitleItem.shop_price;
                } else {
                    // For example, shop_price "120" with discount 85 gives 120 × 85 × 0.01 = 102
                    // before formatting; an empty or non-numeric price makes Float.valueOf throw,
                    // the exception is swallowed and normalPrice is left as it was.
                    goodTitleItem.normalPrice = UtilFormat.getInstance().formatPrice(Float.valueOf(goodTitleItem.shop_price) * info.discount * 0.01);
                }
            } catch (Exception ignored) {
            }
            goodTitleItem.time_limit_price = jsonObject.optString("time_limit_price");
            goodTitleItem.city = TextUtil.isNull(jsonObject.optString("city")) ? "" : jsonObject.optString("city");
            // A delivery mode counts as enabled only for the string "1"; the same boolean goes to
            // the distribution item and the title item, and the express flag reads the
            // "is_delivery" key.
            distributionItem.is_city = goodTitleItem.is_city = jsonObject.optString("is_city").equals("1");
            distributionItem.is_shop = goodTitleItem.is_shop = jsonObject.optString("is_shop").equals("1");
            distributionItem.is_express = goodTitleItem.is_express = jsonObject.optString("is_delivery").equals("1");
            goodTitleItem.is_group = jsonObject.optString("is_group").equals("1");
            goodTitleItem.is_bargain = jsonObject.optString("is_bargain").equals("1");
            goodTitleItem.is_limit = jsonObject.optString("is_limit").equals("1");
            // Only one branch runs, tested in the order limited-time, group, bargain, plain, so
            // goods flagged both limited and group are treated as limited. Each branch copies the
            // matching max brokerage from distribution into distri_money.
            if (goodTitleItem.is_limit) {
                goodTitleItem.limit_number = jsonObject.optInt("limit_number");
                // limit_purchase is the purchase cap and limit_purchase_used the count already
                // used against it.
                goodTitleItem.limitup_number = jsonObject.optInt("limit_purchase");
                goodTitleItem.limit_purchase_used = jsonObject.optInt("limit_purchase_used");
                goodTitleItem.limit_sales_volume = jsonObject.optString("limit_sales_volume"); //限时购商品销售量
                if (jsonObject.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = jsonObject.optJSONObject("distribution").optString("limit_max_brokerage");
                }
            } else if (goodTitleItem.is_group) {
                // Group buys read the cap and used count from other keys but store them in the
                // same fields as the limited-time branch, so later code can read them the same
                // way.
                goodTitleItem.limitup_number = jsonObject.optInt("buy_cum_limit");
                goodTitleItem.limit_purchase_used = jsonObject.optInt("get_group_goods_num");
                if (jsonObject.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = jsonObject.optJSONObject("distribution").optString("group_max_brokerage");
                }
            } else if (goodTitleItem.is_bargain) {
                if (jsonObject.optJSONObject("distribution") != null) {

                    info.goodEndormengItem.distri_money = jsonObject.optJSONObject("distribution").optString("cut_max_brokerage");
                }
            } else {
                // Plain goods set no purchase cap here, only the shop brokerage.
                if (jsonObject.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = jsonObject.optJSONObject("distribution").optString("shop_max_brokerage");
                }
            }
            // Read for every goods type, not only limited-time ones.
            info.limit_depository_num = jsonObject.optInt("limit_number");  //限购库存
            // Copies whichever cap the branch above set; the bargain and plain branches set none.
            info.limit_number = goodTitleItem.limitup_number;
            info.limit_purchase_used = goodTitleItem.limit_purchase_used;
            // The distribution item keeps a reference to this same title item, not a copy.
            distributionItem.goodTitleItem = goodTitleItem;

            // store_id is reused below by the coupon item and the shop card.
            goodTitleItem.store_id = info.store_id = jsonObject.optString("store_id");
            goodTitleItem.store_name = jsonObject.optString("store_name");
            info.goodTitleItem = goodTitleItem;

            info.collect = jsonObject.optString("collect");

            GoodCouponItem goodCouponItem = new GoodCouponItem();
            JSONArray jsonArray1 = jsonObject.optJSONArray("coupon");
            // Coupons are attached only when the array is non-empty; otherwise info.goodCouponItem
            // is not assigned here.
            if (jsonArray1 != null && jsonArray1.length() > 0) {
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObject1 = jsonArray1.optJSONObject(i);
                    // Coupon is also an inner class, so a new GoodCouponItem serves as its
                    // enclosing instance.
                    GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                    coupon.full_subtraction_price = jsonObject1.optString("full_subtraction_price"); //满多少
                    coupon.actual_price = jsonObject1.optString("actual_price");// 减多少
                    goodCouponItem.list.add(coupon);
                }
                // The classify id and store id are stored alongside the coupon list.
                goodCouponItem.goods_classify_id = jsonObject.optString("goods_classify_id");
                goodCouponItem.store_id = info.store_id;
                info.goodCouponItem = goodCouponItem;
            }

            GoodPromotionItem goodPromotionItem = new GoodPromotionItem();
            JSONArray promotion = jsonObject.optJSONArray("promotion");
            // Same non-empty rule as coupons; each entry is a threshold and reduction pair, e.g.
            // full "100" with sub "10".
            if (promotion != null && promotion.length() > 0) {
                for (int i = 0; i < promotion.length(); i++) {
                    JSONObject jsonObject1 = promotion.optJSONObject(i);
                    GoodPromotionItem.Promotion coupon = new GoodPromotionItem.Promotion();
                    coupon.full = jsonObject1.optString("full"); //满多少
                    coupon.sub = jsonObject1.optString("sub");// 减多少
                    goodPromotionItem.list.add(coupon);
                }
                info.goodPromotionItem = goodPromotionItem;
            }
            // Always attached, even when all three delivery modes are false.
            info.distributionItem = distributionItem;

            GoodParameterItem goodParameterItem = new GoodParameterItem();
            JSONArray parameter = jsonObject.optJSONArray("parameter");
            // Same non-empty rule; each entry is a name and value pair.
            if (parameter != null && parameter.length() > 0) {
                for (int i = 0; i < parameter.length(); i++) {
                    JSONObject jsonObject1 = parameter.optJSONObject(i);
                    GoodParameterItem.Parameter coupon = new GoodParameterItem.Parameter();
                    coupon.parameter_name = jsonObject1.optString("parameter_name"); // name
                    coupon.parameter_val = jsonObject1.optString("parameter_val");// value
                    goodParameterItem.list.add(coupon);
                }
                info.goodParameterItem = goodParameterItem;
            }

            // Built only for group goods; unlike the other arrays, a missing or empty group_list
            // still attaches the item with just the success count.
            if (goodTitleItem.is_group) {// 团购
                CollageBroItem collageBroItem = new CollageBroItem();
                collageBroItem.number = jsonObject.optString("group_success_num");
                JSONArray grouping = jsonObject.optJSONArray("group_list"); // 拼团中的数据
                if (grouping != null) {
                    for (int i = 0; i < grouping.length(); i++) {
                        JSONObject jsonObject1 = grouping.optJSONObject(i);
                        CollageBroItem.CollageingGroupList completeGroupList = new CollageBroItem.CollageingGroupList();
                        completeGroupList.owner = jsonObject1.optString("owner");
                        // Remaining time of each open team, converted from seconds to
                        // milliseconds.
                        completeGroupList.continue_time = jsonObject1.optInt("continue_time") * 1000L;
                        completeGroupList.surplus_num = jsonObject1.optString("surplus_num");
                        completeGroupList.avatar = jsonObject1.optString("avatar");
                        completeGroupList.group_activity_attach_id = jsonObject1.optString("group_activity_attach_id");
                        completeGroupList.nickname = jsonObject1.optString("nickname");
                        collageBroItem.collageingGroupLists.add(completeGroupList);
                    }
                }
                info.collageBroItem = collageBroItem;
            }

            JSONObject evaluate = jsonObject.optJSONObject("evaluate");
            if (evaluate != null) {
                GoodEvaluateItem evaluateItem = new GoodEvaluateItem();
                // The comment count comes from result, not from the evaluate object.
                evaluateItem.commentNumber = jsonObject.optString("comments_number");
                evaluateItem.attr = evaluate.optString("attr");
                evaluateItem.start = evaluate.optInt("star_num");
                evaluateItem.comment = evaluate.optString("content");
                evaluateItem.time = evaluate.optString("create_time");
                String avatar = evaluate.optString("avatar");
                if (avatar != null) {
                    evaluateItem.pic = avatar;
                }
                evaluateItem.is_anonymous = evaluate.optString("is_anonymous");
                evaluateItem.nickname = evaluate.optString("nickname");
                // An evaluate object whose fields are all blank, with zero stars and a count of
                // "0", means there is no review, so the section is set to null; a missing evaluate
                // object leaves the field unassigned instead.
                if (evaluateItem.commentNumber.equals("0") && evaluateItem.attr.equals("") && evaluateItem.start == 0 && evaluateItem.comment.equals("") && evaluateItem.time.equals("") && evaluateItem.pic.equals("") && evaluateItem.is_anonymous.equals("") && evaluateItem.nickname.equals("")) {
                    info.goodEvaluateItem = null;
                } else {
                    info.goodEvaluateItem = evaluateItem;
                }
            }

            // The shop card is always built, even when the store fields are empty.
            GoodShopItem shopItem = new GoodShopItem();
            shopItem.shop_id = info.store_id;
            shopItem.title = jsonObject.optString("store_name");
            shopItem.logo = jsonObject.optString("logo");
            shopItem.goodnumber = jsonObject.optString("goods_num");
            info.shopItem = shopItem;


            // Carries the shop id and the first-level classify id together with both goods lists
            // filled below.
            GoodTabItem goodTabItem = new GoodTabItem();
            goodTabItem.shop_id = shopItem.shop_id;
            goodTabItem.goods_classfy_id = jsonObject.optString("first_goods_classify_id");

            JSONArray recommend = jsonObject.optJSONArray("recommend"); // 推荐商品
            if (recommend != null) {
                for (int i = 0; i < recommend.length(); i++) {
                    JSONObject jsonObject1 = recommend.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    // true marks recommended entries; ranking entries below get false.
                    goodItem.tabShop = true;
                    goodItem.id = jsonObject1.optString("goods_id");
                    goodItem.thumb_img = jsonObject1.optString("file");
                    goodItem.title = jsonObject1.optString("goods_name");
                    goodItem.is_limit = jsonObject1.optString("is_limit");
                    goodItem.is_bargain = jsonObject1.optString("is_bargain");
                    goodItem.is_group = jsonObject1.optString("is_group");
                    goodItem.group_price = jsonObject1.optString("group_price");
                    goodItem.cut_price = jsonObject1.optString("cut_price");
                    goodItem.limit_price = jsonObject1.optString("time_limit_price");
                    // shop_price is used only when all three flags are "0"; otherwise the first
                    // "1" among group, limit and bargain wins, e.g. is_limit "1" and is_group "1"
                    // shows group_price. Flags that are neither, such as missing keys read as "",
                    // match no branch and leave shop_price unset.
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = jsonObject1.optString("shop_price");
                    } else if (goodItem.is_group.equals("1")) {
                        goodItem.shop_price = goodItem.group_price; //团购特价
                    } else if (goodItem.is_limit.equals("1")) {
                        goodItem.shop_price = goodItem.limit_price;//限时特价
                    } else if (goodItem.is_bargain.equals("1")) {
                        goodItem.shop_price = goodItem.cut_price;
                    }
                    goodTabItem.recommend.add(goodItem);
                }
            }
            // Same field mapping and price rule as recommend.
            JSONArray ranking = jsonObject.optJSONArray("ranking"); // 排行榜推荐商品
            if (ranking != null) {
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject jsonObject1 = ranking.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = false;
                    goodItem.id = jsonObject1.optString("goods_id");
                    goodItem.thumb_img = jsonObject1.optString("file");
                    goodItem.title = jsonObject1.optString("goods_name");
                    goodItem.is_limit = jsonObject1.optString("is_limit");
                    goodItem.is_bargain = jsonObject1.optString("is_bargain");
                    goodItem.is_group = jsonObject1.optString("is_group");
                    goodItem.group_price = jsonObject1.optString("group_price");
                    goodItem.cut_price = jsonObject1.optString("cut_price");
                    goodItem.limit_price = jsonObject1.optString("time_limit_price");
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = jsonObject1.optString("shop_price");
                    } else if (goodItem.is_group.equals("1")) {
                        goodItem.shop_price = goodItem.group_price; //团购特价
                    } else if (goodItem.is_limit.equals("1")) {
                        goodItem.shop_price = goodItem.limit_price;//限时特价
                    } else if (goodItem.is_bargain.equals("1")) {
                        goodItem.shop_price = goodItem.cut_price;
                    }
                    goodTabItem.ranking.add(goodItem);
                }
            }
            JSONArray array = jsonObject.optJSONArray("relevaTagList");
            List<TagEntity> entities = new ArrayList<>();
            // The tag list is attached only when non-empty.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    TagEntity entity = new TagEntity();
                    entity.content = obj.optString("content");
                    entity.tag_id = obj.optString("tag_id");
                    entity.goods_id = obj.optString("goods_id");
                    entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                    entity.name = obj.optString("name");
                    entities.add(entity);
                }
                info.tagEntityList = entities;
            }
            JSONArray goods_attr = jsonObject.optJSONArray("attr");
            if (goods_attr != null && goods_attr.length() > 0) {
                // Cleared so attrs holds only the attribute groups from this response.
                info.attrs.clear();
                for (int i = 0; i < goods_attr.length(); i++) {
                    JSONObject o1 = goods_attr.optJSONObject(i);
                    GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                    goodAttributeEntity.attr_name = o1.optString("attr_name");
                    goodAttributeEntity.attr_id = o1.optString("attr_id");
                    JSONArray list = o1.optJSONArray("goods_attr");
                    // Attribute groups with no values are skipped entirely.
                    if (list != null && list.length() > 0) {
                        for (int j = 0; j < list.length(); j++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject jsonObject1 = list.optJSONObject(j);
                            attribute.attr_value = jsonObject1.optString("attr_value");
                            attribute.goods_attr_id = jsonObject1.optString("goods_attr_id");
                            attribute.attr_id = jsonObject1.optString("attr_id");
                            // A group with a single value is preselected because there is nothing
                            // to choose; with two or more values none is selected.
                            attribute.isSelect = list.length() == 1;
                            goodAttributeEntity.list.add(attribute);
                        }
                        info.attrs.add(goodAttributeEntity);
                    }
                }
            }

            // Attached last, for every response with code 0.
            info.goodTabItem = goodTabItem;


            return info;
        } else {
            // The caller gets null here instead of the partly filled info.
            return null;
        }
    }
}
