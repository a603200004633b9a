/*
 * Sends a cart entry, identified by goods and cart id, to the cart/collect endpoint as a form
 * request, and maps the JSON response onto the shared Info bean.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/collect")
public class MoveCollectPost extends BaseAsyPostForm<Info>
{
    public String goods_id;
    public String cart_id;
    public MoveCollectPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = null;
        try {
            // A failure here is printed, not thrown, and the callback gets null.
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return info;
    }

}
