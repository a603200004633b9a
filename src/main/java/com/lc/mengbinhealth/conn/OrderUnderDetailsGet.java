package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.UnderOrderInfo;
import com.lc.mengbinhealth.recycler.item.InstructionsOrderMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Fetches one offline order and flattens the data object into shop, money and order-number items
 * for display.
 */
@HttpInlet("order_index/underOrderDetails")
public class OrderUnderDetailsGet extends BaseAsyGetMB<UnderOrderInfo> {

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
        if (info.code == 0 && data != null) {
            OrderShopItem item1 = new OrderShopItem();
            item1.logo = data.optString("logo");
            item1.shop_id = data.optString("store_id");
            item1.shopname = data.optString("store_name");
            info.orderShopItem = item1;
            InstructionsOrderMoneyItem item2 = new InstructionsOrderMoneyItem();
            item2.couponmoney = data.optString("coupon_price_format");//优惠券
            item2.pocketmoney = data.optString("coupon_price_format");//优惠券
            item2.jf = data.optString("integral");//赠送积分
            // A missing or non-numeric total_price_format makes Float.valueOf throw out of parser.
            // Both goodmoney and payMoney come from it, so "12.50" gives "12.5" and 12.5f.
            item2.goodmoney = "" + Float.valueOf(data.optString("total_price_format"));//商品金额
            item2.payMoney = Float.valueOf(data.optString("total_price_format"));//实付款
            info.moneyItem = item2;
            OrderExpressItem item3 = new OrderExpressItem();
            item3.orderNumber = data.optString("order_number");
            item3.orderTime = data.optString("create_time");
            info.orderExpressItem = item3;
            return info;
        }
        return null;
    }
}
