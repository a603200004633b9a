/*
 * Requests the card buying center listing and turns the whole JSON reply into a BuyCardCenter with
 * Gson after the base parser has run. Gson errors are not caught here and leave parser through its
 * throws clause.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.BuyCardCenter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card_manage/buy_center")
@HttpFiltration({})
public class BuyCardCenterGet extends BaseAsyGetMB<BuyCardCenter> {

    public String card_type="";
    public String store_id_str = "";//门店id,字符串形式
    // Read once from preferences when the request object is built, so a later city change is not
    // picked up by this instance.
    public String city_id = BaseApplication.BasePreferences.readCityId();//城市id

    public int page = 1; //分页参数，page=1表示第1页，page=2表示第2页。

    public BuyCardCenterGet(AsyCallBack<BuyCardCenter> callBack) {
        super(callBack);
    }

    @Override
    protected BuyCardCenter parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), BuyCardCenter.class);
    }
}
