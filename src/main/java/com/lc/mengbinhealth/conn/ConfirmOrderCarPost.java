/*
 * Turns the cart confirm-order response into an OrderInfo whose list is a flat sequence of display
 * rows in this order: the address, one shared pay-type row, then for each store a shop header, its
 * goods and a bottom item, and last a summary item. While walking the stores it sums goods price
 * times quantity, and it picks a delivery mode per store to add up freight. It then reads red
 * packets, coupons and discounts into the summary. A non-zero code returns null. cart_id is copied
 * into the summary's id_set, so it has to be set before the response is parsed.
 */
package com.lc.mengbinhealth.conn;

import android.util.Log;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderInfo;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//购物车传cartid过来显示确认订单
@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {

    /**
     * Not read from the response; parser copies it into the summary item's id_set.
     */
    public String cart_id;
    public String member_address_id = "";


    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject result) throws Exception {
        super.parser(result);
        OrderInfo info = new OrderInfo();
        // The server message goes to both TOAST and the result before the code is checked, so it
        // is set even when parser returns null.
        TOAST = info.message = result.optString("message");
        info.code = result.optInt("code");
        // Freight across all stores. Only stores that have a freight object and whose chosen mode
        // is express ("3") or same-city ("1") add to it.
        float frightTotal = 0;
        /**
         * 1. 普通快递
         * 2.同城快递
         * 3.到点自提
         */
        if (info.code == 0) {
            // Sum of price times quantity over every item of every store, before coupons, packets
            // or freight. For example, 2 items at 12.5 plus 1 at 10 give 35.
            float total = 0;
            //设置一级地址返回的数据
            JSONObject addressJson = result.optJSONObject("address");
            // Built and added even when the address object is missing, so the address row always
            // comes first; its fields then keep their defaults. optDouble gives NaN for an absent
            // lat or lng.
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
                address.lat = addressJson.optDouble("lat");
                address.lng = addressJson.optDouble("lng");
            }

            info.list.add(address);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();

            // A single pay-type row is shared by all stores; a store joins its list only if it has
            // at least one item.
            info.list.add(info.shopPayTypeItem = shopPayTypeItem);
            //设置店铺数据
            JSONArray array = result.optJSONArray("result");

            // With no result array no store rows are built, but the summary item is still added.
            if (array != null)
                for (int i = 0; i < array.length(); i++) {

                    JSONObject jsonObject = array.optJSONObject(i);
                    float shopTotal = 0;

                    OrderShopItem orderShopItem = new OrderShopItem();
                    orderShopItem.shop_id = jsonObject.optString("store_id");
                    orderShopItem.shopname = jsonObject.optString("store_name");
                    orderShopItem.isFirst = i == 0;

                    orderShopItem.type = "1";

                    orderShopItem.logo = jsonObject.optString("logo");
                    JSONObject freight = jsonObject.optJSONObject("freight");
                    // Type becomes "3" only when both is_pay_delivery and city_freight_sup are
                    // "1"; every other case, including a missing freight object, gives "1".
                    if (freight != null && freight.optString("is_pay_delivery").equals("1") && freight.optString("city_freight_sup").equals("1")) {
                        orderShopItem.type = "3";
                    }else{
                        orderShopItem.type = "1";
                    }
                    info.list.add(orderShopItem);

                    JSONArray jsonArray = jsonObject.optJSONArray("list");


                    // A store with an empty or missing goods list still gets its header and bottom
                    // rows, but it is not added to the pay-type row.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        //设置店铺里面的商品数据

                        for (int j = 0; j < jsonArray.length(); j++) {
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject jsonObject1 = jsonArray.optJSONObject(j);
                            orderGoodItem.goods_id = jsonObject1.optString("goods_id");
                            orderGoodItem.title = jsonObject1.optString("goods_name");
                            orderGoodItem.thumb_img = jsonObject1.optString("file");
                            orderGoodItem.attr = jsonObject1.optString("attr");
                            orderGoodItem.goods_attr = jsonObject1.optString("goods_attr");
                            orderGoodItem.number = jsonObject1.optInt("number");
                            orderGoodItem.isCar = false;

                            // Price strings go through Float.valueOf, so a missing or non-numeric
                            // price throws and the whole parse fails. discount_price is stored
                            // here but left out of the totals.
                            orderGoodItem.price = Float.valueOf(jsonObject1.optString("price"));
                            orderGoodItem.discount_price = Float.valueOf(jsonObject1.optString("discount_price"));
                            total += orderGoodItem.price * orderGoodItem.number;
                            shopTotal += orderGoodItem.price * orderGoodItem.number;
                            info.list.add(orderGoodItem);
                        }
                        shopPayTypeItem.list.add(orderShopItem);
                    }

                    // One bottom item per store, linked to its shop header, added even when the
                    // store has no goods.
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);

                    // The invoice address is prefilled from the top-level address, so it stays at
                    // the Address defaults when the response has no address.
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;
                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;
                    orderBottomItem.is_added_value_tax = jsonObject.optString("is_add_value_tax");

                    orderBottomItem.total = shopTotal;


                    // This reads the same "freight" object as above. When it is absent, the
                    // delivery flags, freight prices, store_id and pickup list keep their initial
                    // values.
                    JSONObject obj = jsonObject.optJSONObject("freight");
                    if (obj != null) {
                        orderBottomItem.is_city = obj.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = obj.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = obj.optString("express_freight_sup").equals("1");

                        String city_freight_msg = obj.optString("city_freight_msg");
                        orderBottomItem.city_freight_msg = city_freight_msg;

                    }
                    // 服务器收到的上个配送方式为快递
                    orderBottomItem.default_express_type = freight != null ? freight.optString("default_express_type") : "";
                    // The delivery mode the server remembers is tried first, then the rest in a
                    // fixed fallback order, with "0" when no mode is supported. For "1" the order
                    // is express ("3"), same-city ("1"), pickup ("2"). For example, a store with
                    // default 1 and no express but same-city support gets paytype "1". A default
                    // other than "1", "2" or "3", including empty, leaves paytype unassigned here.
                    if (orderBottomItem.default_express_type.equals("1")) {
                        if (orderBottomItem.is_express) {
                            orderBottomItem.paytype = "3";
                        } else {
                            if (orderBottomItem.is_city) {
                                orderBottomItem.paytype = "1";
                            } else {
                                if (orderBottomItem.is_shop) {
                                    orderBottomItem.paytype = "2";
                                } else {
                                    orderBottomItem.paytype = "0";
                                }
                            }
                        }
                        // 服务器收到的上个配送方式为同城快递
                    } else if (orderBottomItem.default_express_type.equals("2")) {
                        // For "2" the order is same-city, express, pickup.
                        if (orderBottomItem.is_city) {
                            orderBottomItem.paytype = "1";
                        } else {
                            if (orderBottomItem.is_express) {
                                orderBottomItem.paytype = "3";
                            } else {
                                if (orderBottomItem.is_shop) {
                                    orderBottomItem.paytype = "2";
                                } else {
                                    orderBottomItem.paytype = "0";
                                }
                            }
                        }
                        // 服务器收到的上个配送方式为自提
                    } else if (orderBottomItem.default_express_type.equals("3")) {
                        // For "3" the order is pickup, express, same-city.
                        if (orderBottomItem.is_shop) {
                            orderBottomItem.paytype = "2";
                        } else {
                            if (orderBottomItem.is_express) {
                                orderBottomItem.paytype = "3";
                            } else {
                                if (orderBottomItem.is_city) {
                                    orderBottomItem.paytype = "1";
                                } else {
                                    orderBottomItem.paytype = "0";
                                }
                            }
                        }
                    }
                    // The store's item count comes from the server's total_number, not from adding
                    // up the parsed quantities.
                    orderBottomItem.count = jsonObject.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total" + orderBottomItem.total + "orderBottomItem.count" + orderBottomItem.count);
                    if (obj != null) {
                        orderBottomItem.express_freight_price = obj.optString("express_freight_price");//快递
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        //同城配送费
                        orderBottomItem.city_freight_price = obj.optString("city_freight_price");
                        // Only the freight of the chosen mode is added. For example, one store on
                        // express at 8 and one on same-city at 5 give frightTotal 13. An empty
                        // price string makes Float.valueOf throw.
                        if (orderBottomItem.paytype.equals("3")) {
                            frightTotal += Float.valueOf(orderBottomItem.express_freight_price);
                        } else if (orderBottomItem.paytype.equals("1")) {
                            frightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                        } else {
                            // 自提或无配送不加运费
                        }
                        Log.e("parser: ", "frightTotal:" + frightTotal);
                    }

                    if (obj != null) {
                        JSONArray take_freight_list = obj.optJSONArray("take_freight_list");

                        if (take_freight_list != null) {
                            for (int j = 0; j < take_freight_list.length(); j++) {
                                JSONObject optJSONObject = take_freight_list.optJSONObject(j);
                                SelfLiftingItem sItem = new SelfLiftingItem();
                                sItem.id = optJSONObject.optString("take_id");
                                sItem.store_id = optJSONObject.optString("store_id");
                                sItem.anme = optJSONObject.optString("take_name");
                                sItem.contacts_name = optJSONObject.optString("contacts_name");
                                sItem.phone = optJSONObject.optString("contacts_phone");
                                sItem.start_time = optJSONObject.optString("start_hours");
                                sItem.end_time = optJSONObject.optString("end_hours");
                                sItem.week = optJSONObject.optString("week");
                                sItem.address = optJSONObject.optString("address");
                                sItem.province = optJSONObject.optString("province");
                                sItem.city = optJSONObject.optString("city");
                                sItem.area = optJSONObject.optString("area");
                                orderBottomItem.list.add(sItem);
                            }
                        }

                        // is_shop is reset to whether any pickup points were parsed. The paytype
                        // chosen above used the take_freight_sup flag, and this later value does
                        // not change it.
                        orderBottomItem.is_shop = orderBottomItem.list.size() != 0;
                    }

                    info.list.add(orderBottomItem);

                    // The bottom items are also kept in their own list so the scan below can check
                    // each store's chosen mode.
                    info.orderBottomItems.add(orderBottomItem);

                }

            // The address is marked "2" as soon as any store chose pickup, and the loop stops
            // there; otherwise it ends as "". With no stores the loop does not run and payType
            // keeps its initial value.
            for (int i = 0; i < info.orderBottomItems.size(); i++) {
                if (info.orderBottomItems.get(i).paytype.equals("2")) {
                    address.payType = "2";
                    break;
                } else {
                    address.payType = "";
                }
            }

            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.total = total;
            // coupon_price is required: Float.valueOf throws if it is missing or empty.
            orderPublicItem.coupon = Float.valueOf(result.optString("coupon_price"));
            orderPublicItem.fright = frightTotal;
            Log.e("parser: ", "orderPublicItem.fright" + orderPublicItem.fright);

            //设置红包
            JSONArray packetArray = result.optJSONArray("packet");
            // The first packet is preselected and sets both redpocket and pocketId. For example,
            // packets worth 5.00 and 3.00 give redpocket 5.0. With no packets both are cleared.
            if (packetArray != null && packetArray.length() > 0) {
                for (int i = 0; i < packetArray.length(); i++) {
                    RedPocketItem redPocketItem = new RedPocketItem(null);
                    JSONObject jsonObject = packetArray.optJSONObject(i);
                    redPocketItem.start_time = jsonObject.optString("start_time");
                    redPocketItem.actual_price = jsonObject.optString("actual_price");
                    redPocketItem.id = jsonObject.optString("member_packet_id");
                    redPocketItem.title = jsonObject.optString("title");
                    redPocketItem.end_time = jsonObject.optString("end_time");
                    redPocketItem.isChoose = i == 0;

                    if (i == 0) {
                        orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                        orderPublicItem.pocketId = redPocketItem.id;
                    }

                    orderPublicItem.pocketList.add(redPocketItem);
                }
            }else{
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
            }

            //设置优惠券
            JSONArray couponArray = result.optJSONArray("coupon");
            // Every coupon is marked chosen. Those with state "store" also get a store_id and go
            // to info.couponList and the comma-joined shopCouponId; the rest go to couponId. All
            // of them go to the summary's couponList.
            if (couponArray != null && couponArray.length() > 0) {
                for (int i = 0; i < couponArray.length(); i++) {

                    GoodCouponItem goodCouponItem = new GoodCouponItem();
                    GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();

                    JSONObject jsonObject = couponArray.optJSONObject(i);
                    coupon.isChoose = true;
                    coupon.coupon_id = jsonObject.optString("member_coupon_id");
                    coupon.title = jsonObject.optString("title");
                    coupon.state = jsonObject.optString("state");
                    coupon.actual_price = jsonObject.optString("actual_price");
                    coupon.start_time = jsonObject.optString("start_time");
                    coupon.end_time = jsonObject.optString("end_time");
                    coupon.full_subtraction_price = jsonObject.optString("full_subtraction_price");
                    if (coupon.state.equals("store")) {
                        orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                        coupon.store_id = jsonObject.optString("store_id");
                        info.couponList.add(coupon);
                    } else {
                        orderPublicItem.couponId += coupon.coupon_id + ",";
                        //优惠券
                    }
                    orderPublicItem.couponList.add(coupon);
                }
                // Drops the trailing comma. For example, "11,12," becomes "11,12". An empty id
                // string is left as it is.
                if (orderPublicItem.couponId.length() > 0)
                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                if (orderPublicItem.shopCouponId.length() > 0)
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
            }

            orderPublicItem.id_set = cart_id;
            // The store array is read again to add discount_price times quantity for every item to
            // the summary. For example, 2.5 × 3 adds 7.5. A missing discount_price throws.
            JSONArray packet = result.optJSONArray("result");
            for (int i = 0; packet != null && i < packet.length(); i++) {
                JSONObject pack = packet.optJSONObject(i);
                JSONArray list = pack.optJSONArray("list");
                for (int j = 0; list != null && j < list.length(); j++) {
                    JSONObject item = list.optJSONObject(j);
                    Float discount_price = Float.valueOf(item.optString("discount_price")) * item.optInt("number");
                    orderPublicItem.discount_price += discount_price;
                }
            }

            // The summary is the last row and is also kept in orderItem so it can be reached
            // directly.
            info.list.add(info.orderItem = orderPublicItem);
            return info;
        } else {
            return null;
        }


    }
}
