/*
 * Requests a paged list of recommended goods for a classification and turns the JSON reply into a
 * GoodListInfo whose list holds rows of at most two goods each. The public goods_classify_id and
 * page fields are the request values, with page starting at 1, and the callback given to the
 * constructor receives the parsed result. parser reads the top-level message and code, and only on
 * code 0 walks result.data. For each entry it builds a GoodItem with its tag list and attribute
 * groups, then packs the items into GoodsItem rows in arrival order.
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

/**
 * 列表
 */
@HttpInlet("goods/good_recommend_list" )
public class CommentListTPost extends BaseAsyPostForm<GoodListInfo> {
    public String goods_classify_id;
    public int page = 1;

    public CommentListTPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject parent) throws Exception {
        super.parser(parent);
        GoodListInfo info = new GoodListInfo(false);
        // The server message is kept on the result and also in the inherited TOAST field, so it is
        // available even when code is nonzero and nothing else is parsed.
        TOAST = info.message = parent.optString("message");
        info.code = parent.optInt("code");

        if (info.code == 0) {
            JSONObject result = parent.optJSONObject( "result" );
            // Paging values come from the result object, and optInt yields 0 for any missing key.
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");

            JSONArray array = result.optJSONArray("data");
            // goodsItem is the row currently being filled; it starts empty and is replaced each
            // time a full row of two is flushed.
            GoodsItem goodsItem = new GoodsItem();
            // A missing or empty data array leaves info.list empty while the paging values are
            // still set.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject( i );
                    GoodItem goodItem = new GoodItem();
                    // Fields are read with optString, so missing keys become empty strings;
                    // several server keys differ from the field names, for example single_price
                    // feeds group_price, file feeds thumb_img and limit_state feeds is_limit.
                    goodItem.id = jsonObject.optString("goods_id");
                    goodItem.member_id = jsonObject.optString("member_id");
                    goodItem.title = jsonObject.optString("goods_name");
                    goodItem.shop_price = jsonObject.optString("shop_price");
                    goodItem.sales_volume = jsonObject.optString("sales_volume");
                    goodItem.is_group = jsonObject.optString("is_group");
                    goodItem.is_bargain = jsonObject.optString("is_bargain");
                    goodItem.is_vip = jsonObject.optString("is_vip");
                    goodItem.cart_file = jsonObject.optString("cart_file");
                    goodItem.store_id = jsonObject.optString("store_id");
                    goodItem.goods_number = jsonObject.optString("goods_number");
                    goodItem.discount = jsonObject.optInt( "discount");
                    goodItem.freight_status = jsonObject.optString("freight_status");
                    goodItem.shop = jsonObject.optString("shop");
                    goodItem.group_price = jsonObject.optString("single_price");
                    goodItem.cut_price = jsonObject.optString("cut_price");
                    goodItem.shopName = jsonObject.optString("store_name");
                    goodItem.thumb_img = jsonObject.optString("file");
                    goodItem.group_num = jsonObject.optString("group_num");
                    goodItem.is_limit = jsonObject.optString("limit_state");
                    goodItem.limit_price = jsonObject.optString("time_limit_price");

                    //商品标签
                    JSONArray jsonArray = jsonObject.optJSONArray("relevaTagList");
                    // Each tag object is copied into a TagEntity and appended to goodItem.tagList
                    // in server order.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject obj = jsonArray.optJSONObject(j);
                            TagEntity entity = new TagEntity();
                            entity.name = obj.optString("name");
                            entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                            entity.goods_id = obj.optString("goods_id");
                            entity.tag_id = obj.optString("tag_id");
                            entity.content = obj.optString("content");
                            goodItem.tagList.add(entity);

                        }
                    }

//                        商品属性规格
                    JSONArray jsonArray_attribute_list = jsonObject.optJSONArray("attribute_list");
                    if (jsonArray_attribute_list != null && jsonArray_attribute_list.length() > 0) {
                        for (int y = 0; y < jsonArray_attribute_list.length(); y++) {
                            JSONObject obj = jsonArray_attribute_list.optJSONObject(y);
                            GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                            goodAttributeEntity.attr_name = obj.optString("attr_name");
                            goodAttributeEntity.attr_id = obj.optString("attr_id");
                            JSONArray array_goods_attr = obj.optJSONArray("goods_attr");
                            // An attribute group is added to attrList only when its goods_attr
                            // array has values, so groups without options are dropped.
                            if (array_goods_attr!=null&&array_goods_attr.length()>0){
                                for (int f=0;f<array_goods_attr.length();f++){
                                    GoodAttributeEntity.Attribute  attribute = new GoodAttributeEntity.Attribute ( );
                                    JSONObject object_goods_attr = array_goods_attr.optJSONObject( f );
                                    attribute.attr_value = object_goods_attr.optString("attr_value");
                                    attribute.goods_attr_id = object_goods_attr.optString("goods_attr_id");
                                    attribute.attr_id = object_goods_attr.optString("attr_id");
                                    goodAttributeEntity.list.add(attribute);
                                }
                                goodItem.attrList.add(goodAttributeEntity);
                            }

                        }

                    }

                    // A full row is flushed to info.list before this item opens the next row. For
                    // five goods, items 1 and 2 fill row A, item 3 flushes A and starts row B,
                    // item 4 fills B, and item 5 flushes B and starts row C.
                    if (goodsItem.list.size()==2){
                        info.list.add(goodsItem);
                        goodsItem = new GoodsItem( );
                        goodsItem.list.add(goodItem);
                    }else {
                        goodsItem.list.add(goodItem);
                    }
                    // On the last element the row still being filled is added unless the list
                    // already contains it, so the trailing row (row C in the five-goods example,
                    // or a lone single-item row) is not lost.
                    if (i==array.length()-1){
                        if (!info.list.contains(goodsItem)){
                            info.list.add(goodsItem);
                        }
                    }
                }
            }
        }
        // When code is nonzero the returned info carries only message and code.
        return info;
    }
}
