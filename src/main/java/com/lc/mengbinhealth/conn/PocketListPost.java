/*
 * Form-posts to member_packet/index and builds a PocketInfo holding paging counts, one
 * RedPocketItem per array entry, and per-status totals. Nothing is built unless code is 0. In that
 * case the "result" object supplies the paging numbers and the "data" array. "statistics" is read
 * from the top level, beside "result". Every item gets the status field as its type.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.PocketInfo;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("member_packet/index")
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {

    public int page = 1;
    /**
     * Copied into every item's type during parsing, so it must be set before the reply is parsed.
     */
    public String status;

    public PocketListPost(AsyCallBack<PocketInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected PocketInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        PocketInfo bean = new PocketInfo();
        bean.code = object.optInt("code");
        if(bean.code==0){
            JSONObject result = object.optJSONObject("result");
            if(result!=null){
                bean.total =result.optInt("total");
                bean.per_page = result.optInt("per_page");
                bean.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if(data!=null){
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject object1 = data.optJSONObject(i);
                        RedPocketItem item = new RedPocketItem(null);
                        item.type = status;
                        item.id = object1.optString("red_packet_id");
                        item.title =object1.optString("title");
                        item.actual_price = object1.optString("actual_price");
                        item.full_subtraction_price = object1.optString("full_subtraction_price");
                        item.start_time = object1.optString("start_time");
                        item.end_time = object1.optString("end_time");
                        // Times containing a space keep only the part before the first space. That
                        // part is passed to MoneyUtils.ChangeLineToPoint with "-" and "." as
                        // arguments. Values without a space stay exactly as sent.
                        if(item.start_time.contains(" ")){
                            item.start_time = MoneyUtils.ChangeLineToPoint(item.start_time.split(" ")[0],"-",".");
                        }
                        if(item.end_time.contains(" ")){
                            item.end_time = MoneyUtils.ChangeLineToPoint(item.end_time.split(" ")[0],"-",".");
                        }
                        bean.list.add(item);
                    }
                }
            }
            // Statistics are read even when result is absent, and missing keys give empty strings.
            JSONObject statistics = object.optJSONObject("statistics");
            if(statistics!=null){
                bean.unused =statistics.optString("unused");
                bean.been_used =statistics.optString("been_used");
                bean.have_expired=statistics.optString("have_expired");
            }
            return bean;
        }
        return null;
    }
}
