/*
 * Loads one page of goods for a time-limited sale interval. It builds a RushGoodsInfo holding
 * paging numbers, a list of GoodItem and, on the first page only, a header NewRimeItem with the
 * sale state and time. The page field decides both whether the header is attached and whether an
 * empty-state placeholder is produced, so it must be set before each request. A non-zero code
 * returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.NewRimeItem;
import com.lc.mengbinhealth.recycler.item.RushGoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("time_limit/index")
public class RushGoodsPost extends BaseAsyPostForm<RushGoodsInfo> {

    public String interval_id;
    /**
     * Starts at 1. Page 1 is the only value that attaches the header item and the empty-list
     * placeholder.
     */
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected RushGoodsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        RushGoodsInfo info = new RushGoodsInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            // The when block is read from the top level of the reply, beside result rather than
            // inside it.
            JSONObject when = jsonObject.optJSONObject("when");

            // Created even when when is absent, so each GoodItem below can copy its state. Without
            // when, that state stays at NewRimeItem's initial value.
            NewRimeItem newRimeItem = new NewRimeItem();
            if (when != null) {
                newRimeItem.states = when.optString("state");
                // The reply time is scaled by 1000, so 90 becomes 90000. The long literal makes
                // the product a long, so large values do not overflow int. The same value also
                // goes to info.current_time.
                info.current_time = newRimeItem.time = when.optInt("time") * 1000L;

                if (page == 1) {
                    info.newRimeItem = newRimeItem;
                }
            }

            if (object != null) {
                info.total = object.optInt("total");
                info.per_page = object.optInt("per_page");
                info.current_page = object.optInt("current_page");
                JSONArray array = object.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject1.optString("goods_id");
                        goodItem.title = jsonObject1.optString("goods_name");
                        goodItem.thumb_img = jsonObject1.optString("file");
                        goodItem.shop_price = jsonObject1.optString("shop_price");
                        goodItem.limit_price = jsonObject1.optString("time_limit_price");
                        goodItem.available_sale = jsonObject1.optDouble("available_sale");
                        goodItem.exchange_num = jsonObject1.optDouble("exchange_num");
                        // Every item on the page shares the one state string taken from when.
                        goodItem.states = newRimeItem.states;
                        info.goodItems.add(goodItem);
                    }

                } else if (page == 1) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_passage);
                    asyList.list.add(R.string.no_good);
                    info.asyList = asyList;
                }
            }
            return info;
        }
        return null;


    }
}
