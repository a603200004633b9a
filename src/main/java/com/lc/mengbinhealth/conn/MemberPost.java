/*
 * Fetches the member rank page and maps the whole JSON response onto MemberInfo with Gson. The
 * nested Info model is not what the parser returns. MemberExclusivePost borrows its RankNext class
 * for the rows of its price table.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MemberInfo;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取会员页等级
 */
@HttpInlet("rank/index")
public class MemberPost extends BaseAsyPost<MemberInfo> {

    public MemberPost(AsyCallBack<MemberInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MemberInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Gson fills MemberInfo from the full response, code and message included, so its field
        // names must match the JSON keys.
        return new Gson().fromJson(jsonObject.toString(), MemberInfo.class);
    }

    /**
     * Info is a non-static inner class, so creating one needs an enclosing MemberPost. Each nested
     * rank class in turn needs an enclosing Info.
     */
    public class Info {
        public String rank_points;   //成长值
        public int code;
        public String message;
        public RankNow rankNow = new RankNow();
        public RankNext rankNext = new RankNext();
        public RankDefault rankDefault = new RankDefault();
        public String avatar;
        public String nickname;
        /**
         * The rank entries extend Item, so they can be handed to an adapter directly.
         */
        public List<RankBena> list = new ArrayList<>();

        public class RankNow {
            public String rank_name;
            public String max_points;
            public String mark;
            public String member_rank_id;

            public String now_iv;  //等级图标
            public String now_tv;
        }

        /**
         * Holds only a name and a mark, plus threshold and icon fields; callers fill it by hand.
         */
        public class RankNext {
            public String rank_name;
            public String mark;
            public String min_points;
            public String next_iv;
        }

        public class RankDefault {
            public String rank_name;
            public String member_rank_id;
            public String mark;
            public String file2;
            public String min_points;
            public String max_points;
        }

        public class RankBena extends Item {
            public String rank_name;
            public String file2;
            public String mark;
            public String member_rank_id;
            public String min_points;
            public String max_points;

        }
    }

}
