/*
 * Posts to index/package_list and returns the reply mapped onto PackageListBean via JsonUtil. The
 * server message is copied into TOAST before mapping starts. TOAST is therefore set even when
 * mapping fails, in which case the stack trace is printed and null is returned.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.PackageListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/package_list")
public class PackageListPost extends BaseAsyPost<PackageListBean> {

    public PackageListPost(AsyCallBack<PackageListBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected PackageListBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            TOAST = object.optString("message");
            return JsonUtil.parseJsonToBean(object.toString(), PackageListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
