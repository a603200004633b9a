/*
 * Carries a new address to address/create, with its province, city, area, street, coordinates and
 * default flag, and maps the response into Info with JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/create")
public class AddAddressPost extends BaseAsyPostForm<Info> {

    public String address;
    public String name;
    public String phone;
    public String is_default;
    public String province;
    public String city;
    public String area;
    public String street;
    public String lng;
    public String lat;
    public String location_address;

    public AddAddressPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure is printed and becomes a null result rather than an exception, so
        // callers must accept null.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
