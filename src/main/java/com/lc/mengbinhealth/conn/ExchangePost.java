/*
 * Loads what an integral redemption needs: pickup points, the default delivery address and the
 * item summary. The parser builds ExchangePost.Info by hand, reading code first and filling the
 * rest only when code is 0. Pickup entries go into take_address, the address object into an
 * Address, and the result object into the item fields, with id copied from the request's
 * integral_id.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/conversion")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {

    public String integral_id;

    @Override
    protected ExchangePost.Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // optInt yields 0 when code is absent, so a reply without code is handled as success.
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONArray array = object.optJSONArray("take_address");
            // take_address is pre-built as an empty list, so a missing array or a non-zero code
            // leaves it empty rather than null.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    // TakeAddress is a non-static inner class, so each instance is created through
                    // the enclosing Info object.
                    Info.TakeAddress takeAddress = info.new TakeAddress();
                    takeAddress.take_id = obj.optString("take_id");
                    takeAddress.contacts_name = obj.optString("contacts_name");
                    takeAddress.contacts_phone = obj.optString("contacts_phone");
                    takeAddress.address = obj.optString("address");
                    info.take_address.add(takeAddress);
                }
            }

            JSONObject address = object.optJSONObject("address");
            if (address != null) {
                Address advertItem = new Address();
                advertItem.name = address.optString("name");
                advertItem.phone = address.optString("phone");
                advertItem.province = address.optString("province");
                advertItem.city = address.optString("city");
                advertItem.area = address.optString("area");
                advertItem.street = address.optString("street");
                advertItem.address = address.optString("address");
                // optDouble returns NaN when lat or lng is missing, so an absent coordinate shows
                // up as NaN, not 0.
                advertItem.lat = address.optDouble("lat");
                advertItem.lng = address.optDouble("lng");
                info.address = advertItem;
            }

            JSONObject jsonObject = object.optJSONObject("result");
            if (jsonObject != null) {
                // id comes from the request field, not from the reply, tying the summary to the
                // item that was asked for.
                info.id = integral_id;
                info.file = jsonObject.optString("file");
                info.name = jsonObject.optString("integral_name");
                info.integral = jsonObject.optInt("integral");
                info.price = jsonObject.optString("price");
                // only_take and integral fall back to 0 when their keys are absent.
                info.only_take = jsonObject.optInt("only_take");
                info.take_id = jsonObject.optString("take_id");
                info.tel = jsonObject.optString("tel");
                info.contact_name = jsonObject.optString("contact_name");
            }
        }

        return info;
    }

    public ExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info implements Serializable {
        public String message;
        public int code;
        public List<TakeAddress> take_address = new ArrayList<>();
        public Address address;
        public String id;
        public String file;
        public String name;
        public int integral;
        public String price;
        public int only_take;
        public String take_id;
        public String tel;
        public String contact_name;

        //take phone address
        public class TakeAddress {
            public String take_id;
            public String contacts_name;
            public String contacts_phone;
            public String address;
        }
    }

}
