/*
 * Parses the order/orderDetails response into one OrderDetailsInfo that holds a separate item for
 * each section of the order: header and freight, store pickup, group or bargain line, store,
 * goods, points, money, express and delivery phone. A built object is returned only when code is 0
 * and a result object exists, and null otherwise. Many values are written both to a section item
 * and to the top-level info. The goods loop also writes into the pickup item after that item may
 * already be attached, so the sections share state through object references.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.recycler.item.CollageLineItem;
import com.lc.mengbinhealth.recycler.item.CutLineItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;
import com.lc.mengbinhealth.recycler.item.OrderDetailsJfItem;
import com.lc.mengbinhealth.recycler.item.OrderDetailsMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderDistTel;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderTitleFrightItem;
import com.lc.mengbinhealth.recycler.item.PrivateStoreItem;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.util.UtilFormat;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/orderDetails")
public class OrderDetailsGet extends BaseAsyPost<OrderDetailsInfo> {
    /**
     * Not read by the parser in this class.
     */
    public String order_attach_id;

    public OrderDetailsGet(AsyCallBack<OrderDetailsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderDetailsInfo parser(JSONObject o) throws Exception {
        super.parser(o);

        // message and code are read first, but the built object is dropped and null returned
        // unless code is 0 and result is present.
        OrderDetailsInfo orderDetailsInfo = new OrderDetailsInfo();
        orderDetailsInfo.message = o.optString("message");
        orderDetailsInfo.code = o.optInt("code");

        JSONObject jsonObject = o.optJSONObject("result");
        if (orderDetailsInfo.code == 0) {
            if (jsonObject != null) {
                // Header item. Its dada, order number, distribution type, status and express
                // values are also copied onto orderDetailsInfo for direct access.
                OrderTitleFrightItem orderTitleFrightItem = new OrderTitleFrightItem();
                orderTitleFrightItem.dada = jsonObject.optString("dada");
                orderTitleFrightItem.order_attach_id = jsonObject.optString("order_attach_id");
                orderDetailsInfo.dada = orderTitleFrightItem.dada;
                orderDetailsInfo.discount_price = jsonObject.optString("subtotal_discount_price");
                orderDetailsInfo.active_price = jsonObject.optString("active_price");
                orderTitleFrightItem.order_attach_number = jsonObject.optString("order_attach_number");
                orderDetailsInfo.order_attach_number = orderTitleFrightItem.order_attach_number;
                orderTitleFrightItem.distribution_type = jsonObject.optString("distribution_type");
                orderDetailsInfo.type = orderTitleFrightItem.distribution_type;
                orderDetailsInfo.is_invoice = jsonObject.optString("is_invoice");
                orderTitleFrightItem.status = jsonObject.optString("status");
                orderDetailsInfo.status = orderTitleFrightItem.status;
                orderTitleFrightItem.order_type = jsonObject.optString("order_type");
                orderTitleFrightItem.consignee_name = jsonObject.optString("consignee_name");
                orderTitleFrightItem.consignee_phone = jsonObject.optString("consignee_phone");
                //消费者电话
                if (orderTitleFrightItem.consignee_phone.length() > 0) {
                    // Only a non-empty phone goes through PhoneUtils.getAsteriskPhone. optString
                    // gives an empty string for a missing key, so that case is left untouched.
                    orderTitleFrightItem.consignee_phone = PhoneUtils.getAsteriskPhone(orderTitleFrightItem.consignee_phone);
                }
                orderTitleFrightItem.address_province = jsonObject.optString("address_province");
                orderTitleFrightItem.address_city = jsonObject.optString("address_city");
                orderTitleFrightItem.address_area = jsonObject.optString("address_area");
                orderTitleFrightItem.address_street = jsonObject.optString("address_street");
                orderTitleFrightItem.address_details = jsonObject.optString("address_details");
                // optInt gives 0 for a missing key. The 1000l long literal makes the product a
                // long, so 90 becomes 90000 and large values cannot overflow an int.
                orderTitleFrightItem.remaining_time = jsonObject.optInt("remaining_time") * 1000l;
                orderTitleFrightItem.group_activity_attach_id = jsonObject.optString("group_activity_attach_id");
                orderTitleFrightItem.distribution_tel = jsonObject.optString("distribution_tel");
                orderDetailsInfo.express_value = jsonObject.optString("express_value");
                orderTitleFrightItem.express_value = orderDetailsInfo.express_value;
                orderDetailsInfo.express_number = jsonObject.optString("express_number");
                orderTitleFrightItem.express_number = orderDetailsInfo.express_number;

                // The pickup item is built for every order but attached only for distribution type
                // 2. Its good_name is filled later inside the goods loop.
                PrivateStoreItem privateStoreItem = new PrivateStoreItem();
                privateStoreItem.documentTitle = jsonObject.optString("take_code");
                privateStoreItem.good_price = jsonObject.optString("subtotal_price");
                privateStoreItem.address_name = jsonObject.optString("take_name");
                privateStoreItem.remaining_time = jsonObject.optInt("remaining_time") * 1000l;
                privateStoreItem.address_address = jsonObject.optString("take_address");
                privateStoreItem.type = orderTitleFrightItem.status;
                // Type "2" attaches the pickup item, the header item and the take_lat and take_lng
                // coordinates. Any other value attaches only the header item. equals is safe here
                // because optString never returns null.
                if (orderTitleFrightItem.distribution_type.equals("2")) {
                    orderDetailsInfo.privateStoreItem = privateStoreItem;

                    orderDetailsInfo.orderTitleFrightItem = orderTitleFrightItem;

                    orderDetailsInfo.take_lat = jsonObject.optDouble("take_lat");
                    orderDetailsInfo.take_lng = jsonObject.optDouble("take_lng");
                } else {
                    orderDetailsInfo.orderTitleFrightItem = orderTitleFrightItem;
                }

                // Order type 2 attaches a group line only when TextUtil.isNull rejects its id.
                // Type 3 always attaches a cut line, and any other type attaches neither.
                CollageLineItem collageLineItem = new CollageLineItem();
                if (orderTitleFrightItem.order_type.equals("2")) {//订单类型 1：普通，2：拼团，3：砍价
                    collageLineItem.id = jsonObject.optString("group_activity_attach_id");
                    collageLineItem.state = jsonObject.optString("group_activity_status");//团活动状态(1:待成团，2团成功，3,团失败)
                    if (!TextUtil.isNull(collageLineItem.id)) {
                        orderDetailsInfo.collageLineItem = collageLineItem;
                    }
                } else if (orderTitleFrightItem.order_type.equals("3")) {
                    CutLineItem cutLineItem = new CutLineItem();
                    cutLineItem.id = jsonObject.optString("cut_activity_id");
                    cutLineItem.state = jsonObject.optString("cut_activity_status");
                    orderDetailsInfo.cutLineItem = cutLineItem;
                }

                // The local item collects every store field, including phone. orderDetailsInfo
                // gets its own new MyOrderShopItem with id, name, logo, lng and lat but no phone.
                // The local item later feeds jfItem.
                MyOrderShopItem infoOrderShopItem = new MyOrderShopItem();
                // Without store_list, orderDetailsInfo.infoOrderShopItem stays unset and the local
                // item keeps its default values.
                JSONObject jsonObject1 = jsonObject.optJSONObject("store_list");
                if (jsonObject1 != null) {
                    orderDetailsInfo.infoOrderShopItem = new MyOrderShopItem();
                    infoOrderShopItem.store_id = jsonObject1.optString("store_id");
                    orderDetailsInfo.infoOrderShopItem.store_id = infoOrderShopItem.store_id;
                    infoOrderShopItem.store_name = jsonObject1.optString("store_name");
                    orderDetailsInfo.infoOrderShopItem.store_name = infoOrderShopItem.store_name;

                    infoOrderShopItem.logo = jsonObject1.optString("logo");
                    orderDetailsInfo.infoOrderShopItem.logo = infoOrderShopItem.logo;

                    infoOrderShopItem.lng = jsonObject1.optDouble("lng");
                    orderDetailsInfo.infoOrderShopItem.lng = infoOrderShopItem.lng;

                    infoOrderShopItem.lat = jsonObject1.optDouble("lat");
                    orderDetailsInfo.infoOrderShopItem.lat = infoOrderShopItem.lat;

                    infoOrderShopItem.phone = jsonObject1.optString("phone");
                }

                // Appends one MyOrderGoodItem to aList for each entry, in array order. A missing
                // array leaves aList as it was.
                JSONArray jsonArray = jsonObject.optJSONArray("order_goods_details");
                if (jsonArray != null) {
                    // The goods discount is the float of discount_price times the integer
                    // quantity: "12.5" and "2" give 25.0. A missing or non-numeric value throws
                    // out of parser, since nothing here catches it.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each good mixes its own fields from childJobj with order-wide values
                        // from jsonObject, such as sale_after_status, pay_type, distribution_type,
                        // store_id and subtotal_price. Those order-wide values repeat on every
                        // good. goods_name is also written into privateStoreItem, which ends up
                        // holding the last good's name.
                        MyOrderGoodItem item = new MyOrderGoodItem();
                        JSONObject childJobj = jsonArray.optJSONObject(i);
                        //订单商品状态
                        item.sale_after_status = jsonObject.optString("sale_after_status");
                        //商品id
                        item.goods_id = childJobj.optString("goods_id");
                        //订单商品id
                        item.order_goods_id = childJobj.optString("order_goods_id");
                        //订单id
                        item.order_attach_id = childJobj.optString("order_attach_id");
                        //商品详情
                        item.goods_attr = childJobj.optString("goods_attr");
                        item.attr = childJobj.optString("attr");
                        //购买数量
                        item.quantity = childJobj.optString("quantity");
                        //原价
                        item.single_price = childJobj.optString("original_price");
                        //商品状态
                        item.status = childJobj.optString("status");
                        //商品运费
                        item.sub_freight_price = childJobj.optString("sub_freight_price");
                        //支付类型
                        item.pay_type = jsonObject.optString("pay_type");
                        //商品名称
                        privateStoreItem.good_name = item.goods_name = childJobj.optString("goods_name");
                        //商品名称样式
                        item.goods_name_style = childJobj.optString("goods_name_style");
                        //商品图片
                        item.file = childJobj.optString("file");
                        //配送类型
                        item.type = jsonObject.optString("distribution_type");
                        //实际支付
                        orderDetailsInfo.subtotal_price = jsonObject.optString("subtotal_price");
                        //办卡立减
                        item.sub_fullSub_price = childJobj.optString("sub_fullSub_price");
                        //平台优惠券
                        item.subPlatformCouponPrice = childJobj.optString("sub_share_platform_coupon_price");
                        //店铺优惠券
                        item.subShopCouponPrice = childJobj.optString("sub_share_shop_coupon_price");
                        //平台红包
                        item.subtotalPacketPrice = childJobj.optString("subtotal_share_platform_packet_price");
                        //商品优惠价
                        item.discount_price = Float.valueOf(childJobj.optString("discount_price")) * Integer.parseInt(item.quantity);
                        //商品实付金额
                        item.trueMoney = childJobj.optString("subtotal_price");
                        //店铺id
                        item.store_id = jsonObject.optString("store_id");
                        // When a refund record exists, its order_goods_id replaces the one read
                        // from the goods entry and order_goods_refund_id is set. Otherwise both
                        // keep what was read above.
                        JSONObject childObis = childJobj.optJSONObject("order_goods_refund_list");
                        if (childObis != null) {
                            item.order_goods_refund_id = childObis.optString("order_goods_refund_id");
                            item.order_goods_id = childObis.optString("order_goods_id");
                        }
                        // Every good carries the order status taken from the header item.
                        item.frightstatus = orderTitleFrightItem.status;
                        orderDetailsInfo.aList.add(item);
                    }
                }

                // Phone, id and name come from the local store item. If store_list was absent,
                // that item's default values pass through.
                OrderDetailsJfItem jfItem = new OrderDetailsJfItem();
                //获得商家分享积分
                jfItem.phone = infoOrderShopItem.phone;
                jfItem.shop_id = infoOrderShopItem.store_id;
                jfItem.shop_title = infoOrderShopItem.store_name;
                jfItem.jf = jsonObject.optString("subtotal_back_integral");
                orderDetailsInfo.jfItem = jfItem;


                // The money summary uses order-level totals from result rather than summing the
                // goods. Its discount_price is fixed at 0.
                OrderDetailsMoneyItem moneyItem = new OrderDetailsMoneyItem();
                jsonObject.optJSONArray("order_goods_details");
                moneyItem.discount_price = 0;
                //运费
                moneyItem.fright = jsonObject.optString("subtotal_freight_price");
                moneyItem.order_type = jsonObject.optString("order_type");

                moneyItem.coupon = jsonObject.optString("subtotal_coupon_price");
                //红包
                moneyItem.pocket = jsonObject.optString("total_packet_price");
                //原金额
                moneyItem.goodMoney = jsonObject.optString("subtotal_original_price");
                //省多少钱
                moneyItem.specialmoney = jsonObject.optString("total_cut_amount");
                // subtotal_price is parsed with Float.valueOf before formatting. A missing or
                // non-numeric value throws here, and parser returns nothing.
                moneyItem.money = UtilFormat.getInstance().formatPrice(Float.valueOf(jsonObject.optString("subtotal_price")));

                orderDetailsInfo.moneyItem = moneyItem;


                // message here comes from the result object, not the top-level message read
                // earlier. The order number repeats the header's value.
                OrderExpressItem expressItem = new OrderExpressItem();

                expressItem.message = jsonObject.optString("message");
                expressItem.orderTime = jsonObject.optString("create_time");
                expressItem.orderNumber = jsonObject.optString("order_attach_number");

                orderDetailsInfo.orderExpressItem = expressItem;
                // orderDistTel is created only when TextUtil.isNull rejects distribution_tel.
                // Otherwise it stays unset.
                if (!TextUtil.isNull(jsonObject.optString("distribution_tel"))) {
                    orderDetailsInfo.orderDistTel = new OrderDistTel();
                    orderDetailsInfo.orderDistTel.phone = jsonObject.optString("distribution_tel");
                }
                return orderDetailsInfo;
            }
        }
        // Reached when code is non-zero or result is missing.
        return null;
    }
}
