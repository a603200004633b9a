/*
 * Fetches the user's member card and wraps it in Info as a one-item list. parser needs code 0 and
 * a result object; otherwise it returns null after setting TOAST. The current rank's mark and name
 * come from the nested now object.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MemBerCard;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 会员卡
 */
@HttpInlet("rank/card")
public class MemberCardPost extends BaseAsyPost<MemberCardPost.Info> {
    public MemberCardPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            MemBerCard member_card = new MemBerCard();
            member_card.nickname = result.optString("nickname");
            member_card.card_number = result.optString("card_number");
            member_card.usable_money = result.optString("usable_money");
            member_card.pay_state = result.optString("pay_state");
            member_card.growth_value = result.optString("growth_value");

            JSONObject now = result.optJSONObject("now");
            // Without a now object, mark and rank_name are left unset on the card.
            if (now != null) {
                member_card.mark = now.optString("mark");
                member_card.rank_name = now.optString("rank_name");
            }


            // A successful reply puts exactly one card in the list, so callers can read index 0.
            info.list.add(member_card);

            return info;
        }
        return null;
    }

    public class Info {
        /**
         * Created empty, so it is never null.
         */
        public List<MemBerCard> list = new ArrayList<>();
        public int code;
        public String message;
    }
}
