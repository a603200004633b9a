/*
 * Asks the server to confirm a buy-now order for one product and turns the reply into an OrderInfo
 * whose list holds, in order, the address, a pay-type item, the shop item, the bottom item and the
 * price summary item. The public fields are the request values; order_type defaults to 1 and
 * controls whether discounts, coupons and red packets are read. parser returns null unless code is
 * 0. Otherwise the first freight entry feeds both the shop's delivery flags and the bottom item's
 * default delivery choice, and that choice decides the freight put into the summary. The summary
 * is also exposed as info.orderItem and the pay-type item as info.shopPayTypeItem.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 立即购买确认订单
 */
@HttpInlet("cart/common_confirm_order" )
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {
    public String store_id = "";
    public String price = "";
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";
    public String order_type="1";

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject parent) throws Exception {
        super.parser(parent);
        OrderInfo info = new OrderInfo();
        TOAST = info.message = parent.optString("message");
        info.code = parent.optInt("code");
        // Running freight amount; it stays 0 when there is no freight entry or the chosen delivery
        // is neither express nor same-city.
        float fright = 0.0F;

        if (info.code == 0) {
            JSONObject jsonObject_address = parent.optJSONObject("address");
            Address address = new Address();
            // An Address is added to the list even when the reply has no address object, so the
            // first list entry on success is the address item; missing lat or lng become NaN
            // through optDouble.
            if (jsonObject_address != null) {
                address.member_address_id = jsonObject_address.optString("member_address_id");
                address.name = jsonObject_address.optString("name");
                address.phone = jsonObject_address.optString("phone");
                address.province = jsonObject_address.optString("province");
                address.city = jsonObject_address.optString("city");
                address.area = jsonObject_address.optString("area");
                address.street = jsonObject_address.optString("street");
                address.address = jsonObject_address.optString("address");
                address.lat = jsonObject_address.optDouble("lat");
                address.lng = jsonObject_address.optDouble("lng");

            }

            info.list.add(address);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            info.list.add(shopPayTypeItem);
            info.shopPayTypeItem = shopPayTypeItem;

            JSONObject jsonObject = parent.optJSONObject("result");
            OrderShopItem orderShopItem = new OrderShopItem();
            // The same OrderShopItem is held inside the pay-type item and also as its own list
            // entry, so changes made through either reference are shared.
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.is_add_value_tax = jsonObject.optString("is_add_value_tax");
            orderShopItem.shop_id = jsonObject.optString("store_id");
            orderShopItem.shopname = jsonObject.optString("store_name");
            info.products_id = jsonObject.optString("products_id");
            // Normalized to 0 or 1: only an exact "0" stays 0, so a missing key (an empty string
            // from optString) counts as needing a delivery fee.
            orderShopItem.is_pay_delivery = jsonObject.optString("is_pay_delivery").equals("0") ? "0" : "1";
            orderShopItem.logo = jsonObject.optString("logo");
            JSONArray array = parent.optJSONArray("freight");
            if (array != null && array.length() > 0) {
                // Only the first freight entry is read, and the three support flags are set only
                // when such an entry exists.
                JSONObject objs = array.optJSONObject(0);
                orderShopItem.is_city = objs.optString("city_freight_sup").equals("1") ? true : false;
                orderShopItem.is_shop = objs.optString("take_freight_sup").equals("1") ? true : false;
                orderShopItem.is_express = objs.optString("express_freight_sup").equals("1") ? true : false;
            }
//0不需要配送费，1需要，
//default_express_type 默认配送方式，1快递，2同城配送，3门店自提
            if (!orderShopItem.is_pay_delivery.equals("0") && orderShopItem.is_city) {
                if (orderShopItem.is_pay_delivery.equals("1")) {

                    orderShopItem.type = "3";
                } else if (orderShopItem.is_city) {
                    orderShopItem.type = "3";
                }
            } else {//不需要配送费或不支持同城配送
                orderShopItem.type = "1";
            }

            info.list.add(orderShopItem);


            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.order_type=order_type;
                // Only order_type 1 reads discounts, red packets and coupons; any other type
                // zeroes them.
                if (order_type.equals("1")) {
                    // discount_price is per unit and multiplied by the quantity, so 2.5 with
                    // number 3 gives 7.5. discount_price and coupon_price must be numeric strings
                    // and number an integer string, otherwise parsing throws and no OrderInfo is
                    // produced.
                    orderPublicItem.discount_price = Float.parseFloat(parent.optString("discount_price")) * Integer.parseInt(number);

                    orderPublicItem.coupon = Float.valueOf(parent.optString("coupon_price"));

                    JSONArray packet = parent.optJSONArray("packet");
                    if (packet != null && packet.length() > 0) {
                        for (int i = 0; i < packet.length(); i++) {
                            RedPocketItem redPocketItem = new RedPocketItem(null);
                            JSONObject object = packet.optJSONObject(i);
                            redPocketItem.start_time = object.optString("start_time");
                            redPocketItem.actual_price = object.optString("actual_price");
                            redPocketItem.id = object.optString("member_packet_id");
                            redPocketItem.title = object.optString("title");
                            redPocketItem.end_time = object.optString("end_time");
                            // The first red packet is preselected and its amount and id become the
                            // summary's default red packet; the others are listed unselected.
                            redPocketItem.isChoose = i == 0 ? true : false;
                            if (i == 0) {
                                orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                                orderPublicItem.pocketId = redPocketItem.id;
                            }

                            orderPublicItem.pocketList.add(redPocketItem);

                        }
                    }else {
                        // Without packets the red packet amount and id are reset, so the summary
                        // carries no red packet.
                        orderPublicItem.redpocket =0f;
                        orderPublicItem.pocketId ="";
                    }

                    JSONArray jsonArray_coupon = parent.optJSONArray("coupon");
                    if (jsonArray_coupon != null && jsonArray_coupon.length() > 0) {
                        for (int i = 0; i < jsonArray_coupon.length(); i++) {
                            GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                            JSONObject object = jsonArray_coupon.optJSONObject(i);
                            // Every returned coupon is marked chosen, and its id is appended with
                            // a trailing comma either to the store coupon ids or to the other
                            // coupon ids, depending on state.
                            coupon.isChoose = true;
                            coupon.coupon_id = object.optString("member_coupon_id");
                            coupon.title = object.optString("title");
                            coupon.actual_price = object.optString("actual_price");
                            coupon.state = object.optString("state");
                            coupon.start_time = object.optString("start_time");
                            coupon.end_time = object.optString("end_time");
                            coupon.full_subtraction_price = object.optString("full_subtraction_price");

                            if (coupon.state.equals("store")) {//门店券
                                orderPublicItem.shopCouponId=orderPublicItem.shopCouponId+coupon.coupon_id+",";
                                coupon.store_id = object.optString("store_id");

                            } else {
                                orderPublicItem.couponId=orderPublicItem.couponId+coupon.coupon_id+",";
                            }
                            orderPublicItem.couponList.add(coupon);

                        }
                        // The trailing comma is trimmed from each joined list; if both start
                        // empty, platform ids 7 and 12 with store id 9 end as couponId 7,12 and
                        // shopCouponId 9.
                        if (orderPublicItem.couponId.length()>0){
                            orderPublicItem.couponId=orderPublicItem.couponId.substring( 0,orderPublicItem.couponId.length()-1 );
                        }
                        if (orderPublicItem.shopCouponId.length()>0){
                            orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                        }
                    }

                } else {
                    // discount_price is not set on this path and keeps the item's initial value.
                    orderPublicItem.coupon = 0f;
                    orderPublicItem.redpocket = 0f;
                    orderPublicItem.pocketId = "";
                    orderPublicItem.couponId = "";
                    orderPublicItem.shopCouponId ="";
                }


            // Invoice address fields are prefilled from the delivery address, which holds either
            // the parsed values or the defaults of an empty Address.
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
            orderBottomItem.invoice.address_province = address.province;
            orderBottomItem.invoice.address_city = address.city;
            orderBottomItem.invoice.address_area = address.area;
            orderBottomItem.invoice.address_street = address.street;
            orderBottomItem.invoice.address_details = address.address;

            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;
            orderBottomItem.store_id = orderShopItem.shop_id;
            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;
//默认配送方式   1=快递   2=同城配送   3=门店自提
            JSONObject objs = array != null ? array.optJSONObject(0) : null;

            if (objs != null) {
                orderBottomItem.city_freight_msg = objs.optString("city_freight_msg");
                orderBottomItem.default_express_type = objs.optString("default_express_type");

                // default_express_type uses 1 express, 2 same-city and 3 self-pickup, while
                // paytype uses 3 express, 1 same-city, 2 self-pickup and 0 none. Each branch tries
                // the preferred mode first, then the other supported modes in a fixed order, so
                // default 1 with no express but same-city support gives paytype 1. The result is
                // mirrored into address.payType, and any other default_express_type leaves both
                // unchanged.
                if (orderBottomItem.default_express_type.equals("1")) {//快递
                    String paytype;
                    if (orderBottomItem.is_express) {
                        paytype = "3";
                    } else if (orderBottomItem.is_city) {
                        paytype = "1";
                    } else if (orderBottomItem.is_shop) {
                        paytype = "2";
                    } else {
                        paytype = "0";
                    }
                    orderBottomItem.paytype = paytype;
                    address.payType = paytype;
                } else if (orderBottomItem.default_express_type.equals("2")) {//同城
                    String paytype;
                    if (orderBottomItem.is_city) {
                        paytype = "1";
                    } else if (orderBottomItem.is_express) {
                        paytype = "3";
                    } else if (orderBottomItem.is_shop) {
                        paytype = "2";
                    } else {
                        paytype = "0";
                    }
                    orderBottomItem.paytype = paytype;
                    address.payType = paytype;
                } else if (orderBottomItem.default_express_type.equals("3")) {//门店自提
                    String paytype;
                    if (orderBottomItem.is_shop) {
                        paytype = "2";
                    } else if (orderBottomItem.is_express) {
                        paytype = "3";
                    } else if (orderBottomItem.is_city) {
                        paytype = "1";
                    } else {
                        paytype = "0";
                    }
                    orderBottomItem.paytype = paytype;
                    address.payType = paytype;
                }


                orderBottomItem.goods_weight = objs.optString("goods_weight");
                orderBottomItem.express_freight_price = objs.optString("express_freight_price");
                orderBottomItem.city_freight_price = objs.optString("city_freight_price");

                // Freight is the price of the chosen mode, so paytype 3 with express_freight_price
                // 8 gives 8.0, and self-pickup or none give 0; the selected price string must be
                // numeric or Float.valueOf throws.
                if (orderBottomItem.paytype.equals("3")) {//快递
                    fright = fright + Float.valueOf(orderBottomItem.express_freight_price);
                } else if (orderBottomItem.paytype.equals("1")) {//同城
                    fright = fright + Float.valueOf(orderBottomItem.city_freight_price);
                }else {
                    fright=0;
                }

                // Self-pickup points are listed on the bottom item whenever the array is present,
                // whichever delivery mode was chosen.
                JSONArray array1 = objs.optJSONArray("take_freight_list");//自提地址
                if (array1 != null) {
                    for (int i = 0; i < array1.length(); i++) {
                        JSONObject object = array1.optJSONObject(i);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = object.optString("take_id");
                        selfLiftingItem.store_id = object.optString("store_id");
                        selfLiftingItem.anme = object.optString("take_name");
                        selfLiftingItem.contacts_name = object.optString("contacts_name");
                        selfLiftingItem.phone = object.optString("contacts_phone");
                        selfLiftingItem.start_time = object.optString("start_hours");
                        selfLiftingItem.end_time = object.optString("end_hours");
                        selfLiftingItem.week = object.optString("week");
                        selfLiftingItem.address = object.optString("address");
                        selfLiftingItem.province = object.optString("province");
                        selfLiftingItem.city = object.optString("city");
                        selfLiftingItem.area = object.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);
                    }
                }
            }

            // The bottom item goes into the list before the summary item, and the summary's total
            // is copied from it.
            info.list.add(orderBottomItem);

            orderPublicItem.total = orderBottomItem.total;

            orderPublicItem.fright = fright;
            info.list.add(orderPublicItem);
            info.orderItem = orderPublicItem;
            return info;
        }
        // A nonzero code yields null rather than an OrderInfo carrying the message, although TOAST
        // has already been set above.
        return null;
    }
}
