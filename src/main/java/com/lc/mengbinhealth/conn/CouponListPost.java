/*
 * Parses the member_coupon/index response into a CouponListInfo that holds one page of the
 * member's coupons and their status counts. For code 0, parser builds a CollageItem for each entry
 * of result.data, tags it with the caller's status and rewrites its dates through MoneyUtils. It
 * then reads the statistics block separately from result. A non-zero code yields null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.CouponListInfo;
import com.lc.mengbinhealth.recycler.item.CollageItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("member_coupon/index")
public class CouponListPost extends BaseAsyPostForm<CouponListInfo> {

    public String status;
    public int page = 1;

    public CouponListPost(AsyCallBack<CouponListInfo> back) {
        super(back);
    }

    @Override
    protected CouponListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        CouponListInfo info = new CouponListInfo();
        info.code = o.optInt("code");
        if (0 == info.code) {
            JSONObject result = o.optJSONObject("result");
            if (null != result) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                if (null != data) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataItem = data.optJSONObject(i);
                        CollageItem collageItem = new CollageItem(null);
                        // The caller's status is read at parse time and copied to every row, so it
                        // has to be set before the response arrives.
                        collageItem.type = status;
                        collageItem.id = dataItem.optString("coupon_id");
                        collageItem.title = dataItem.optString("title");
                        collageItem.actual_price = dataItem.optString("actual_price");
                        collageItem.price = dataItem.optString("full_subtraction_price");
                        collageItem.start_time = dataItem.optString("start_time");
                        // Each date is read raw and then passed through ChangeLineToPoint with "-"
                        // and ".", and the converted value replaces the raw one.
                        collageItem.start_time = MoneyUtils.ChangeLineToPoint(collageItem.start_time, "-", ".");
                        collageItem.end_time = dataItem.optString("end_time");
                        collageItem.end_time = MoneyUtils.ChangeLineToPoint(collageItem.end_time, "-", ".");

                        collageItem.couponType = dataItem.optString("type");
                        collageItem.classify_id = dataItem.optString("goods_classify_id");
                        collageItem.store_id = dataItem.optString("store_id");
                        collageItem.shop_type = dataItem.optString("shop_type");
                        collageItem.coupon_special_sign = dataItem.optString("coupon_special_sign");
                        info.list.add(collageItem);
                    }
                }
            }

            // statistics sits at the top level beside result, so the counts are read even when
            // result is missing.
            JSONObject statistics = o.optJSONObject("statistics");
            if (null != statistics) {
                // The counts stay strings, and a missing key gives an empty string.
                info.unused= statistics.optString("unused");
                info.been_used=statistics.optString("been_used");
                info.have_expired=statistics.optString("have_expired");
            }

            return info;
        }
        return null;
    }

}
