/*
 * Form-posts to login/sms and returns an AppUsernameLoginBean whose data carries the token taken
 * from the response headers. The header hook has to run before parser, because parser copies the
 * token field into the bean. superior is read from BaseApplication preferences once, when the
 * object is built.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.AppUsernameLoginBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String superior = BaseApplication.BasePreferences.getDistributionId();
    public String phone;
    public String token;
    public String dev_type = "1";
    public String code;

    public PhoneLoginPost(AsyCallBack<AppUsernameLoginBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    public void parserHeaders(Headers headers) {
        // Headers.get returns null when no token header exists, and the bean then receives a null
        // token.
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {

        super.parser(object);
        try {

            AppUsernameLoginBean bean = JsonUtil.parseJsonToBean(object.toString(), AppUsernameLoginBean.class);
            // If mapping fails or the bean has no data object, the resulting exception is caught
            // below and null is returned.
            bean.data.token = token;
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
