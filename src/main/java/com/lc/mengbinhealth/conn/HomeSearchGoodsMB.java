/*
 * Sends a search to search_service/index through the GET base class and maps the reply with Gson
 * into a SearchGoodsBean. Field defaults set the search up before a caller assigns keywords. Gson
 * errors are not caught here.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("search_service/index")
public class HomeSearchGoodsMB extends BaseAsyGetMB<SearchGoodsBean> {
    // The page counter starts at 1.
    public int page=1;
    // keywords starts as an empty string and type as "2", unlike the course and project searches,
    // where both begin null.
    public String keywords="";
    public String type="2";
    // Read from stored preferences once, at construction, so a city change later is not picked up
    // by this instance.
    public String city_id= BaseApplication.BasePreferences.readCityId();
    public HomeSearchGoodsMB(AsyCallBack<SearchGoodsBean> callBack) {
        super(callBack);
    }

    @Override
    protected SearchGoodsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return  new Gson().fromJson(t.toString(),SearchGoodsBean.class);
    }
}
