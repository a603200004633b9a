/*
 * Fetches the customer service hotline, which the reply carries as a plain string in result. It
 * returns that string in Info.phone along with code and message. A non-zero code returns null, and
 * the message is not copied to TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * des: 客服热线
 */
@HttpInlet("setting/hotline")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {
    public ServiceHotlineGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // result is read as a string. If it is missing, phone becomes an empty string rather
            // than null.
            info.phone = jsonObject.optString("result");
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public String phone;
    }
}
