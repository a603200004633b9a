/*
 * Sends a new quantity for a cart line of a user who is not logged in, through
 * login_cart/add_number. The line is keyed by the device UUID and login_cart_id, and the reply is
 * mapped into Info, or null on mapping failure.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

    public AddGoodNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String identification = BaseApplication.BasePreferences.readUUID();
    public String login_cart_id;
    /**
     * As an int, number is 0 unless set and can never be null.
     */
    public int number;

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
