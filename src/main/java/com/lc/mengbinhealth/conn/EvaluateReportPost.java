/*
 * Posts an evaluation report with star ratings and text, then maps the JSON reply into Info
 * through JsonUtil after the base parser runs.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {
    /**
     * goods_set starts as an empty JSONArray, so it is not null unless reassigned.
     */
    public JSONArray goods_set = new JSONArray();
    //物流
    public String express_star_num;
    public String express_content;
    //门店
    public String store_star_num;

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Mapping errors are printed and null is returned.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public EvaluateReportPost(AsyCallBack<Info> back) {
        super(back);
    }
}
