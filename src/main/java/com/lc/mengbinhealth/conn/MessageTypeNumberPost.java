/*
 * Fetches the number of messages in each category (common, express, activity) and returns them as
 * strings exactly as sent. A nonzero code makes the parser return null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取消息条数
 */
@HttpInlet("message/statistics")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // All three counts are read from the same result object, and absent keys become empty
            // strings through optString.
            info.common = jsonObject.optJSONObject("result").optString("common");
            info.express = jsonObject.optJSONObject("result").optString("express");
            info.activity = jsonObject.optJSONObject("result").optString("activity");
            return info;
        }
        // Reached for any nonzero code, so callers must treat null as a failed request.
        return null;
    }

    public class Info {
        public String common;
        public String express;
        public String activity;
        public String message;
        public int code;
    }
}
