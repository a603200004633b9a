/*
 * Turns a goods-ranking JSON reply into a RankingGoodListInfo holding the paging counts from
 * result and one GoodItem per entry of result.data, each with its tag and attribute lists. The
 * parser checks code first. Any nonzero code yields null, while code 0 yields a filled object even
 * if result or data is missing, in which case the list simply stays empty. The constructor hands
 * the callback to the base class, and page and goods_classify_id are public fields that parser
 * itself never reads.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.RankingGoodListInfo;
import com.lc.mengbinhealth.entity.TagEntity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/goods_ranking")
public class GoodrankingPost extends BaseAsyPostForm<RankingGoodListInfo> {
    public int page = 1;
    public String goods_classify_id="";
    public GoodrankingPost(AsyCallBack<RankingGoodListInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        RankingGoodListInfo info = new RankingGoodListInfo();
        // message is copied before the code check, but the object holding it is only returned when
        // code is 0.
        info.message = o.optString("message");
        // A nonzero code drops the whole reply: control falls through to return null.
        if (o.optInt("code") == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                // optInt gives 0 for a missing field, so a reply without paging data reads as
                // total 0, per_page 0, current_page 0.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                // An empty or absent data array leaves info.list empty rather than null.
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject.optString("goods_id");
                        goodItem.title = jsonObject.optString("goods_name");
                        goodItem.shop_price = jsonObject.optString("shop_price");
                        goodItem.sales_volume = jsonObject.optString("sales_volume");
                        goodItem.freight_status = jsonObject.optString("freight_status");
                        goodItem.shop = jsonObject.optString("shop");

                        // The image path arrives under the key file but is stored in thumb_img, so
                        // JSON and entity names differ here.
                        goodItem.thumb_img = jsonObject.optString("file");
                        goodItem.is_vip = jsonObject.optString("is_vip");
                        goodItem.cart_file = jsonObject.optString("cart_file");
                        goodItem.goods_number = jsonObject.optString("goods_number");
                        goodItem.store_id = jsonObject.optString("store_id");
                        goodItem.discount = o.optInt("discount");
                        goodItem.is_limit = jsonObject.optString("limit_state");
                        goodItem.limit_price = jsonObject.optString("time_limit_price");
                        //拼团数据
                        goodItem.is_group = jsonObject.optString("is_group");
                        goodItem.is_bargain = jsonObject.optString("is_bargain");
                        goodItem.group_price = jsonObject.optString("group_price");
                        goodItem.cut_price = jsonObject.optString("cut_price");
                        goodItem.group_num = jsonObject.optString("group_num");
                        // Tags keep server order, and each one is appended to the tagList that
                        // GoodItem already provides; parser never creates that list itself.
                        JSONArray arr = jsonObject.optJSONArray("relevaTagList");
                        if (arr != null && arr.length() > 0) {
                            for (int j = 0; j < arr.length(); j++) {
                                JSONObject obj = arr.optJSONObject(j);
                                TagEntity entity = new TagEntity();
                                entity.name = obj.optString("name");
                                entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                                entity.goods_id = obj.optString("goods_id");
                                entity.tag_id = obj.optString("tag_id");
                                entity.content = obj.optString("content");
                                goodItem.tagList.add(entity);
                            }
                        }
                        JSONArray attribute_list = jsonObject.optJSONArray("attribute_list");
                        // An attribute group is only added to attrList when its goods_attr array
                        // has at least one value, so a group with none is built and then
                        // discarded. Example: two groups, one with values [red, blue] and one with
                        // [], give attrList size 1.
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int y = 0; y < attribute_list.length(); y++) {
                                JSONObject o1 = attribute_list.optJSONObject(y);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = o1.optString("attr_name");
                                goodAttributeEntity.attr_id = o1.optString("attr_id");
                                JSONArray list = o1.optJSONArray("goods_attr");
                                if (list != null && list.length() > 0) {
                                    for (int j = 0; j < list.length(); j++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject jsonObject2 = list.optJSONObject(j);
                                        attribute.attr_value = jsonObject2.optString("attr_value");
                                        attribute.goods_attr_id = jsonObject2.optString("goods_attr_id");
                                        attribute.attr_id = jsonObject2.optString("attr_id");
                                        goodAttributeEntity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(goodAttributeEntity);
                                }


                            }
                        }

                        // Items are appended in array order, so the ranking order sent by the
                        // server is kept.
                        info.list.add(goodItem);
                    }
                }

            }
            return info;
        }
        return null;
    }
}
