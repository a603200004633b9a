/*
 * Loads one points order from integral/conversion_view. The reply is split into three view models:
 * an OrderTitleItem for recipient, express and pickup data, a GoodItem for the product, and an
 * OrderExpressItem for the order number and time. The take_address array is read into a
 * pickup-address list whatever the code is. The order itself is read only when code is 0 and
 * result is an object, and the server status is mapped to a different code for the title item.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.IntegralOrderDetailsInfo;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/conversion_view")
public class IntegralOrderDetailsPost extends BaseAsyPostForm<IntegralOrderDetailsInfo> {

    //积分订单id
    public String integral_order_id;


    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Parsed before the code check, so pickup addresses can be filled even on a failed reply.
        JSONArray takeAddress = jsonObject.optJSONArray("take_address");
        if (takeAddress != null) {
            for (int i = 0; i < takeAddress.length(); i++) {
                JSONObject result = takeAddress.optJSONObject(i);
                // TakeAddress is an inner class, so a throwaway IntegralOrderDetailsInfo is built
                // to create each one; the entries still go into info.take_address.
                IntegralOrderDetailsInfo.TakeAddress takeAddress1 = new IntegralOrderDetailsInfo().new TakeAddress();
                takeAddress1.take_id = result.optString("take_id");
                takeAddress1.contacts_name = result.optString("contacts_name");
                takeAddress1.contacts_phone = result.optString("contacts_phone");
                takeAddress1.address = result.optString("address");
                info.take_address.add(takeAddress1);
            }
        }
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            OrderTitleItem orderTitleItem = new OrderTitleItem();
            orderTitleItem.name = result.optString("name");
            orderTitleItem.phone = result.optString("phone");
            orderTitleItem.province = result.optString("province");
            orderTitleItem.city = result.optString("city");
            orderTitleItem.area = result.optString("area");
            orderTitleItem.street = result.optString("street");
            orderTitleItem.address = result.optString("address");
            orderTitleItem.express_name = result.optString("express_name");
            orderTitleItem.express_number = result.optString("express_number");
            orderTitleItem.express_value = result.optString("express_value");
            // create_time is read twice: here as an int for the title item, and further down as a
            // string for the express item.
            orderTitleItem.create_time = result.optInt("create_time");
            orderTitleItem.only_take = result.optInt("only_take");
            orderTitleItem.contact_name = result.optString("contact_name");
            orderTitleItem.take_id = result.optString("take_id");
            orderTitleItem.tel = result.optString("tel");
            // Maps status "0", "1" and "2" to "5", "6" and "7"; for example "1" yields "6". Any
            // other value leaves orderTitleItem.status at its default.
            if (result.optString("status").equals("0")) {
                orderTitleItem.status = "5";
            } else if (result.optString("status").equals("1")) {
                orderTitleItem.status = "6";
            }else if (result.optString("status").equals("2")) {
                orderTitleItem.status = "7";
            }
            info.orderTitleItem = orderTitleItem;
            GoodItem goodItem = new GoodItem();
            goodItem.thumb_img = result.optString("file");
            goodItem.title = result.optString("integral_name");
            goodItem.integral = result.optString("integral");
            goodItem.price = result.optString("price");
            // Only this detail item gets number; the list rows built elsewhere in this package do
            // not set it.
            goodItem.number = result.optString("number");
            info.goodItem = goodItem;
            OrderExpressItem orderExpressItem = new OrderExpressItem();
            orderExpressItem.orderNumber = result.optString("order_number");
            // Keeps create_time as the raw string from the reply.
            orderExpressItem.orderTime = result.optString("create_time");
            info.orderExpressItem = orderExpressItem;

        }
        // Returned for every code, unlike the home-page posts, which return null on failure.
        return info;
    }

}
