/*
 * Fetches one page of messages of a single category and sorts each entry into the matching typed
 * list of MessageListItem. The type field chooses the category and must be set before the response
 * is parsed, because the parser compares it for every entry. The page field selects the page. A
 * nonzero code or a missing result makes the parser return null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.MessageDiscountItem;
import com.lc.mengbinhealth.recycler.item.MessageListItem;
import com.lc.mengbinhealth.recycler.item.MessageLogisticsItem;
import com.lc.mengbinhealth.recycler.item.MessageNoticeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取消息列表数据（物流消息  折扣消息  通知消息）
 */
@HttpInlet("message/index")
public class MessageListPost extends BaseAsyPostForm<MessageListItem> {
    /**
     * Page number of the message list to request.
     */
    public int page;

    /**
     * Category selector: "1" gives logistics items, "2" gives discount items, and any other value
     * gives notice items.
     */
    public String type;

    public MessageListPost(AsyCallBack<MessageListItem> back) {
        super(back);
    }

    @Override
    protected MessageListItem parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        MessageListItem info = new MessageListItem();
        // The server message is stored on the item and also in TOAST.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // Paging counts left out of the response read as 0 through optInt.
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            // A missing data array leaves all three lists empty, while the paging values are still
            // set.
            JSONArray jsonArray = result.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    // The whole page goes into a single list, because type is fixed for the
                    // request. For example, type "2" with three entries fills discountItems with
                    // three items and leaves the other lists empty.
                    if (type.equals("1")) {
                        MessageLogisticsItem item = new MessageLogisticsItem();
                        item.title = object.optString("title");
                        item.describe = object.optString("describe");
                        item.date_time = object.optString("date_time");
                        item.express_number = object.optString("express_number");
                        item.express_value = object.optString("express_value");
                        item.file = object.optString("file");
                        item.jump_state = object.optString("jump_state");
                        item.attach_id = object.optString("attach_id");
                        item.express_type = object.optString("express_type");
                        info.logisticsItems.add(item);
                    } else if (type.equals("2")) {
                        MessageDiscountItem item = new MessageDiscountItem();
                        item.title = object.optString("title");
                        item.describe = object.optString("describe");
                        item.date_time = object.optString("date_time");
                        item.file = object.optString("file");
                        item.jump_state = object.optString("jump_state");
                        item.attach_id = object.optString("attach_id");
                        item.end_time = object.optString("end_time");
                        item.current_time = object.optString("current_time");
                        item.express_value = object.optString("express_value");
                        item.express_number = object.optString("express_number");
                        info.discountItems.add(item);
                    } else {
                        MessageNoticeItem item = new MessageNoticeItem();
                        item.title = object.optString("title");
                        item.describe = object.optString("describe");
                        item.date_time = object.optString("date_time");
                        item.file = object.optString("file");
                        item.jump_state = object.optString("jump_state");
                        item.attach_id = object.optString("attach_id");
                        item.express_value = object.optString("express_value");
                        item.express_number = object.optString("express_number");
                        info.noticeItems.add(item);
                    }
                }
            }

        } else
            return null;
        return info;
    }
}
