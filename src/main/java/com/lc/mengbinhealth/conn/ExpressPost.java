/*
 * Fetches logistics tracking for an order and turns the reply into a LogisticsDetailInfo of
 * ready-made display rows. The parser records message and code, then proceeds only when result is
 * present and code is 0. It builds a goods row from the top-level goods_view. When result's status
 * is 200 it adds a status row, a courier row for state "3", and a timeline of top, middle and
 * bottom rows from result's data array.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.LogisticsDetailInfo;
import com.lc.mengbinhealth.recycler.item.CourierItem;
import com.lc.mengbinhealth.recycler.item.LogisticsBottomItem;
import com.lc.mengbinhealth.recycler.item.LogisticsGoodItem;
import com.lc.mengbinhealth.recycler.item.LogisticsMiddleItem;
import com.lc.mengbinhealth.recycler.item.LogisticsStatusItem;
import com.lc.mengbinhealth.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public String order_id = "";
    public String type = "";
    public String express_value;
    public String express_number;

    @Override
    protected LogisticsDetailInfo parser(JSONObject object) throws Exception {
        super.parser(object);

        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.message = object.optString("message");
        // The inherited TOAST takes the reply message before any check on code.
        TOAST = info.message;
        info.code = object.optInt("code");

        JSONObject result = object.optJSONObject("result");

        if (result != null) {
            if (info.code == 0) {
                // goods_view and, below, address are read from the top-level object, not from
                // result.
                JSONObject goods_view = object.optJSONObject("goods_view");
                if (goods_view != null) {

                    LogisticsGoodItem goodItem = new LogisticsGoodItem();
                    goodItem.title = goods_view.optString("goods_name");
                    goodItem.thumb = goods_view.optString("file");
                    // A single_price of "0" shows only the cash price, e.g. "¥12.00"; otherwise
                    // points come first, so "100" with "0.00" gives "100积分" and "100" with "5.00"
                    // gives "100积分+ ¥5.00".
                    if (goods_view.optString("single_price").equals("0")) {
                        goodItem.price = "¥" + goods_view.optString("price");
                    } else {
                        goodItem.price = goods_view.optString("single_price") + "积分" + (goods_view.optString("price").equals("0.00") ? "" : "+ ¥" + goods_view.optString("price"));
                    }
                    info.logisticsGoodItem = goodItem;
                }
                info.status = result.optInt("status");
                if (info.status == 200) {
                    LogisticsStatusItem logisticsStatusItem = new LogisticsStatusItem();
                    logisticsStatusItem.state = result.optString("state");
                    info.logisticsStatusItem = logisticsStatusItem;
                    if (logisticsStatusItem.state.equals("3")) {
                        CourierItem courierItem = new CourierItem();
                        courierItem.company = result.optString("com");
                        courierItem.number = result.optString("nu");
                        info.courierItem = courierItem;
                    }

                    JSONArray jsonArray = result.optJSONArray("data");

                    if (jsonArray!=null) {
                        // The top row is added only when the data array has entries, so an empty
                        // timeline yields no timeline rows at all.
                        if (jsonArray.length() > 0) {
                            LogisticsTopItem logisticsTopItem = new LogisticsTopItem();
                            logisticsTopItem.address = object.optString("address");
                            info.list.add(logisticsTopItem);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                String con = jsonObject.optString("context");
                                String[] split = jsonObject.optString("time").split(" ");

                                // Index 0 is checked before the last index, so a one-entry array
                                // goes through this branch and does not become a bottom row.
                                if (i == 0) {
                                    // The first entry becomes a row only when its text contains
                                    // "已签收" or state is "3"; otherwise it is skipped and the
                                    // timeline rows begin at index 1.
                                    if (con.contains("已签收") || logisticsStatusItem.state.equals("3")) {
                                        LogisticsMiddleItem logis = new LogisticsMiddleItem();
                                        // Each time string must contain a space, with a date part
                                        // of at least five characters and a time part of at least
                                        // three, or the split index or substring throws. The day
                                        // keeps the date from its sixth character, so "YYYY-MM-DD"
                                        // becomes "MM-DD".
                                        logis.day = split[0].substring(5, split[0].length());
                                        logis.time = split[1].substring(3, split[1].length());
                                        logis.status1 = "已签收";
                                        logis.status2 = con;
                                        logis.stats = "1";
                                        info.list.add(logis);
                                    }
                                } else if (i == jsonArray.length() - 1) {
                                    LogisticsBottomItem bottomItem = new LogisticsBottomItem();
                                    bottomItem.day = split[0].substring(5, split[0].length());
                                    bottomItem.time = split[1].substring(3, split[1].length());
                                    bottomItem.state = con;
                                    info.list.add(bottomItem);
                                } else {
                                    LogisticsMiddleItem logisticsMiddleItem = new LogisticsMiddleItem();
                                    logisticsMiddleItem.status1 = con;
                                    logisticsMiddleItem.day = split[0].substring(5, split[0].length());
                                    logisticsMiddleItem.time = split[1].substring(3, split[1].length());
                                    info.list.add(logisticsMiddleItem);
                                }
                            }
                        }

                    }
                }
            }
        }

        return info;
    }

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }


}
