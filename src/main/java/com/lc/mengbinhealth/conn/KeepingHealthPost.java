/*
 * Queries a paged store list for neck and lower-back care, filling the location fields from saved
 * preferences in the constructor. The reply is mapped whole onto StoreCommonBean with Gson, so any
 * JSON error propagates out of parser instead of becoming null.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 颈椎腰椎养护
 */

@HttpInlet("shop_info/extStoreList")
@HttpFiltration({})
public class KeepingHealthPost extends BaseAsyGetMB<StoreCommonBean> {
    public String city_id, lng, lat, has_health_col, type;
    public String card_type;
    public String sort;
    public int page;

    public KeepingHealthPost(AsyCallBack<StoreCommonBean> asyCallBack) {
        super(asyCallBack);
        // city_id, lng and lat are read once, at construction; a location stored after that is not
        // picked up unless the fields are set again.
        city_id = BaseApplication.BasePreferences.readCityId();
        lng = BaseApplication.BasePreferences.readLng();
        lat = BaseApplication.BasePreferences.readLat();
        has_health_col = "0";
        type = "1";//产品类型 1 颈椎 2腰椎
        page = 1;
    }

    @Override
    protected StoreCommonBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), StoreCommonBean.class);
    }

}
