/*
 * Loads one points-shop product from integral/view into IntegralGoodInfo. Each multiple_file entry
 * becomes a carousel PicItem, an optional video is attached to the first picture, and the name,
 * points, price and add_number are copied. The id comes from the request rather than the reply.
 * The class carries @HttpFinish(true).
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.IntegralGoodInfo;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/view")
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {

    //积分商品id
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // When code is non-zero or result is missing, every field keeps its IntegralGoodInfo
        // default; the message is not read here.
        if (info.code == 0 && result != null) {
            JSONArray file = result.optJSONArray("multiple_file");
            if (file != null) {
                for (int i = 0; i < file.length(); i++) {
                    // A fresh AdvertItem exists only to create the inner PicItem; the picture is
                    // stored in info.advertItem.list, not in that instance.
                    AdvertItem advertItem = new AdvertItem();
                    AdvertItem.PicItem item = advertItem.new PicItem();
                    // position records the index, so pictures keep reply order: files "a" and "b"
                    // get positions 0 and 1.
                    item.position = i;
                    item.picUrl = file.optString(i);
                    info.advertItem.list.add(item);
                }
                // the video is attached to the first picture, so it needs one
                if (!TextUtil.isNull(result.optString("video")) && !info.advertItem.list.isEmpty()) {
                    AdvertItem.PicItem item = info.advertItem.list.get(0);
                    item.videoUrl = result.optString("video");
                }
            }
            info.integral_name = result.optString("integral_name");
            info.integral = result.optString("integral");
            info.price = result.optString("price");
            info.add_number = result.optString("add_number");
            // Taken from the request field integral_id, so that field must be set before sending
            // for the info to carry an id.
            info.id = integral_id;
        }
        return info;
    }
}
