/*
 * Adds goods to the cart of a user who is not logged in, through login_cart/create. The device is
 * identified by the UUID from BaseApplication.BasePreferences instead of a login. The response is
 * mapped into Info, or becomes null when mapping fails.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Field initializers run when the object is built, so a UUID stored after construction is not
     * seen by this instance.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String goods_id = "";
    public String store_id = "";
    public String goods_name = "";
    public String file = "";
    public String number = "";
    public String attr = "";
    public String goods_attr = "";
    public String products_id = "";

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
