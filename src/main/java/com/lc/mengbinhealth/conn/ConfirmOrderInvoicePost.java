/*
 * Parses the invoice order-detail response into an OrderInfo for one store and one item. The list
 * rows are, in order, the address, a pay-type row holding that store, the shop header, the single
 * item and an invoice bottom item. The item's quantity is always 1 and its price comes from
 * shop_price. Freight and delivery support are read from the first entry of the freight array. A
 * non-zero code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.recycler.item.InvoiceOrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("invoice/order_detail")
public class ConfirmOrderInvoicePost extends BaseAsyPostForm<OrderInfo> {


    public String store_id = "";
    public String member_address_id = "";


    public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject result) throws Exception {
        super.parser(result);
        OrderInfo orderInfo = new OrderInfo();
        TOAST = orderInfo.message = result.optString("message");
        orderInfo.code = result.optInt("code");
        if (orderInfo.code == 0) {
            //设置一级地址返回的数据
            JSONObject addressJson = result.optJSONObject("member_address");
            Address address = new Address();
            if (null != addressJson) {
                address.member_address_id = addressJson.optString("member_address_id");
                address.name = addressJson.optString("name");
                address.phone = addressJson.optString("phone");
                address.province = addressJson.optString("province");
                address.city = addressJson.optString("city");
                address.area = addressJson.optString("area");
                address.street = addressJson.optString("street");
                address.address = addressJson.optString("address");
            }
            orderInfo.list.add(address);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            orderInfo.list.add(orderInfo.shopPayTypeItem = shopPayTypeItem);

            // The response must include a result object, because the item fields below read it
            // without a null check.
            JSONObject jsonObject = result.optJSONObject("result");
            //店铺item
            OrderShopItem orderShopItem = new OrderShopItem();
            // The shop is registered with the pay-type row before the store object is read, so it
            // is added even when no store data arrives.
            shopPayTypeItem.list.add(orderShopItem);

            JSONObject store= result.optJSONObject("store");
            //解析shop
            if (store != null) {
                orderShopItem.shop_id = store.optString("store_id");
                orderShopItem.shopname = store.optString("store_name");
                // Any value other than "0", including a missing one, becomes "1". That gives type
                // "3"; only "0" gives type "1".
                orderShopItem.is_pay_delivery = store.optString("is_pay_delivery").equals("0") ? "0" : "1";
                if (orderShopItem.is_pay_delivery.equals("0")) {
                    orderShopItem.type = "1";
                } else {
                    orderShopItem.type = "3";
                }
                orderShopItem.logo = store.optString("logo");
            }
            //item条目
            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);

            orderGoodItem.goods_id = jsonObject.optString("goods_id");
            orderGoodItem.title = jsonObject.optString("goods_name");
            orderInfo.goods_id = orderGoodItem.goods_id;
            // The quantity is fixed at 1 whatever the response holds.
            orderGoodItem.number = 1 ;
            orderGoodItem.thumb_img = jsonObject.optString("file");
            orderGoodItem.price = Float.valueOf(jsonObject.optString("shop_price"));

            orderInfo.list.add(orderShopItem);
            orderInfo.list.add(orderGoodItem);

            //物流
            InvoiceOrderBottomItem orderBottomItem = new InvoiceOrderBottomItem(orderShopItem);
            // Only the first freight entry is used. Delivery support flags go on the shop item,
            // and freight prices go on the bottom item.
            JSONArray jsonArray = result.optJSONArray("freight");
            JSONObject obj = jsonArray != null ? jsonArray.optJSONObject(0) : null;
            if (obj != null) {
                 orderBottomItem.goods_weight = obj.optString("goods_weight");
                 // An empty express price makes Float.valueOf throw and fails the parse.
                 orderBottomItem.freight = Float.valueOf(obj.optString("express_freight_price"));
                 orderBottomItem.city_freight_price = obj.optString("city_freight_price");
                 orderShopItem.is_city = obj.optString("city_freight_sup").equals("1");
                 orderShopItem.is_shop = obj.optString("take_freight_sup").equals("1");
                 orderShopItem.is_express = obj.optString("express_freight_sup").equals("1");
            }
            orderInfo.list.add(orderBottomItem);
            return orderInfo;
        }
        return null;
    }

}
