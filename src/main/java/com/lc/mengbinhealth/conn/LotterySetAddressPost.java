/*
 * Links a delivery address to a lottery prize order by sending member_address_id and
 * activity_order_id, both empty strings until set, and maps the whole reply onto the shared Info
 * entity through JsonUtil. A parse failure is printed and returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置奖品寄送地址
 */
@HttpInlet("lottery_activity/set_addres")
public class LotterySetAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id, activity_order_id;

    public LotterySetAddressPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
        activity_order_id = "";
        member_address_id = "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
