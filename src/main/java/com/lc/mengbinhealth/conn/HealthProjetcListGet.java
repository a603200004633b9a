/*
 * Fetches the health-project list and converts the whole reply to a HealthProjectListBean through
 * JsonUtil. Any exception during that conversion is printed and swallowed, so a reply that cannot
 * be mapped gives null instead of an error.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.HealthProjectListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//健康领域列表数据
@HttpFiltration({})
@HttpInlet("object_index/getObjectList")
public class HealthProjetcListGet extends BaseAsyGetMB<HealthProjectListBean> {

    public HealthProjetcListGet(AsyCallBack<HealthProjectListBean> asyCallBack) {
        super(asyCallBack);
    }
    public String object_cate_id,store_id;
    //定位城市id
    public String city_id= BaseApplication.BasePreferences.readCityId();
    public  String store_engineer_id="";
    //页数
    public int page=1;
    @Override
    protected HealthProjectListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            HealthProjectListBean bean =
                    JsonUtil.parseJsonToBean(o.toString(), HealthProjectListBean.class);
            return bean;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
