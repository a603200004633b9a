/*
 * Sends a search to search_service/index through the GET base class and converts the reply with
 * Gson into a SearProjectBean. It carries the same page, keywords, city_id and type fields as the
 * other two searches on this path, and it does not catch Gson errors.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.SearProjectBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("search_service/index")
public class HomeSearchProPostMB extends BaseAsyGetMB<SearProjectBean> {
    // The page counter starts at 1.
    public int page=1;
    // Null until assigned, as is type below.
    public String keywords;
    // The city id is read from stored preferences when the object is created.
    public String city_id= BaseApplication.BasePreferences.readCityId();
    public String type;
    public HomeSearchProPostMB(AsyCallBack<SearProjectBean> callBack) {
        super(callBack);
    }

    @Override
    protected SearProjectBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return  new Gson().fromJson(t.toString(),SearProjectBean.class);
    }
}
