/*
 * Lowers an item's quantity in the cart used before login. The cart line is named by
 * login_cart_id, and the device is identified by a UUID from preferences. The reply is parsed into
 * the shared Info entity.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/reduce_number")
public class ReduceGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * The UUID is read from preferences when the request object is built and stays fixed for that
     * instance.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String login_cart_id;
    public int number;

    public ReduceGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // A JsonUtil failure is printed and becomes a null result.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
