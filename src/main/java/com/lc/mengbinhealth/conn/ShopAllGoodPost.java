/*
 * Loads a page of a store's goods and turns each entry into a GoodItem carrying its tags and
 * attribute groups. Every item goes into singlelist in reply order. Each item also goes into
 * two-item GoodsItem rows in list, so list holds the same items paired up. The discount from the
 * top of the reply is copied onto every item. isForm is passed to the GoodListInfo constructor,
 * and a non-zero code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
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

/**
 * des:商铺，所有商品
 */
@HttpInlet("store/goods_list")
public class ShopAllGoodPost extends BaseAsyPostForm<GoodListInfo> {

    /**
     * Set once, when the object is created, from BaseApplication.BasePreferences.readUUID(). It is
     * not refreshed per request.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String recommend = "1";
    public String parameter = "";
    public String rank = "";
    public String store_id = "";  //商铺id
    public String keyword = "";
    public String classify_id = "";

    /**
     * The parser does not read page. isForm is read only to build GoodListInfo.
     */
    public int page = 1;
    public boolean isForm;

    public ShopAllGoodPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodListInfo info = new GoodListInfo(isForm);
        // A missing code reads as 0 and counts as success.
        int code = jsonObject.optInt("code");
        if (code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            if (object != null) {
                // discount comes from the top level of the reply, not from result. A missing value
                // gives 0 on every item.
                int discount = jsonObject.optInt("discount");
                info.total = object.optInt("total");
                info.current_page = object.optInt("current_page");
                info.per_page = object.optInt("per_page");
                JSONArray array = object.optJSONArray("data");
                // This is the row being filled. It is replaced by a fresh GoodsItem each time a
                // full row is pushed.
                GoodsItem goodsItem1 = new GoodsItem();
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject1.optString("goods_id");
                        goodItem.member_id = jsonObject1.optString("member_id");
                        goodItem.title = jsonObject1.optString("goods_name");
                        goodItem.shop_price = jsonObject1.optString("shop_price");
                        goodItem.sales_volume = jsonObject1.optString("sales_volume");
                        goodItem.is_group = jsonObject1.optString("is_group");
                        goodItem.is_bargain = jsonObject1.optString("is_bargain");
                        goodItem.freight_status = jsonObject1.optString("freight_status");
                        goodItem.shop = jsonObject1.optString("shop");
                        goodItem.group_price = jsonObject1.optString("group_price");
                        goodItem.cut_price = jsonObject1.optString("cut_price");
                        goodItem.shopName = jsonObject1.optString("store_name");
                        goodItem.thumb_img = jsonObject1.optString("file");
                        goodItem.group_num = jsonObject1.optString("group_num");
                        // cart_number is an int and defaults to 0 when absent. The other fields
                        // are kept as strings and are empty when missing.
                        goodItem.cart_number = jsonObject1.optInt("cart_number");
                        goodItem.cart_file = jsonObject1.optString("cart_file");
                        goodItem.cart_id = jsonObject1.optString("cart_id");
                        goodItem.discount = discount;
                        goodItem.store_id = jsonObject1.optString("store_id");
                        goodItem.goods_number = jsonObject1.optString("goods_number");
                        goodItem.is_vip = jsonObject1.optString("is_vip");
                        goodItem.is_limit = jsonObject1.optString("is_limit");
                        goodItem.limit_price = jsonObject1.optString("time_limit_price");

                        // Tags are appended in reply order. A missing or empty array leaves
                        // tagList untouched.
                        JSONArray array2 = jsonObject1.optJSONArray("relevaTagList");
                        if (array2 != null && array2.length() > 0) {
                            for (int j = 0; j < array2.length(); j++) {
                                JSONObject object2 = array2.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = object2.optString("name");
                                tagEntity.tag_bind_goods_id = object2.optString("tag_bind_goods_id");
                                tagEntity.goods_id = object2.optString("goods_id");
                                tagEntity.tag_id = object2.optString("tag_id");
                                tagEntity.content = object2.optString("content");
                                goodItem.tagList.add(tagEntity);
                            }
                        }

                        JSONArray array3 = jsonObject1.optJSONArray("attribute_list");
                        if (array3 != null && array3.length() > 0) {
                            for (int j = 0; j < array3.length(); j++) {
                                JSONObject object5 = array3.optJSONObject(j);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = object5.optString("attr_name");
                                goodAttributeEntity.attr_id = object5.optString("attr_id");

                                // An attribute group is added to attrList only when its goods_attr
                                // array holds at least one value, so groups with no values are
                                // dropped.
                                JSONArray array4 = object5.optJSONArray("goods_attr");
                                if (array4 != null && array4.length() > 0) {
                                    for (int k = 0; k < array4.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object7 = array4.optJSONObject(k);
                                        attribute.attr_value = object7.optString("attr_value");
                                        attribute.goods_attr_id = object7.optString("goods_attr_id");
                                        attribute.attr_id = object7.optString("attr_id");
                                        goodAttributeEntity.list.add(attribute);
                                    }

                                    goodItem.attrList.add(goodAttributeEntity);
                                }
                            }
                        }

                        // group items in rows of two
                        if (goodsItem1.list.size() == 2) {
                            info.list.add(goodsItem1);
                            goodsItem1 = new GoodsItem();
                            goodsItem1.list.add(goodItem);
                        } else {
                            goodsItem1.list.add(goodItem);
                        }

                        // On the last item, the open row with one or two items is added so a
                        // trailing pair or single is not lost. With four items, [c,d] is added at
                        // this point.
                        if (i == array.length() - 1 && !info.list.contains(goodsItem1)) {
                            info.list.add(goodsItem1);
                        }
                        // singlelist receives every item exactly once, in reply order, regardless
                        // of how the rows are paired.
                        info.singlelist.add(goodItem);
                    }
                }
            }

            return info;
        }
        return null;
    }
}
