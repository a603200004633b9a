/*
 * Requests pages of order evaluations from order/orderEvaluateList, starting at page 1, and maps
 * the whole response JSON onto EvaluateSuccessList through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.EvaluateSuccessList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {

    public int page = 1;

    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Any exception from the mapping is caught and its stack trace printed, so parser
            // returns null instead of throwing.
            return JsonUtil.parseJsonToBean(o.toString(), EvaluateSuccessList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
