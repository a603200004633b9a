/*
 * Logged-in counterpart of the guest quantity update: sends cart_id and number to cart/add_number
 * and maps the reply into Info, yielding null if mapping throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {

    public AddGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String cart_id;
    /**
     * number defaults to 0 when the caller leaves it unset.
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
