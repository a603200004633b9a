/*
 * Confirms receipt of a lottery prize for order_id and maps the whole reply onto the shared Info
 * entity through JsonUtil. A parse exception is printed and returned as null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认领取奖品
 */
@HttpInlet("lottery_activity/confirm_take")
public class LotteryConfirmTakePost extends BaseAsyPostForm<Info> {
    /**
     * Not set in the constructor, so it is null until the caller assigns it.
     */
    public String order_id;

    public LotteryConfirmTakePost(AsyCallBack<Info> callBack) {
        super(callBack);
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
