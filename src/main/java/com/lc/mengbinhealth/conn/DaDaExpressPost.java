/*
 * Queries delivery status for order_attach_id and turns the reply into Info plus a timeline list.
 * Success needs the top-level code and result.code both to be 0 and a result.data object to exist;
 * any other reply gives null. Rider, fee and time fields come from data, while the order's own
 * times and address coordinates come from result.date_time. The list gathers CityExpressItem
 * stages in display order.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("express/dadaExpress")
public class DaDaExpressPost extends BaseAsyPostForm<DaDaExpressPost.Info> {

    public String order_attach_id;

    public DaDaExpressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model = new Info();

        int code = t.optInt("code");
        model.code = code;
        if (code == 0) {
            JSONObject resultObject = t.optJSONObject("result");
            // resultObject is read only when the outer code is 0. The message is taken from inside
            // result, not from the top level.
            model.message = resultObject.optString("message");
            if (resultObject.optInt("code") == 0) {
                JSONObject dataObject = resultObject.optJSONObject("data");
                if (dataObject != null) {
                    model.orderId = dataObject.optString("orderId");
                    model.statusCode = dataObject.optString("statusCode");
                    model.statusMsg = dataObject.optString("statusMsg");
                    model.transporterName = dataObject.optString("transporterName");
                    model.transporterPhone = dataObject.optString("transporterPhone");
                    // optDouble yields NaN for a missing or non-numeric key, so these coordinates
                    // need a Double.isNaN check rather than a comparison with 0.
                    model.transporterLng = dataObject.optDouble("transporterLng");
                    model.transporterLat = dataObject.optDouble("transporterLat");
                    model.deliveryFee = dataObject.optString("deliveryFee");
                    model.tips = dataObject.optString("tips");
                    model.distance = dataObject.optString("distance");
                    model.createTime = dataObject.optString("createTime");
                    model.acceptTime = dataObject.optString("acceptTime");
                    model.fetchTime = dataObject.optString("fetchTime");
                    model.finishTime = dataObject.optString("finishTime");
                    model.cancelTime = dataObject.optString("cancelTime");
                    model.supplierLat = dataObject.optDouble("supplierLat");
                    model.supplierLng = dataObject.optDouble("supplierLng");

                    // date_time is a sibling of data inside result. When it is absent, the first
                    // two timeline stages and the address coordinates are skipped.
                    JSONObject dateTimeJson = resultObject.optJSONObject("date_time");
                    if (dateTimeJson != null) {
                        model.create_time = dateTimeJson.optString("create_time");

                        // Stages are appended in a fixed order. The first is stamped with
                        // create_time, then pay_time, then data's createTime, and rider stages
                        // follow only when their own times are present.
                        CityExpressItem itemSend = new CityExpressItem();
                        itemSend.state = "订单已提交";
                        itemSend.time = model.create_time;
                        model.list.add(itemSend);

                        model.pay_time = dateTimeJson.optString("pay_time");
                        CityExpressItem itemPrepare = new CityExpressItem();
                        itemPrepare.state = "支付成功";
                        itemPrepare.time = model.pay_time;
                        model.list.add(itemPrepare);

                        model.address_lng = dateTimeJson.optDouble("address_lng");
                        model.address_lat = dateTimeJson.optDouble("address_lat");
                    }

                    // This stage is added whenever data exists. It uses createTime from data,
                    // which is a different value from create_time taken from date_time.
                    CityExpressItem itemRead = new CityExpressItem();
                    itemRead.state = "商家已接单";
                    itemRead.time = model.createTime;
                    model.list.add(itemRead);

                    // For example, with date_time present, acceptTime set and finishTime empty,
                    // the list holds four items. fetchTime and cancelTime never produce a stage.
                    if (!TextUtil.isNull(model.acceptTime)) {
                        CityExpressItem itemAccept = new CityExpressItem();
                        itemAccept.state = "骑手已接单";
                        itemAccept.time = model.acceptTime;
                        model.list.add(itemAccept);
                    }

                    if (!TextUtil.isNull(model.finishTime)) {
                        CityExpressItem itemArrival = new CityExpressItem();
                        itemArrival.state = "骑手已送达";
                        itemArrival.time = model.finishTime;
                        model.list.add(itemArrival);
                    }
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * state holds the stage label and time holds the matching time string.
     */
    public class CityExpressItem extends Item {
        public String state, time;
    }


    public class Info {
        public int code;
        public String message;
        public String orderId;
        public String statusCode;
        public String statusMsg;
        public String transporterName;
        public String transporterPhone;
        public double transporterLng;
        public double transporterLat;
        public String deliveryFee;
        public String tips;
        public String distance;
        /**
         * create_time comes from result.date_time, while createTime comes from result.data.
         */
        public String create_time;
        public String createTime;
        public String acceptTime;
        public String fetchTime;
        public String pay_time;
        public String finishTime;
        public String cancelTime;
        public double address_lat;
        public double address_lng;
        public double supplierLat;
        public double supplierLng;
        public List<CityExpressItem> list = new ArrayList<>();
    }
}
