/*
 * Requests the details of one group-buy activity and turns the JSON reply into a
 * CollageDetailBean. parser keeps message and code and returns null when code is not 0. Otherwise
 * it builds a CollinglItem from result, with its participants and the count of open slots. It then
 * packs the top-level group_list goods into rows of two and copies two ids from the encrypt
 * object.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.CollageDetailBean;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.CollinglItem;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/view")
public class CollageDetailsGet extends BaseAsyPostForm<CollageDetailBean> {

    public String group_activity_attach_id;

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CollageDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);
        CollageDetailBean info = new CollageDetailBean();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // Any non-zero code ends parsing with null, so callers get either a filled bean or null.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {

                CollinglItem collinglItem = new CollinglItem();
                collinglItem.group_activity_attach_id = result.optString("group_activity_attach_id");
                collinglItem.group_activity_id = result.optString("group_activity_id");
                collinglItem.owner_id = result.optString("member_id");
                collinglItem.status = result.optString("status");
                collinglItem.attr = result.optString("attr");
                collinglItem.title = result.optString("goods_name");
                collinglItem.thumb_img = result.optString("file");
                collinglItem.shop_price = result.optString("original_price");
                collinglItem.group_price = result.optString("single_price");
                collinglItem.goods_id = result.optString("goods_id");
                collinglItem.group_num = result.optInt("group_num");
                collinglItem.end_time = result.optInt("end_time");
                // The server value is multiplied by 1000 as a long, so 90 becomes 90000 and large
                // values cannot overflow int arithmetic; end_time above is kept as read.
                collinglItem.continue_time = result.optInt("continue_time") * 1000L;
                collinglItem.order_attach_id = result.optString("order_attach_id");
                collinglItem.state = result.optString("state");

                // Participants fill groupMemberList in reply order, and the first one's avatar
                // becomes the activity's avatar.
                JSONArray group_member = result.optJSONArray("participant");
                if (group_member != null) {
                    for (int i = 0; i < group_member.length(); i++) {
                        JSONObject item = group_member.optJSONObject(i);
                        CollinglItem.GroupMember gm = new CollinglItem.GroupMember();
                        gm.nickname = item.optString("nickname");
                        gm.member_id = item.optString("member_id");
                        gm.avatar = item.optString("avatar");
                        if (i == 0) {
                            collinglItem.avatar = gm.avatar;
                        }
                        collinglItem.groupMemberList.add(gm);
                    }

                    // collinglItem is attached to the bean only when a participant array exists;
                    // without it info.collinglItem is not assigned and stillleft is not computed.
                    info.collinglItem = collinglItem;
                    // Slots still open: a group_num of 5 with 2 participants gives 3.
                    info.stillleft = (collinglItem.group_num - collinglItem.groupMemberList.size());
                }

                // group_list is read from the top level of the reply, not from result, but only
                // when result was present.
                JSONArray array = t.optJSONArray("group_list");

                if (array != null) {
                    GoodsItem gs = new GoodsItem();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        GoodItem g = new GoodItem();
                        g.id = item.optString("good_id");
                        g.group_price = item.optString("group_price");
                        g.shop_price = item.optString("shop_price");
                        g.group_num = item.optString("group_num");
                        g.title = item.optString("goods_name");
                        g.group_success_num = item.optString("group_success_num");
                        g.thumb_img = item.optString("file");
                        // Goods are packed into GoodsItem rows of at most two, so five goods a..e
                        // give rows [a,b], [c,d], [e]. A full row is added when the next good
                        // arrives, and the last row is added at the final index.
                        if (gs.list.size() == 2) {
                            info.list.add(gs);
                            gs = new GoodsItem();
                            gs.list.add(g);
                        } else {
                            gs.list.add(g);
                        }
                        if (i == (array.length() - 1) && !info.list.contains(gs)) {
                            info.list.add(gs);
                        }
                    }
                }
            }
            // encrypt is read whenever code is 0, even if result was missing.
            JSONObject encrypt = t.optJSONObject("encrypt");
            if (encrypt != null) {
                info.group_activity_attach_id = encrypt.optString("group_activity_attach_id");
                info.member_id = encrypt.optString("member_id");
            }
        } else {
            return null;
        }
        return info;
    }
}
