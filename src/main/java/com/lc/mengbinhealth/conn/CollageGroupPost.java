/*
 * Fetches the group-buy message list for a goods id and maps each object of the result array into
 * a GroupMsgListItem. parser returns null on a non-zero code. When result is not an array it
 * returns an Info with an empty list.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/groupMsgList")
public class CollageGroupPost extends BaseAsyPostForm<CollageGroupPost.Info> {

    /**
     * Goods id, which defaults to an empty string.
     */
    public String goods_id = "";

    public CollageGroupPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();

        if (t.optInt("code") == 0) {
            // Here result is itself the array, not an object that holds data.
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    GroupMsgListItem item1 = new GroupMsgListItem();
                    item1.group_activity_id = item.optString("group_activity_id");
                    item1.status = item.optString("status");
                    item1.cTime = item.optString("cTime");
                    item1.user = item.optString("user");
                    item1.state = item.optString("state");
                    info.list.add(item1);
                }
            }
        } else {
            return null;
        }

        return info;
    }


    /**
     * This is a non-static inner class, so each instance needs an enclosing CollageGroupPost,
     * which parser supplies.
     */
    public class GroupMsgListItem extends Item {
        public String group_activity_id;
        public String state;
        public String status;
        public String cTime;
        public String user;
    }


    /**
     * parser fills only list; message and code keep their defaults of null and 0.
     */
    public class Info {
        public String message;
        public int code;

        public List<GroupMsgListItem> list = new ArrayList<>();
    }
}
