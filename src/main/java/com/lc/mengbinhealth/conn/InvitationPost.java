/*
 * Loads the invitation page from packet/index and builds an ordered list of adapter items. A title
 * item with the invite code comes first, then a statistics item when statistics exists, and a
 * friends item when result is non-empty. A rule item pointing to a fixed article page always comes
 * last. The background image addresses are copied before the code check, and a non-zero code
 * returns null after TOAST is set.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.InvitationFriendItem;
import com.lc.mengbinhealth.recycler.item.InvitationRuleItem;
import com.lc.mengbinhealth.recycler.item.InvitationTitleItem;
import com.lc.mengbinhealth.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("packet/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Read before the code check, but on a non-zero code the whole info is discarded, so these
        // values are lost.
        info.face_bg_img = jsonObject.optString("face_bg_img");
        info.index_bg_img = jsonObject.optString("index_bg_img");
        if (info.code == 0) {
            // Always the first item when code is 0; if invite_code is missing, qr is an empty
            // string, since optString returns "" for absent keys.
            InvitationTitleItem invitationTitleItem = new InvitationTitleItem();
            invitationTitleItem.qr = jsonObject.optString("invite_code");
            info.list.add(invitationTitleItem);
            JSONObject  statistics= jsonObject.optJSONObject("statistics");
            if (statistics!=null){
                InvitationTwoItem invitationTitleItem1 = new InvitationTwoItem();
                invitationTitleItem1.people = statistics.optString("inviter");
                invitationTitleItem1.order = statistics.optString("order");
                // The packet key is stored in the pocket field.
                invitationTitleItem1.pocket = statistics.optString("packet");
                info.list.add(invitationTitleItem1);
            }
            JSONArray result = jsonObject.optJSONArray("result");
            // A single InvitationFriendItem holds every friend, so two result entries give one
            // list row with two Friends; an empty array adds no row.
            if (result != null && result.length() > 0) {
                InvitationFriendItem invitationFriendItem = new InvitationFriendItem();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject resultItem = result.optJSONObject(i);
                    InvitationFriendItem.Friend friend = new InvitationFriendItem.Friend();
                    friend.nickname = resultItem.optString("nickname");
                    friend.title = resultItem.optString("title");
                    friend.price = resultItem.optString("price");
                    friend.date_time = resultItem.optString("date_time");
                    invitationFriendItem.list.add(friend);
                }
                info.list.add(invitationFriendItem);
            }
            // Added last every time, so a successful reply always yields at least two items: title
            // and rule.
            InvitationRuleItem invitationRuleItem = new InvitationRuleItem();
            invitationRuleItem.url = "https://app.example/v2.0/html/article_view?article_id=19";
            info.list.add(invitationRuleItem);
            return info;
        }
        // Null instead of an info with the code, so callers must check for null and take the error
        // text from TOAST.
        return null;

    }

    public class Info {
        //状态码
        public int code;
        //信息
        public String message;
        public String face_bg_img;
        public String index_bg_img;
        //数据
        public List<Item> list = new ArrayList<>();
    }
}
