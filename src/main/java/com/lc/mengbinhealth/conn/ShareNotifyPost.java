/*
 * Posts to the share notify endpoint and maps the whole reply onto the shared Info entity through
 * JsonUtil. No request fields are declared here.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * des: 分享通知
 */
@HttpInlet("share/notify")
public class ShareNotifyPost extends BaseAsyPost<Info> {
    public ShareNotifyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = null;
        // Mapping errors are printed and swallowed, which leaves null for the callback.
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
