/*
 * Loads a page of earnings details and turns it into a flat list of adapter items. The list holds
 * an optional summary row, then, for each period, a title row followed by its order rows. The
 * request fields come, type and page steer what parser builds. come and type are copied into title
 * rows, and distribution_id into order rows. parser fills paging data only when code is 0 and
 * returns null otherwise, so callers must handle a null result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.ProfitConItem;
import com.lc.mengbinhealth.recycler.item.ProfitOrderItem;
import com.lc.mengbinhealth.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_my/earnings_details")//分销详情
public class DistributionFansEarnPost extends BaseAsyPostForm<DistributionFansEarnPost.Info> {


    /**
     * Defaults to "0" and is copied into every order row the parser builds.
     */
    public String distribution_id = "0";
    //粉丝的member_id
    public String come;
    //0-显示待付款，1显示代发货，2代收货,6待评论，3完成，0-3显示全部
    public String type = "0";
    //年月，0显示全部
    public String date = "0";
    /**
     * Starts at 1. The summary row is added only on the first page.
     */
    public int page = 1;

    public DistributionFansEarnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message goes both to the result and to the inherited TOAST field, before the code is
        // checked.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                // The summary row appears only when come is "0" and page is 1, so later pages
                // append without repeating it.
                if (come.equals("0") && page == 1) {
                    //全部为0，显示总订单和总金额
                    ProfitOrderItem orderItem = new ProfitOrderItem();
                    // order_all is the total record count as text, so a total of 25 gives "25".
                    orderItem.order_all = info.total + "";
                    orderItem.money = data.optString("total_price");
                    info.list.add(orderItem);
                }
                JSONArray array = data.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        ProfitTitleItem titleItem = new ProfitTitleItem();
                        // Title rows carry the request's come and type as read at parse time, not
                        // values from the response.
                        titleItem.come = come;
                        titleItem.month = object.optString("date");
                        titleItem.money = object.optString("subtotal_price");
                        titleItem.type = type;
                        JSONArray list = object.optJSONArray("list");
                        // A title row is added only when its list has entries, so a period with an
                        // empty or missing list leaves no row at all.
                        if (list != null && list.length() > 0) {
                            info.list.add(titleItem);
                            for (int j = 0; j < list.length(); j++) {
                                JSONObject item = list.optJSONObject(j);
                                ProfitConItem conItem = new ProfitConItem();
                                // The order row's type holds the server's status string, not the
                                // request's type filter.
                                conItem.type = item.optString("status");
                                conItem.distribution_id = distribution_id;
                                conItem.money = item.optString("brokerage");
                                conItem.goods_name = item.optString("goods_name");
                                conItem.file = item.optString("file");
                                conItem.underOrder_time = item.optString("underOrder_time");
                                conItem.avatar = item.optString("avatar");
                                conItem.nickname = item.optString("nickname");
                                conItem.price = item.optString("price");
                                info.list.add(conItem);
                            }
                        }

                    }
                }
            }
            return info;
        }
        // Any nonzero code ends here with null, and the message survives only in TOAST.
        return null;
    }

    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
        public String message;

        public int total;
        public int per_page;
        public int current_page;
    }
}
