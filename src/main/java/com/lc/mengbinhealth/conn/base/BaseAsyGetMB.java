/*
 * Handles GET requests the same way as BaseAsyGet, but against a different base path. The
 * constructor seeds the request header with the saved token. parserHeaders saves and reapplies a
 * token that the response returns as "token" or "Token", and treats the value "500" as a logout.
 * parser logs each body, keeps its message in TOAST, and logs out on codes -200 and -201. toLogin
 * clears the session fields held in BaseApplication.BasePreferences and opens LoginActivity.
 */
package com.lc.mengbinhealth.conn.base;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyGet;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

//添加httpServer注解设置基础服务器地址
@HttpServer("https://api.example/v2.1/")
@HttpFinish(true)
public class BaseAsyGetMB<T> extends AsyGet<T> {

    public BaseAsyGetMB(AsyCallBack<T> callBack) {
        // The token is read from preferences only once, here; later changes reach this object only
        // through parserHeaders or refreshToken.
        super(callBack);
        /**
         * 获取上次保存的token存入请求头
         */
        header("token", BaseApplication.BasePreferences.getToken());
    }

    /**
     * 解析header
     */
    @Override
    protected void parserHeaders(Headers headers){
        // The lowercase header is checked first; if both spellings are present, the capitalised
        // one is processed last and wins, unless the lowercase value was "500".
        if (!TextUtil.isNull(headers.get("token"))) {
            if (TextUtils.equals(headers.get("token"),"500")){
                // "500" is treated as a logout signal, not a token; returning here skips the
                // second header check as well.
                toLogin();
                return;
            }
            /**
             * 保存新token并更新请求头
             */
            BaseApplication.BasePreferences.saveToken(headers.get("token"));
            // Keeping the header in step lets a second execute of this object send the token it
            // just received.
            header("token", headers.get("token"));
        }
        if (!TextUtil.isNull(headers.get("Token"))) {
            if (TextUtils.equals(headers.get("Token"),"500")){
                toLogin();
                return;
            }
            /**
             * 保存新token并更新请求头
             */
            BaseApplication.BasePreferences.saveToken(headers.get("Token"));
            header("token", headers.get("Token"));
        }
    }


    /**
     * 打印返回数据并保存提示信息，code为-200或-201时跳转登录
     */
    @Override
    protected T parser(JSONObject json) throws Exception {
        LogUtils.e(json.toString());
        TOAST = json.optString("message");
        // Missing or non-numeric codes read as 0 through optInt and do not trigger logout; TOAST
        // is set before this check in every case.
        if (json.optInt("code") == -200 || json.optInt("code") == -201) {
            toLogin();

        }
        // Returns null regardless of the body; callers get data only if a subclass overrides
        // parser.
        return null;
    }

    // 清除本地登录信息并跳转登录页
    private void toLogin() {
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.BasePreferences.saveAvatar("");
        // The distribution id goes back to "0", not to an empty string.
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveMemberId("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        // NEW_TASK is needed to start an activity from a non-Activity context; SINGLE_TOP avoids a
        // second LoginActivity when one is already on top.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * 手动刷新请求头中token
     *
     * @param token
     */
    public void refreshToken(String token) {
        // Changes only this request's header; preferences are not written.
        header("token", token);
    }
}
