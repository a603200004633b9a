/*
 * Fetches the health index and maps the whole JSON reply onto HealthFitBean with Gson, going
 * through the reply's string form. No code check is made. page, city_name, lng and lat are public
 * fields whose defaults are read from the stored preferences when the object is constructed.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.HealthFitBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/health")
public class HealthFitGet extends BaseAsyGetMB<HealthFitBean> {
    public HealthFitGet(AsyCallBack<HealthFitBean> asyCallBack) {
        super(asyCallBack);
    }
    public  int page=1;
    public String city_name= BaseApplication.BasePreferences.readCity();
    public String lng = BaseApplication.BasePreferences.readLng();
    public String lat = BaseApplication.BasePreferences.readLat();
    @Override
    protected HealthFitBean parser(JSONObject o) throws Exception {

        Gson gson = new Gson();
        HealthFitBean currentLiveBeanList = gson.fromJson(o.toString(), new TypeToken<HealthFitBean>() {
        }.getType());
        return currentLiveBeanList;
    }
}
