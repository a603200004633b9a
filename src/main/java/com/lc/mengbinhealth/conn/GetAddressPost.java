/*
 * Loads one saved address by member_address_id and copies the result fields into a nested Info. An
 * Info is returned even on failure, so callers tell the outcome apart by Info.code. The server
 * message goes to TOAST in every case.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/find")
public class GetAddressPost extends BaseAsyPostForm<GetAddressPost.Info> {

    public String member_address_id;

    public GetAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // Set before the code check, so a failure message is still available.
        TOAST = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // On a non-zero code or a missing result, address stays the fresh default Address rather
        // than null, with none of its fields set by this method.
        if (info.code == 0) {
            if (result != null) {
                info.address.member_address_id = result.optString("member_address_id");
                info.address.name = result.optString("name");
                info.address.phone = result.optString("phone");
                info.address.province = result.optString("province");
                info.address.city = result.optString("city");
                info.address.area = result.optString("area");
                info.address.street = result.optString("street");
                info.address.address = result.optString("address");
                info.address.location_address = result.optString("location_address");
                info.address.is_default = result.optString("is_default");
                // optDouble gives NaN when lat or lng is absent or not numeric, so check with
                // Double.isNaN before using the coordinates.
                info.address.lat = result.optDouble("lat");
                info.address.lng = result.optDouble("lng");
            }
        }
        return info;
    }

    /**
     * A non-static inner class, so it can only be built with an enclosing GetAddressPost instance,
     * as parser does.
     */
    public class Info extends Item {
        public int code;
        public Address address = new Address();
    }
}
