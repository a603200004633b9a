/*
 * Fetches index/index through the GET base class with connect and read timeouts of 5, logs the raw
 * reply, and converts it with Gson into a HomeDataBean. Unlike the JsonUtil-based requests, a Gson
 * failure is not caught here and leaves parser as an exception.
 */
package com.lc.mengbinhealth.conn;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpTimeout;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("index/index")
@HttpTimeout(connect = 5, read = 5)
public class HomeConnPost extends BaseAsyGetMB<HomeDataBean> {

    // Coordinates are read from stored preferences once, when the request object is built, so a
    // location saved later needs a new instance or a reassignment.
    public String lat = BaseApplication.BasePreferences.readLat();
    public String lng = BaseApplication.BasePreferences.readLng();
    // Stays null until a caller assigns it.
    public String city_name;
    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // The whole reply is written to the log at error level before conversion.
        LogUtils.e(t.toString());
        return new Gson().fromJson(t.toString(),HomeDataBean.class);
    }




}
