/*
 * Loads one page of bargain goods into a CutListItem. It takes the pagination counters from result
 * and builds one GoodItem per data entry that has a goods object. On page 1 only, it also builds
 * an advertisement from adv_info. Each GoodItem takes its id and shelf times from the entry
 * itself, and its name, prices and image from the nested goods object.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.CutListItem;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {
    public BargainListGet(AsyCallBack<CutListItem> back) {
        super(back);
    }

    /**
     * parser reads this to decide whether to parse the advertisement, so it must still hold the
     * requested page when the reply arrives.
     */
    public int page = 1;

    @Override
    protected CutListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        CutListItem info = new CutListItem();
        // Any code other than 0 returns null.
        if (t.optInt("code") == 0) {
            // The banner is built only for the first page. For later pages, info.clssfyImageItem
            // stays at whatever CutListItem starts it with.
            if (page == 1) {
                JSONObject adv_info = t.optJSONObject("adv_info");
                if (adv_info != null && page == 1) {
                    ClssfyImageItem clssfyImageItem = new ClssfyImageItem();
                    clssfyImageItem.content = adv_info.optString("content");
                    // The banner's type is taken from the status key, not a type key.
                    clssfyImageItem.type = adv_info.optString("status");
                    clssfyImageItem.file = adv_info.optString("file");
                    info.clssfyImageItem = clssfyImageItem;
                }
            }
            JSONObject data = t.optJSONObject("result");
            if (data != null) {

                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                JSONArray result = data.optJSONArray("data");

                if (result != null) {
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jsonObject = result.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject.optString("goods_id");
                        goodItem.up_shelf_time = jsonObject.optString("up_shelf_time");
                        goodItem.down_shelf_time = jsonObject.optString("down_shelf_time");
                        JSONObject goods = jsonObject.optJSONObject("goods");
                        // An entry without a goods object is skipped entirely, so list can be
                        // shorter than data: 10 entries with 2 lacking goods give 8 items.
                        if (goods != null) {
                            goodItem.title = goods.optString("goods_name");
                            goodItem.shop_price = goods.optString("shop_price");
                            goodItem.cut_price = goods.optString("cut_price");
                            goodItem.thumb_img = goods.optString("file");

                            info.list.add(goodItem);
                        }
                    }
                }
            }

            // Also returned when result is absent, with zero counters and an empty list.
            return info;
        }
        return null;
    }
}
