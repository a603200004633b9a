/*
 * Maps the entire response object onto ShopHomeBean with Gson, which matches JSON keys to field
 * names and ignores keys that have no field.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.ShopHomeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/index")
public class ShopHomeIndex extends BaseAsyPost<ShopHomeBean> {

    @Override
    protected ShopHomeBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // The JSONObject is turned back into text because Gson is given a string to parse here.
        return new Gson().fromJson(o.toString(), ShopHomeBean.class);
    }

    public ShopHomeIndex(AsyCallBack<ShopHomeBean> callBack) {
        super(callBack);
    }
}
