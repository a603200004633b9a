/*
 * Logs in with phone and password and maps the JSON reply onto an AppUsernameLoginBean through
 * JsonUtil. The token arrives in a response header rather than the body. parserHeaders stores it
 * on this instance, and parser later copies it into bean.data, so the headers must be handled
 * before the body is parsed.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.AppUsernameLoginBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;//	string	是	登录手机号
    public String password;//	string	是	登录密码
    public String dev_type = "1";//设备类型 安卓1   ios 2
    public String token;

    @Override
    public void parserHeaders(Headers headers) {
        // okhttp's Headers.get returns null when the response has no token header.
        token = headers.get("token");
    }

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any failure, including a reply that maps with no data object, is printed and turns into
        // a null result.
        try {
            AppUsernameLoginBean bean = JsonUtil.parseJsonToBean(t.toString(), AppUsernameLoginBean.class);
            bean.data.token = token;
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
