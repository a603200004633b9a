/*
 * Parses a paged goods-list response into a GoodListInfo that holds the same goods twice: flat in
 * singlelist and grouped into two-per-row GoodsItem entries in list. The public fields are query
 * settings filled in by the caller; parser reads only isForm, which it passes to the GoodListInfo
 * constructor. Each goods entry also carries its tags and attribute groups. Any non-zero code
 * yields null.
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

@HttpInlet("goods/index")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {
    /**
     * Filter and sort settings default to empty strings.
     */
    public String parameter = "", rank = "", shop = "", freight_status = "", is_freight = "";
    public boolean isForm;
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    /**
     * Both flags default to "0".
     */
    public String is_distributor = "0", is_distribution = "0";  //申请和开启分销 0 未申请
    //当前页默认为1
    public int page = 1;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodListInfo info = new GoodListInfo(isForm);
        info.discount = object.optInt("discount");
        // The server message is stored both in info and in the inherited TOAST field.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject jsonObject = object.optJSONObject("result");
            // A missing result still returns info with code, message and discount, but with no
            // paging data and empty lists.
            if (jsonObject != null) {
                // The same top-level discount as info.discount, copied into every goods item.
                int discount = object.optInt("discount");
                info.total = jsonObject.optInt("total");
                info.per_page = jsonObject.optInt("per_page");
                info.current_page = jsonObject.optInt("current_page");
                JSONArray data = jsonObject.optJSONArray("data");
                GoodsItem goodsItem = new GoodsItem();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject1 = data.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.come = 1;
                        goodItem.id = jsonObject1.optString("goods_id");
                        goodItem.member_id = jsonObject1.optString("member_id");
                        goodItem.title = jsonObject1.optString("goods_name");
                        goodItem.shop_price = jsonObject1.optString("shop_price");
                        goodItem.sales_volume = jsonObject1.optString("sales_volume");
                        goodItem.is_group = jsonObject1.optString("is_group");
                        goodItem.is_bargain = jsonObject1.optString("is_bargain");
                        goodItem.is_vip = jsonObject1.optString("is_vip");
                        goodItem.cart_file = jsonObject1.optString("cart_file");
                        goodItem.store_id = jsonObject1.optString("store_id");
                        goodItem.goods_number = jsonObject1.optString("goods_number");
                        goodItem.discount = discount;
                        goodItem.freight_status = jsonObject1.optString("freight_status");
                        goodItem.shop = jsonObject1.optString("shop");
                        goodItem.group_price = jsonObject1.optString("group_price");
                        goodItem.cut_price = jsonObject1.optString("cut_price");
                        goodItem.shopName = jsonObject1.optString("store_name");
                        goodItem.thumb_img = jsonObject1.optString("file");
                        goodItem.group_num = jsonObject1.optString("group_num");  //团购满多少人成团
                        // The limited-time flag is read from "limit_state", not from the
                        // "is_limit" key used by the detail response.
                        goodItem.is_limit = jsonObject1.optString("limit_state");//限时购 1:是 0:否
                        goodItem.is_distributor = jsonObject1.optString("is_distributor");//分销商 1:是 0:否
                        goodItem.is_distribution = jsonObject1.optString("is_distribution");//有分销 1:是 0:否
                        goodItem.limit_price = jsonObject1.optString("time_limit_price");
                        JSONArray array2 = jsonObject1.optJSONArray("relevaTagList");
                        if (array2 != null && array2.length() > 0) {
                            for (int j = 0; j < array2.length(); j++) {
                                JSONObject obj = array2.optJSONObject(j);
                                TagEntity entity = new TagEntity();
                                entity.name = obj.optString("name");
                                entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                                entity.goods_id = obj.optString("goods_id");
                                entity.tag_id = obj.optString("tag_id");
                                entity.content = obj.optString("content");
                                goodItem.tagList.add(entity);
                            }
                        }
                        JSONArray attribute_list = jsonObject1.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int y = 0; y < attribute_list.length(); y++) {
                                JSONObject o1 = attribute_list.optJSONObject(y);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = o1.optString("attr_name");
                                goodAttributeEntity.attr_id = o1.optString("attr_id");
                                JSONArray list = o1.optJSONArray("goods_attr");
                                // Attribute groups with no values are skipped; unlike the detail
                                // parser, no value is preselected.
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
                        // Items are paired into rows of two: a full row is added to list and a new
                        // row is started with the current item. For 5 items the rows are [a,b],
                        // [c,d], [e].
                        if (goodsItem.list.size() == 2) {
                            info.list.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(goodItem);
                        } else {
                            goodsItem.list.add(goodItem);
                        }
                        // After the last item the current row, full or holding one item, is added;
                        // the contains check prevents adding it twice. An empty data array adds no
                        // rows at all.
                        if (i == data.length() - 1) {
                            if (!info.list.contains(goodsItem)) {
                                info.list.add(goodsItem);
                            }
                        }
                        // Every item also goes into the flat list, in response order.
                        info.singlelist.add(goodItem);
                    }
                }
            }
            return info;
        } else {
            return null;
        }
    }
}
