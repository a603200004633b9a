/*
 * Fetches chat history between the current user and the target store and maps a successful reply
 * to ChatLogListModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.connmodle.ChatLogListModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取聊天记录
 */

@HttpInlet(Conn.CUSTOMER_GETCHATLOG)
public class GetChatLogAsyPost extends BaseAsyPost<ChatLogListModle> {

    /**
     * Store and member ids are copied from WebSocketSetting at construction, so the target and
     * user must be set before the request is built.
     */
    public String store_id = WebSocketSetting.getIntance().getTarget_id();

    /**
     * Defaults are sent as text: limit "10", and last_id and first_message_time "0"; the fields
     * are public, so a caller can change them after construction.
     */
    public String limit = "10";

    public String last_id = "0";

    public String first_message_time = "0";

    public String member_id = WebSocketSetting.getIntance().getUser_id();

    public GetChatLogAsyPost(AsyCallBack<ChatLogListModle> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Reached only after BaseAsyPost.parser sees a success code; otherwise the result is null.
     */
    @Override
    protected ChatLogListModle parserData(JSONObject object) {
        return new Gson().fromJson(object.toString(),ChatLogListModle.class);
    }
}
