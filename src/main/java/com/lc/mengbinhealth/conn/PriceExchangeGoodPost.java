/*
 * Form-posts to integral/preOrder and maps the reply onto Info via JsonUtil after the base parser.
 * A mapping exception is printed and turned into null. The public fields hold address, coordinate,
 * count, password, contact and integral_id values, and parser reads none of them.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/preOrder")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {

    public String from;
    public String address;
    public String province;
    public String city;
    public String area;
    public String street;
    public String lng;
    public String lat;
    public String number;
    public String pay_pass;
    public String name;
    public String phone;
    public String integral_id;


    public PriceExchangeGoodPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {

        super.parser(object);

        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
