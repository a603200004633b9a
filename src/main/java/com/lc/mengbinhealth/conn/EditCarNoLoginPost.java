/*
 * Posts to login_cart/update to change a cart line keyed by login_cart_id, with identification
 * taken from the UUID in preferences. The response is mapped into the shared Info entity with
 * JsonUtil. A mapping failure is printed and gives a null result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/update")
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {
    /**
     * readUUID runs once, when the object is constructed.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String login_cart_id;
    public String attr;
    public String number;
    public String price;
    public String goods_name;
    public String file;
    public String goods_attr;
    public String goods_id;
    /**
     * products_id defaults to an empty string, while the other string fields start null.
     */
    public String products_id = "";
    public int inventory;

    public EditCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = null;
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }
}
