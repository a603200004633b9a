/*
 * Performs a lottery draw for activity_id and reads the outcome: record text, draw and prize type,
 * prize id, order id and, when present, a delivery address. parser returns an Info in every case,
 * so callers must check code rather than null. On failure only message and code are filled.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取抽奖结果
 */
@HttpInlet("lottery_activity/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {
    public String activity_id, update_time;

    public LotteryResultPost(AsyCallBack<Info> call) {
        super(call);
        // update_time starts empty, while activity_id stays null until assigned.
        update_time = "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        info.code = jsonObject.optInt("code");
        if (info.code == 0 && data != null) {
            info.lottery_record = data.optString("lottery_record");
            info.draw_type = data.optString("draw_type");
            info.prize_type = data.optString("prize_type");
            info.prize_id = data.optString("prize_id");
            // order_id comes from the top level of the reply, while the other outcome fields come
            // from data.
            info.order_id = jsonObject.optString("order_id");
            // address stays null when data holds no address object.
            JSONObject address = data.optJSONObject("address");
            if (address != null) {
                info.address = new Address();
                info.address.member_address_id = address.optString("member_address_id");
                info.address.phone = address.optString("phone");
                info.address.name = address.optString("name");
                info.address.province = address.optString("province");
                info.address.city = address.optString("city");
                info.address.area = address.optString("area");
                info.address.street = address.optString("street");
                info.address.address = address.optString("address");
            }
            return info;
        }
        return info;
    }



    /**
     * title is declared here but never filled by parser.
     */
    public class Info extends Item {
        public String message, prize_id, prize_type, draw_type, lottery_record, title,order_id;
        public int code;
        public Address address;

    }
}
