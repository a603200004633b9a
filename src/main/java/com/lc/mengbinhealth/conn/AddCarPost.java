/*
 * Adds goods to the logged-in cart through cart/create and maps the response into Info, returning
 * null if mapping fails.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String store_id = "";
    /**
     * goods_id and number have no default and stay null until the caller sets them, unlike the
     * fields that default to empty strings.
     */
    public String goods_id;
    public String goods_name = "";
    public String file = "";
    public String number;
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";
    /**
     * When the caller changes neither field, discount stays "100" and is_vip stays "0".
     */
    public String discount = "100";
    public String is_vip = "0";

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
