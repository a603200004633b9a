/*
 * Calls the share/license endpoint with no parameters of its own and maps the reply onto
 * BusinessLicenseList with JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.BusinessLicenseList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/license")
public class BusinessLicensePost extends BaseAsyPost<BusinessLicenseList> {
    public BusinessLicensePost(AsyCallBack<BusinessLicenseList> back) {
        super(back);
    }

    @Override
    protected BusinessLicenseList parser(JSONObject t) throws Exception {
        super.parser(t);
        // A reply that fails to map is printed and reported as null. The code is not checked, so
        // an error reply that maps still comes back as a list.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BusinessLicenseList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
