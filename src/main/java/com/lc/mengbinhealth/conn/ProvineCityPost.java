/*
 * Loads one level of the province and city linkage and returns it as ExpressAddressItem entries.
 * The public type field picks the level and is copied onto the result and onto every item, and
 * type 4 and type 5 also get a custom first entry with id "0". The reply's message is copied into
 * TOAST and into the result, and the list is filled only when the code is 0; otherwise it stays
 * empty but the result is still returned.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:省市联动
 */
@HttpInlet("address/linkage")
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {

    /**
     * Starts as an empty string rather than null.
     */
    public String parent_id = "";
    public int type;

    public ProvineCityPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.type = type;
        String message = t.optString("message");
        info.message = message;
        // TOAST gets the server message whatever the code, including an empty string when the key
        // is missing.
        TOAST = message;
        int code = t.optInt("code");
        info.code = code;
        if (info.code == 0) {
            JSONArray jsonArray = t.optJSONArray("result");

            //暂不选择和全市为自定义项
            if (type == 4) {
                ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                expressAddressItem.type = type;
                expressAddressItem.id = "0";
                expressAddressItem.name = "暂不选择";
                info.list.add(expressAddressItem);
            }

            if (jsonArray != null) {
                // Unlike the type 4 entry, the "全市" entry is added only when "result" is an array.
                // For example, type 5 with three areas gives four items, the first with id "0".
                if (type == 5) {
                    ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                    expressAddressItem.type = type;
                    expressAddressItem.id = "0";
                    expressAddressItem.name = "全市";
                    info.list.add(expressAddressItem);

                }

                // Items keep the order of the array, with area_id as the id and area_name as the
                // name; optString yields "" for a missing key.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ExpressAddressItem expressAddressItem = new ExpressAddressItem();
                    expressAddressItem.type = type;
                    expressAddressItem.id = jsonObject.optString("area_id");
                    expressAddressItem.name = jsonObject.optString("area_name");
                    info.list.add(expressAddressItem);
                }
            }
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
        public int type;
    }
}
