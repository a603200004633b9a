/*
 * Requests the member premium price table and turns it into a two-column list of rank name and
 * discount, led by a fixed header row, ready to be shown as rows. Each row reuses MemberPost's
 * RankNext class, with the discount stored in its mark field. A nonzero code or a missing result
 * makes the parser return null instead of an Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员专属
 */
@HttpInlet("rank/premium_price")
public class MemberExclusivePost extends BaseAsyPost<MemberExclusivePost.Info> {

    public MemberExclusivePost(AsyCallBack<MemberExclusivePost.Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The server message is kept both on the Info and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            JSONArray rank_list = result.optJSONArray("rank_list");
            if (rank_list != null && rank_list.length() > 0) {
                // RankNext is an inner class of the inner class MemberPost.Info, so a MemberPost
                // and an Info must be built just to create one; the null callback serves only that
                // purpose. This header row holds the column titles and is added only when
                // rank_list has at least one entry, so an empty rank list leaves the list empty.
                MemberPost.Info.RankNext rankNext = (new MemberPost(null).new Info()).new RankNext();
                rankNext.rank_name = "会员等级";
                rankNext.mark = "折扣率";
                info.list.add(rankNext);
                for (int i = 0; i < rank_list.length(); i++) {
                    JSONObject object = rank_list.optJSONObject(i);
                    MemberPost.Info.RankNext next = (new MemberPost(null).new Info()).new RankNext();
                    next.rank_name = object.optString("rank_name");
                    // The discount goes into mark, so header and data rows use the same two
                    // fields; two ranks give a list of three rows.
                    next.mark = object.optString("discount");
                    info.list.add(next);
                }
            }
        } else
            return null;
        return info;
    }


    public class Info {
        public int code;
        public String message;
        public List<MemberPost.Info.RankNext> list = new ArrayList<>();
    }


}
