/*
 * Posts to cart/update to change a cart line keyed by cart_id, along with its attributes,
 * quantity, price and goods data. The response is mapped into the shared Info entity through
 * JsonUtil, and a mapping failure gives a null result. It has the same fields as
 * EditCarNoLoginPost except that it lacks identification and uses cart_id instead of
 * login_cart_id.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/update")
public class EditCarPost extends BaseAsyPostForm<Info> {
    public String cart_id;
    public String attr;
    public String number;
    public String price;
    public String goods_name;
    public String file;
    public String goods_attr;
    public String goods_id;
    /**
     * products_id defaults to an empty string; the other strings start null.
     */
    public String products_id = "";
    public int inventory;

    public EditCarPost(AsyCallBack<Info> back) {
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
