/*
 * Loads the attribute groups of one good for the cart and parses them by hand. After the base
 * parser, message and code are copied into a new Info. Only when code is 0 and result.attr is a
 * non-empty array are its entries turned into GoodAttributeEntity objects with their Attribute
 * values. Otherwise the returned Info carries just message, code and an empty attrs list.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/attr")
public class CarGoodAttrPost extends BaseAsyPostForm<CarGoodAttrPost.Info> {
    public String goods_id;// 商品id

    public CarGoodAttrPost(AsyCallBack<CarGoodAttrPost.Info> callBack) {
        super(callBack);
    }

    /**
     * Because Info is an inner class, it can only be created from an instance of this request.
     */
    public class Info {
        public List<GoodAttributeEntity> attrs = new ArrayList<>();

        public String message;
        public int code;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();

        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");

        JSONArray goods_attr = result == null ? null : result.optJSONArray("attr");
        // For example, code 0 with attr holding two groups yields two entries in attrs, while code
        // 1 yields none whatever the array holds.
        if (info.code == 0 && goods_attr != null && goods_attr.length() > 0) {
            info.attrs.clear();
            for (int i = 0; i < goods_attr.length(); i++) {
                JSONObject obj = goods_attr.optJSONObject(i);

                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                goodAttributeEntity.attr_name = obj.optString("attr_name");
                goodAttributeEntity.attr_id = obj.optString("attr_id");

                // Groups lacking goods_attr keep an empty list but are still added.
                JSONArray list = obj.optJSONArray("goods_attr");
                if (list != null && list.length() > 0) {
                    for (int j = 0; j < list.length(); j++) {
                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                        JSONObject jsonObject = list.optJSONObject(j);

                        attribute.attr_value = jsonObject.optString("attr_value");
                        attribute.goods_attr_id = jsonObject.optString("goods_attr_id");
                        attribute.attr_id = jsonObject.optString("attr_id");

                        goodAttributeEntity.list.add(attribute);
                    }
                }
                info.attrs.add(goodAttributeEntity);
            }

        }
        return info;
    }


}
