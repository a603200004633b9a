/*
 * Gets index/curPopularity and maps the whole reply onto ShopHomeBean with Gson, without calling
 * the base parser. classify_id is not read in this class, and Gson errors propagate.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.lc.mengbinhealth.entity.ShopHomeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/curPopularity")
public class PopularityGet  extends BaseAsyGet<ShopHomeBean> {

    public String classify_id;

    public PopularityGet(AsyCallBack<ShopHomeBean> callBack) {
        super(callBack);
    }

    @Override
    protected ShopHomeBean parser(JSONObject object) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),ShopHomeBean.class);
    }
}
