/*
 * Reads the same integral/index reply as IntegralHome2Post, but into IntegralHomeInfo fields
 * rather than a list of adapter rows. Member fields are copied onto info.memberInfo and the advert
 * becomes info.adv. A non-zero code returns null after the message has been put into TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Adv;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHomePost  extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralHomeInfo info = new IntegralHomeInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject jsonObjectMemberInfo = jsonObject.optJSONObject("member_info");
            // Writes into the memberInfo object that IntegralHomeInfo already holds; without
            // member_info those fields keep their defaults.
            if (jsonObjectMemberInfo != null){
                info.memberInfo.avatar = jsonObjectMemberInfo.optString("avatar");
                info.memberInfo.nickname = jsonObjectMemberInfo.optString("nickname");
                info.memberInfo.pay_points = jsonObjectMemberInfo.optString("pay_points");
                info.memberInfo.sign_state = jsonObjectMemberInfo.optString("sign_state");
                info.memberInfo.continuous_days = jsonObjectMemberInfo.optString("continuous_days");
                info.memberInfo.integral = jsonObjectMemberInfo.optString("integral");
            }
            JSONObject jsonObjectAdv = jsonObject.optJSONObject("adv");
            if (jsonObjectAdv != null){
                Adv adv =new Adv();
                adv.content = jsonObjectAdv.optString("content");
                // The advert's status key is stored as type.
                adv.type = jsonObjectAdv.optString("status");
                adv.file= jsonObjectAdv.optString("file");
                // info.adv stays unset when the reply has no adv object, so readers should check
                // it.
                info.adv = adv;
            }
            return info;
        }
        // Null rather than an info with the code, so the caller cannot read the code from the
        // result.
        return null;

    }
}
