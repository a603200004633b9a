/*
 * Form-posts to order/orderUnderLineDetails and builds an UnderOrderInfo from the "result" object
 * of the reply, in the same three parts as the GET variant: shop header, money summary, and order
 * number with creation time. The message goes to TOAST and to the result. A non-zero code or a
 * missing result gives null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.UnderOrderInfo;
import com.lc.mengbinhealth.recycler.item.InstructionsOrderMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderUnderLineDetails")
public class OrderUnderDetailsPost extends BaseAsyPostForm<UnderOrderInfo> {

    public String order_attach_id;

    public OrderUnderDetailsPost(AsyCallBack<UnderOrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected UnderOrderInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        UnderOrderInfo info = new UnderOrderInfo();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        JSONObject data = object.optJSONObject("result");
        if (info.code == 0&&data!=null) {
            OrderShopItem shopItem = new OrderShopItem();
            JSONObject store_list = data.optJSONObject("store_list");
            // The shop part is attached only when store_list is an object; otherwise this method
            // leaves info.orderShopItem untouched while still returning info.
            if(store_list!=null){
                shopItem.logo = store_list.optString("logo");
                shopItem.shop_id = store_list.optString("store_id");
                shopItem.shopname = store_list.optString("store_name");
                info.orderShopItem = shopItem;
            }
            InstructionsOrderMoneyItem  moneyItem = new InstructionsOrderMoneyItem();
            moneyItem.couponmoney  = data.optString("total_coupon_price");
            moneyItem.pocketmoney = data.optString("total_packet_price");
            moneyItem.jf = data.optString("subtotal_back_integral");
            // The goods amount adds both discounts back onto the paid total: total_price "80.5",
            // packet "10" and coupon "5" give "95.5". Each of the three strings must parse as a
            // float, or NumberFormatException leaves parser.
            moneyItem.goodmoney  = "" + (Float.valueOf(data.optString("total_price"))+Float.valueOf(moneyItem.pocketmoney)+Float.valueOf(moneyItem.couponmoney));
            moneyItem.payMoney = Float.valueOf(data.optString("total_price"));
            info.moneyItem = moneyItem;
            OrderExpressItem  expressItem  = new OrderExpressItem();
            expressItem.orderNumber =  data.optString("order_attach_number");
            expressItem.orderTime = data.optString("create_time");
            info.orderExpressItem = expressItem;
            return info;
        }
        return null;
    }
}
