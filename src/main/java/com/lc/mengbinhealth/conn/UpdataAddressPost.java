/*
 * Form POST that updates a shipping address. Every field starts null, and parser maps the reply
 * onto the shared Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改收货地址
 */

@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;//地址id
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String location_address;//店铺接口接收的地址
    public String lat;
    public String lng;
    public String is_default;

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = null;
        try {
            // Any parse error is printed and swallowed, so parser returns null.
            info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
