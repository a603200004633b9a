/*
 * Loads the list of pickup points and turns each entry into a SelfLiftingItem. The entry whose
 * take_id equals the id field is marked as selected. It also takes a city_id from a top-level
 * province object. The id must be set before the reply is parsed for any selection to appear. A
 * non-zero code returns null, and the message is not copied to TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/take_list")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {
    public String keyword = "";
    public String store_id;
    public String lat;
    public String lng;
    public String area = "";
    /**
     * Compared with each take_id to set isSelect. If it is null, equals returns false and no entry
     * is selected.
     */
    public String id;

    public SelfLiftingListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONArray array = jsonObject.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    SelfLiftingItem item = new SelfLiftingItem();
                    JSONObject object = array.optJSONObject(i);
                    item.id = object.optString("take_id");
                    // optString never returns null, so this call cannot throw. With id "12", only
                    // entries whose take_id is "12" are selected, and duplicate ids would all be
                    // selected.
                    item.isSelect = item.id.equals(id);
                    item.anme = object.optString("take_name");
                    item.phone = object.optString("contacts_phone");
                    item.start_time = object.optString("start_hours");
                    item.end_time = object.optString("end_hours");
                    item.address = object.optString("address");
                    item.province = object.optString("province");
                    item.city = object.optString("city");
                    item.area = object.optString("area");
                    item.distance = object.optString("distance");
                    // optDouble gives NaN when lat or lng is missing, and that NaN is stored as
                    // is.
                    item.lat = object.optDouble("lat");
                    item.lng = object.optDouble("lng");

                    info.list.add(item);
                }
            }
            // Read from the top level of the reply, not from result. Without it, city_id stays
            // null.
            JSONObject object = jsonObject.optJSONObject("province");
            if (object != null) {
                info.city_id = object.optString("city_id");
            }

            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list = new ArrayList<>();
        public String city_id;
    }
}
