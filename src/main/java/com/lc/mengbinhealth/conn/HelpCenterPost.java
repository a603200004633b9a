/*
 * Posts to setting/help_center through the POST base class and maps the full JSON reply onto
 * HelpCenterList with JsonUtil. The class declares no request fields of its own.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.HelpCenterList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/help_center")
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {


    public HelpCenterPost(AsyCallBack<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any exception from JsonUtil is printed and swallowed; the method then returns null
        // rather than throwing.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HelpCenterList.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }





}
