/*
 * Loads a page of the user's fans, filtered by type and ordered by order and sort, and turns each
 * record into a FansItem. parser always returns an Info. With code 0 it fills the paging values
 * and the list. Otherwise only code and message are set.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.FansItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_my/fans")//我的粉丝
public class DistributionMyFansPost extends BaseAsyPostForm<DistributionMyFansPost.Info> {

    //0-所有，1-一级，2-二级
    public String type = "0";
    //默认最新，1-最新，2-总消费额，3发展时间
    public String order = "0";
    //1为排序，2-倒序
    public String sort = "1";
    /**
     * Starts at 1. current_page and per_page in the result tell which page came back and its size.
     */
    public int page = 1;

    public DistributionMyFansPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is kept on the result and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code==0){
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                JSONArray array = data.optJSONArray("data");
                // A missing data array leaves the list empty while the paging values stay as read.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object=array.optJSONObject(i);
                        FansItem fansItem=new FansItem();
                        fansItem.distribution_id=object.optString("distribution_id");
                        fansItem.member_id=object.optString("member_id");
                        fansItem.recommend_time=object.optString("recommend_time");
                        fansItem.total_brokerage=object.optString("total_brokerage");
                        fansItem.order_num=object.optString("order_num");
                        fansItem.nickname=object.optString("nickname");
                        fansItem.avatar=object.optString("avatar");
                        // Each item carries the request's type filter as read when parsing, not a
                        // value from the response.
                        fansItem.type=type;
                        info.list.add(fansItem);
                    }
                }
            }
            return info;
        }
        // A nonzero code still returns the Info, with an empty list and zero paging values.
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<FansItem> list = new ArrayList<>();


        public int total;
        public int per_page;
        public int current_page;
    }
}
