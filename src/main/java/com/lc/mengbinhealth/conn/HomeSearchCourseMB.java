/*
 * Sends a search to search_service/index through the GET base class and maps the reply with Gson
 * into a SearchCourseBean. The goods and project searches use the same path and fields, and differ
 * in field defaults and result type. Gson errors are not caught and leave parser as exceptions.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.SearchCourseBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("search_service/index")
public class HomeSearchCourseMB extends BaseAsyGetMB<SearchCourseBean> {
    // The page counter starts at 1.
    public int page=1;
    // The city id comes from stored preferences when the object is built, not when the request is
    // sent.
    public String city_id= BaseApplication.BasePreferences.readCityId();
    // type and keywords both stay null until a caller assigns them.
    public String type;
    public String keywords;
    public HomeSearchCourseMB(AsyCallBack<SearchCourseBean> callBack) {
        super(callBack);
    }

    @Override
    protected SearchCourseBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return  new Gson().fromJson(t.toString(),SearchCourseBean.class);
    }
}
