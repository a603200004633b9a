/*
 * Requests the order_index/underOrderDetails path and turns the JSON reply into an UnderOrderInfo
 * with three display parts: shop header, money summary, and order number plus creation time.
 * parser first passes the raw object to the base parser. It then copies the message into both the
 * inherited TOAST field and the result. The parts are filled from the "data" object only when code
 * is 0; otherwise parser returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.UnderOrderInfo;
import com.lc.mengbinhealth.recycler.item.InstructionsOrderMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_index/underOrderDetails")
public class OrderUnderDetailsGet extends BaseAsyGetMB<UnderOrderInfo> {

    /**
     * Neither value is read by parser; they only hold what the caller sets.
     */
    public String order_id;
    public String type;

    public OrderUnderDetailsGet(AsyCallBack<UnderOrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected UnderOrderInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        UnderOrderInfo info = new UnderOrderInfo();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        JSONObject data = object.optJSONObject("data");
        // A non-zero code, or a "data" entry that is missing or is not an object, skips all
        // building and leads to the null return.
        if (info.code == 0 && data != null) {
            OrderShopItem shopItem = new OrderShopItem();
            shopItem.logo = data.optString("logo");
            shopItem.shop_id = data.optString("store_id");
            shopItem.shopname = data.optString("store_name");
            info.orderShopItem = shopItem;
            InstructionsOrderMoneyItem moneyItem = new InstructionsOrderMoneyItem();
            moneyItem.couponmoney = data.optString("coupon_price_format");//优惠券
            moneyItem.pocketmoney = data.optString("coupon_price_format");//优惠券
            moneyItem.jf = data.optString("integral");//赠送积分
            // The formatted total is parsed as a float, so "120" becomes "120.0" here. An absent
            // key gives an empty string, and Float.valueOf then throws NumberFormatException,
            // which leaves parser.
            moneyItem.goodmoney = "" + Float.valueOf(data.optString("total_price_format"));//商品金额
            moneyItem.payMoney = Float.valueOf(data.optString("total_price_format"));//实付款
            info.moneyItem = moneyItem;
            OrderExpressItem expressItem = new OrderExpressItem();
            expressItem.orderNumber = data.optString("order_number");
            expressItem.orderTime = data.optString("create_time");
            info.orderExpressItem = expressItem;
            return info;
        }
        return null;
    }
}
