/*
 * Loads a page of distribution goods from distribution_goods/goods_list. Each goods entry, with
 * its tags and attribute groups, is hand-parsed into a GoodItem. Every item goes into the flat
 * singlelist and also into GoodsItem rows of at most two items held in list. A response with code
 * 0 yields a GoodListInfo, which is empty when result or data is missing; any other code yields
 * null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_goods/goods_list")
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {
    // 是否搜索分销商品（0否，1是）不传该字段或传空值代表不限制
    public String is_distribution = "1";
    //是否搜索分销商（0否，1是）不传该字段或者传空值代表不限制
    public String is_distributor = "1";
    /**
     * Starts at the first page.
     */
    public int page = 1;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        // message goes into both TOAST and the info before the code check. discount is read from
        // the top level of the response, not from result.
        GoodListInfo goodListInfo = new GoodListInfo(false);
        goodListInfo.discount = o.optInt("discount");
        TOAST = goodListInfo.message = o.optString("message");
        goodListInfo.code = o.optInt("code");
        if (goodListInfo.code == 0) {
            JSONObject jobj = o.optJSONObject("result");
            if (jobj != null) {
                // The same top-level discount is copied onto every GoodItem below.
                int discount = o.optInt("discount");
                goodListInfo.total = jobj.optInt("total");
                goodListInfo.per_page = jobj.optInt("per_page");
                goodListInfo.current_page = jobj.optInt("current_page");
                JSONArray jarry = jobj.optJSONArray("data");

                // Current row of up to two goods. A full row is pushed into list only when the
                // next good arrives.
                GoodsItem singleGoodsItem = new GoodsItem();
                if (jarry != null) {
                    for (int i = 0; i < jarry.length(); i++) {
                        JSONObject jobjItem = jarry.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        // Every item from this parser gets come set to 1.
                        goodItem.come = 1;

                        //id
                        goodItem.id = jobjItem.optString("goods_id");
                        //会员id
                        goodItem.member_id = jobjItem.optString("member_id");
                        //标题
                        goodItem.title = jobjItem.optString("goods_name");
                        goodItem.shop_price = jobjItem.optString("shop_price");
                        goodItem.sales_volume = jobjItem.optString("sales_volume");
                        //拼团状态
                        goodItem.is_group = jobjItem.optString("is_group");
                        //砍价
                        goodItem.is_bargain = jobjItem.optString("is_bargain");
                        //大会员
                        goodItem.is_vip = jobjItem.optString("is_vip");
                        //封面图
                        goodItem.cart_file = jobjItem.optString("cart_file");
                        goodItem.store_id = jobjItem.optString("store_id");

                        //商品库存、讲解卡使用
                        goodItem.goods_number = jobjItem.optString("goods_number");

                        //折扣
                        goodItem.discount = discount;
                        //是否包邮 0是包邮
                        goodItem.freight_status = jobjItem.optString("freight_status");
                        goodItem.shop = jobjItem.optString("shop");
                        goodItem.group_price = jobjItem.optString("group_price");
                        goodItem.cut_price = jobjItem.optString("cut_price");

                        goodItem.shopName = jobjItem.optString("store_name");
                        goodItem.thumb_img = jobjItem.optString("file");

                        goodItem.group_num = jobjItem.optString("group_num");

                        //商品限时状态
                        goodItem.is_limit = jobjItem.optString("limit_state");

                        //是否是分销商
                        goodItem.is_distributor = jobjItem.optString("is_distributor");

                        //是否是分销商品
                        goodItem.is_distribution = jobjItem.optString("is_distribution");

                        //限时价格
                        goodItem.limit_price = jobjItem.optString("time_limit_price");

                        // Tags are appended in array order. A missing or empty relevaTagList
                        // leaves tagList untouched.
                        JSONArray relevaList = jobjItem.optJSONArray("relevaTagList");
                        if (relevaList != null && relevaList.length() > 0) {
                            for (int j = 0; j < relevaList.length(); j++) {
                                JSONObject obj = relevaList.optJSONObject(j);
                                TagEntity entry = new TagEntity();
                                entry.name = obj.optString("name");
                                entry.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                                entry.goods_id = obj.optString("goods_id");
                                entry.tag_id = obj.optString("tag_id");
                                entry.content = obj.optString("content");
                                goodItem.tagList.add(entry);
                            }
                        }
                        // An attribute group is added to attrList only if its goods_attr array has
                        // entries, so groups without values are dropped.
                        JSONArray attribute_list = jobjItem.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int j = 0; j < attribute_list.length(); j++) {
                                JSONObject goodobj = attribute_list.optJSONObject(j);
                                GoodAttributeEntity newlist = new GoodAttributeEntity();
                                newlist.attr_name = goodobj.optString("attr_name");
                                newlist.attr_id = goodobj.optString("attr_id");
                                JSONArray goods_attr = goodobj.optJSONArray("goods_attr");

                                if (goods_attr != null && goods_attr.length() > 0) {
                                    for (int k = 0; k < goods_attr.length(); k++) {
                                        GoodAttributeEntity.Attribute goods = new GoodAttributeEntity.Attribute();
                                        JSONObject object = goods_attr.optJSONObject(k);

                                        goods.attr_value = object.optString("attr_value");
                                        goods.goods_attr_id = object.optString("goods_attr_id");
                                        goods.attr_id = object.optString("attr_id");
                                        newlist.list.add(goods);
                                    }
                                    goodItem.attrList.add(newlist);
                                }
                            }
                        }
                        // With five goods a to e: a and b fill the row; c finds it full, so [a,b]
                        // goes into list and a new row starts with c; d fills [c,d]; e pushes
                        // [c,d] and starts [e].
                        if (singleGoodsItem.list.size() == 2) {
                            goodListInfo.list.add(singleGoodsItem);
                            singleGoodsItem = new GoodsItem();
                            singleGoodsItem.list.add(goodItem);
                        } else {
                            singleGoodsItem.list.add(goodItem);
                        }

                        //处理数据不对齐的问题
                        if (i == jarry.length() - 1) {
                            if (!goodListInfo.list.contains(singleGoodsItem)) {
                                goodListInfo.list.add(singleGoodsItem);
                            }
                        }
                        // singlelist keeps every good unpaired, in response order.
                        goodListInfo.singlelist.add(goodItem);
                    }
                }
            }
            // Returned for code 0 even when result was missing, with the paging fields and lists
            // left as constructed.
            return goodListInfo;
        }
        // Any non-zero code.
        return null;
    }
}
