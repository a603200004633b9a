/*
 * Fetches one page of points-shop goods from integral/goods, filtered by query type and category,
 * and builds GoodItem rows into a BaseArrayList with the paging totals. Each row gets the type of
 * this request, not a value from the reply. The message goes to TOAST whatever the code is.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/goods")
public class IntegralGoodListPost  extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    //查询类别
    public String type = "0";
    //页码
    public int page = 1;
    //分类id
    public String integral_classify_id;

    public IntegralGoodListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Paging fields and rows are filled only when code is 0 and result is an object; otherwise
        // info holds just code and message.
        if (info.code == 0) {
            JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
            if (jsonObjectResult != null) {
                info.total = jsonObjectResult.optInt("total");
                info.per_page = jsonObjectResult.optInt("per_page");
                info.current_page = jsonObjectResult.optInt("current_page");
                JSONArray jsonArray = jsonObjectResult.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectItem = jsonArray.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        // Copied from this request's type field, so rows carry the query type they
                        // were fetched with.
                        item.type = this.type;
                        item.id = jsonObjectItem.optString("integral_id");
                        item.thumb_img = jsonObjectItem.optString("file");
                        item.title = jsonObjectItem.optString("integral_name");
                        item.integral = jsonObjectItem.optString("integral");
                        item.price = jsonObjectItem.optString("price");
                        // Read from the top-level reply rather than the row object, so every item
                        // of one page gets the same ratio.
                        item.integral_ratio = Float.valueOf(jsonObject.optString("integral_ratio"));
                        // The second argument is true only for the last row; with three rows it is
                        // false, false, true.
                        info.arrayList.add(item, i == jsonArray.length() - 1);
                    }
                }
            }
        }
        return info;
    }

    public class Info {
        /**
         * Holds GoodItem rows in reply order.
         */
        public BaseArrayList arrayList = new BaseArrayList();
        public int code;
        public String message;
        //数据总量
        public int total;
        //每页数量
        public int per_page;
        //当前页面
        public int current_page;
    }
}
