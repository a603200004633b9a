/*
 * Fetches one page of the user's evaluations and turns each entry into an Evaluate that bundles a
 * time-and-text item, a media item, and goods, engineer and course models. An entry reaches the
 * list only when it has an order_goods_my_evaluate object, so the list can be shorter than the
 * page the server sent, even though the paging counts are the server's. A nonzero code or a
 * missing result makes the parser return null.
 */
package com.lc.mengbinhealth.conn;

import android.text.TextUtils;
import android.util.Log;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.CourseOrderItem;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.MyEvaluateInfo;
import com.lc.mengbinhealth.entity.StoreEngineerItem;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.recycler.item.GoodDeatilsComentItem;
import com.lc.mengbinhealth.recycler.item.MyEvalauateTimeItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的评价列表
 */
@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {

    public String type;
    public int page;

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
        // Paging starts at 1; type is sent as given.
        page = 1;
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        MyEvaluateInfo info = new MyEvaluateInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray jsonArray = result.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Evaluate is an inner class, so a throwaway MyEvaluateInfo is created only to
                    // build it.
                    MyEvaluateInfo.Evaluate evaluate = (new MyEvaluateInfo()).new Evaluate();
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    MyEvalauateTimeItem item = new MyEvalauateTimeItem();
                    item.time = jsonObject1.optString("format_create_time");
                    item.evaluate = jsonObject1.optString("content");
                    // Goods, engineer and course data, and the attr shown with the text, all come
                    // from this nested object.
                    JSONObject obj = jsonObject1.optJSONObject("order_goods_my_evaluate");
                    Log.i("i", "parser: " + jsonObject1.optJSONObject("order_goods_my_evaluate"));
                    if (obj != null) {
                        item.attr = obj.optString("attr");
                        // The time item is attached only when the nested object exists; otherwise
                        // its time and text are dropped.
                        evaluate.myEvalauateTimeItem = item;
                    }
                    //评价图片视频
                    GoodDeatilsComentItem item2 = new GoodDeatilsComentItem();
                    // The video goes first, at position 0, so it comes before any pictures in the
                    // media list.
                    AdvertItem.PicItem picItem = (new AdvertItem()).new PicItem();
                    picItem.position = 0;
                    picItem.videoUrl = jsonObject1.optString("video");
                    picItem.video_snapshot = jsonObject1.optString("video_snapshot");
                    // The video entry is added only when the video URL is not empty by TextUtil's
                    // test.
                    if (!TextUtil.isNull(picItem.videoUrl))
                        item2.advertItem.list.add(picItem);
                    JSONArray jsonArray1 = jsonObject1.optJSONArray("multiple_file");
                    if (jsonArray1 != null) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            AdvertItem.PicItem picItem1 = (new AdvertItem()).new PicItem();
                            // Each element of multiple_file is read as a picture URL, and empty
                            // strings are skipped.
                            picItem1.picUrl = jsonArray1.optString(j);
                            if (!TextUtils.isEmpty(picItem1.picUrl))
                                item2.advertItem.list.add(picItem1);
                        }
                    }
                    // The media item is attached when multiple_file is an array or a video is present.
                    if (jsonArray1 != null || !TextUtil.isNull(picItem.videoUrl))
                        evaluate.goodDeatilsComentItem = item2;
                    // The three models are filled from the same nested object, whatever kind of
                    // item was evaluated; keys it lacks come back as empty strings through
                    // optString.
                    GoodItem goodItem = new GoodItem();
                    StoreEngineerItem storeEngineerItem = new StoreEngineerItem();
                    CourseOrderItem courseOrderItem = new CourseOrderItem();
                    // The star count is read from the entry itself, but it is kept only when
                    // goodItem is attached below.
                    goodItem.star = jsonObject1.optInt("star_num");
                    if (obj != null) {
                        // The goods id is read from the entry, while the other goods fields come
                        // from the nested object.
                        goodItem.id = jsonObject1.optString("goods_id");
                        goodItem.thumb_img = obj.optString("file");
                        goodItem.title = obj.optString("goods_name");
                        goodItem.attr = obj.optString("attr");
                        goodItem.shop_price = obj.optString("subtotal_price");
                        evaluate.goodItem = goodItem;
                        Log.i("i", "parser: store_engineer_order_id" + obj.optString("engineer_name"));
                        Log.i("i", "parser: store_engineer_order_id" + obj.optString("logo"));
                        storeEngineerItem.store_engineer_order_id = obj.optString("store_engineer_order_id");
                        Log.i("i", "parser: store_engineer_order_id" + obj.optString("store_engineer_order_id"));
                        storeEngineerItem.store_engineer_id = obj.optString("store_engineer_id");
                        storeEngineerItem.engineer_name = obj.optString("engineer_name");
                        storeEngineerItem.logo = obj.optString("logo");
                        storeEngineerItem.total_price = obj.optString("total_price");
                        storeEngineerItem.store_id = obj.optString("store_id");
                        evaluate.engineerItem = storeEngineerItem;

                        courseOrderItem.course_id = obj.optString("course_id");
                        courseOrderItem.course_order_id = obj.optString("course_order_id");
                        courseOrderItem.course_title = obj.optString("course_title");
                        courseOrderItem.img = obj.optString("img");
                        courseOrderItem.store_id = obj.optString("store_id");
                        courseOrderItem.total_price = obj.optString("total_price");
                        evaluate.courseOrderItem = courseOrderItem;
                        // The evaluation is added here, inside the nested-object check. For
                        // example, a page of 10 entries where 2 lack the object gives 8
                        // evaluations.
                        info.list.add(evaluate);
                    }
                }
            }
        } else
            return null;
        return info;
    }
}
