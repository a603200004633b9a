/*
 * Fetches the service city list over a GET and maps the entire reply onto ServiceCityBean with
 * Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ServiceCityBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * des: 获取服务地址
 */
@HttpInlet("city_service/city_list")
public class ServiceCityGet extends BaseAsyGetMB<ServiceCityBean> {
    public ServiceCityGet(AsyCallBack<ServiceCityBean> callBack) {
        super(callBack);
    }

    @Override
    protected ServiceCityBean parser(JSONObject jsonObject) throws Exception {
        // Unlike the sibling parsers, this one skips super.parser and checks no code, so a failing
        // reply still maps whatever fields match. Any Gson exception propagates out of parser.
        ServiceCityBean info = null;
        Gson gon = new Gson();
        info = gon.fromJson(jsonObject.toString(), new TypeToken<ServiceCityBean>() {
        }.getType());
        return info;
    }
}
