/*
 * Redeems an integral item as a form post, carrying the item id, a quantity and a delivery contact
 * with address and coordinates, and maps the reply into Info via JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/redemption")
public class ExchangeGoodPost extends BaseAsyPostForm<Info> {

    public String integral_id;
    /**
     * Every field here, number, lat and lng included, is a String with no default, so each is null
     * until assigned.
     */
    public String number;
    public String from;
    public String name;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String phone;
    public String lng;
    public String lat;

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ExchangeGoodPost(AsyCallBack<Info> back) {
        super(back);
    }
}
