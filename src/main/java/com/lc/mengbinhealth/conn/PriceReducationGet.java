/*
 * Built on BaseAsyPost despite the Get in its name, it calls goods/depreciate_goods and maps the
 * reply onto Info via JsonUtil after the base parser. Mapping exceptions are printed and give
 * null. price and goods_price start as empty strings, while store_id and goods_id start null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/depreciate_goods")
public class PriceReducationGet extends BaseAsyPost<Info> {


    public String store_id;
    public String price = "";
    public String goods_id;
    public String goods_price = "";

    public PriceReducationGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



}
