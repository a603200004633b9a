/*
 * Parses a refund's detail into a RefundDetailInfo made of optional display items, choosing which
 * items to build from the order_goods_status string in "result". A title item is always built when
 * "result" is present. Address, revoke, money, express, shipping-state, failure and amend items
 * appear only for particular status values. The bottom goods item is built every time but stored
 * only when the status is not a refused one. parser returns null for a non-zero code, and returns
 * only message and code when "result" is missing.
 */
package com.lc.mengbinhealth.conn;

import android.util.Log;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.RefundDetailInfo;
import com.lc.mengbinhealth.recycler.item.AmendApplicationItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailAddressItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailBottomItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailExpressItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailExstateItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailFailItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailMoneyItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailTitleItem;
import com.lc.mengbinhealth.recycler.item.RevokeAndChangeItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/refundDetails")
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {
    public String order_goods_id;

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        RefundDetailInfo info = new RefundDetailInfo();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // Any code other than 0 makes parser return null.
        if (info.code == 0) {
            JSONObject object = t.optJSONObject("result");
            if (object != null) {
                RefundDetailTitleItem refundDetailTitleItem = new RefundDetailTitleItem();
                refundDetailTitleItem.store_name = object.optString("store_name");
                refundDetailTitleItem.store_id = object.optString("store_id");
                refundDetailTitleItem.status = object.optString("order_goods_status");
                refundDetailTitleItem.time = object.optString("update_time_format");
                //退款单号
                refundDetailTitleItem.order_goods_refund_number = object.optString("order_goods_refund_number");
                // remaining_time is in seconds and becomes milliseconds; the long literal makes
                // the product a long, so 90 gives 90000.
                refundDetailTitleItem.ftime = object.optInt("remaining_time") * 1000l;
                Log.e("parser: ", "titleItem.ftime" + refundDetailTitleItem.ftime);
                // A negative remaining time is flipped to its absolute value, so -30 becomes
                // -30000 and then 30000.
                if (refundDetailTitleItem.ftime < 0) {
                    refundDetailTitleItem.ftime = refundDetailTitleItem.ftime * -1;
                }
                info.refundDetailTitleItem = refundDetailTitleItem;

                // Status "5.3" gets an address item named after the store. The phone is written
                // both to the item and to info.phone.
                if (refundDetailTitleItem.status.equals("5.3")) {
                    RefundDetailAddressItem detailAddressItem = new RefundDetailAddressItem();
                    detailAddressItem.name = object.optString("store_name");
                    detailAddressItem.address = object.optString("address");
                    info.phone = detailAddressItem.phone = object.optString("phone");
                    info.addressItem = detailAddressItem;
                }

                // Statuses "5.1" and "5.2" get the revoke and change item. Its order_goods_id
                // comes from this request's own field, not from the reply. These statuses never
                // overlap with "5.3", so only one branch sets info.phone.
                if (refundDetailTitleItem.status.equals("5.1") || refundDetailTitleItem.status.equals("5.2")) {
                    RevokeAndChangeItem revokeAndChangeItem = new RevokeAndChangeItem();
                    revokeAndChangeItem.order_goods_id = order_goods_id;
                    revokeAndChangeItem.order_attach_id = object.optString("order_attach_id");
                    revokeAndChangeItem.status = object.optString("order_goods_status");
                    revokeAndChangeItem.order_goods_refund_id = object.optString("order_goods_refund_id");
                    info.phone = revokeAndChangeItem.phone = object.optString("phone");
                    info.revokeAndChangeItem = revokeAndChangeItem;
                }

                // The money item, holding the refund amount and pay channel, is built for "4.2",
                // "4.3", "5.1", "5.2" and "5.4". For example, "5.2" ends with title, revoke, money
                // and bottom items.
                if (refundDetailTitleItem.status.equals("4.2") || refundDetailTitleItem.status.equals("4.3") ||
                        refundDetailTitleItem.status.equals("5.1") || refundDetailTitleItem.status.equals("5.2") || refundDetailTitleItem.status.equals("5.4")) {
                    RefundDetailMoneyItem detailMoneyItem = new RefundDetailMoneyItem();
                    detailMoneyItem.money = object.optString("refund_amount");
                    detailMoneyItem.channel = object.optString("pay_channel");
                    info.moneyItem = detailMoneyItem;

                }

                // "5.3" also gets an express item alongside the address item above, again taking
                // order_goods_id from the request field.
                if (refundDetailTitleItem.status.equals("5.3")) {
                    RefundDetailExpressItem expressItem = new RefundDetailExpressItem();
                    expressItem.order_goods_id = order_goods_id;
                    expressItem.order_goods_refund_id = object.optString("order_goods_refund_id");
                    expressItem.store_id = object.optString("store_id");
                    info.expressItem = expressItem;
                }

                // For "5.4" and "4.3", return_type decides the details source: "1" reads
                // "express_details" for the tracking context and time, and "2" reads
                // "take_details" for pickup address, name and phone.
                if (refundDetailTitleItem.status.equals("5.4") || refundDetailTitleItem.status.equals("4.3")) {
                    RefundDetailExstateItem detailExstateItem = new RefundDetailExstateItem();
                    detailExstateItem.return_type = object.optString("return_type");
                    detailExstateItem.name = object.optString("express_name");
                    detailExstateItem.number = object.optString("express_number");
                    if (detailExstateItem.return_type.equals("1")) {
                        JSONObject jsonObject = object.optJSONObject("express_details");
                        if (jsonObject != null) {
                            detailExstateItem.state = jsonObject.optString("context");
                            detailExstateItem.time = jsonObject.optString("ftime");
                        }
                    } else if (detailExstateItem.return_type.equals("2")) {
                        JSONObject jsonObject = object.optJSONObject("take_details");
                        if (jsonObject != null) {
                            detailExstateItem.address = jsonObject.optString("address");
                            detailExstateItem.take_name = jsonObject.optString("take_name");
                            detailExstateItem.contacts_phone = jsonObject.optString("contacts_phone");
                        }
                    }
                    // The shipping-state item is stored only for return_type "1" with a non-empty
                    // express name and number as TextUtil.isNull judges them; a return_type "2"
                    // item is filled but not assigned to info.
                    if (!TextUtil.isNull(detailExstateItem.name) && !TextUtil.isNull(detailExstateItem.number) && detailExstateItem.return_type.equals("1")) {
                        info.exstateItem = detailExstateItem;
                    }

                    if (detailExstateItem.return_type.equals("2")) {
                    }
                }


                // The bottom goods item is always filled from "result", using the same refund
                // amount and refund number as the other items.
                RefundDetailBottomItem bottomItem = new RefundDetailBottomItem();
                bottomItem.thumb = object.optString("file");
                bottomItem.title = object.optString("goods_name");
                bottomItem.attr = object.optString("attr");
                bottomItem.reason = object.optString("reason");
                bottomItem.money = object.optString("refund_amount");
                bottomItem.number = object.optString("quantity");
                bottomItem.time = object.optString("update_time_format");
                //退款单号
                bottomItem.no = object.optString("order_goods_refund_number");
                // Refused statuses "5.5", "5.6" and "5.7" get a failure item with the refuse
                // reason and an amend application item, and in that case the bottom item is
                // dropped.
                if (refundDetailTitleItem.status.equals("5.5") || refundDetailTitleItem.status.equals("5.7") || refundDetailTitleItem.status.equals("5.6")) {
                    RefundDetailFailItem failItem = new RefundDetailFailItem();
                    failItem.reason = object.optString("refuse_reason");
                    info.failItem = failItem;

                    AmendApplicationItem applicationItem = new AmendApplicationItem();
                    applicationItem.order_attach_id = object.optString("order_attach_id");
                    applicationItem.order_goods_refund_id = object.optString("order_goods_refund_id");
                    applicationItem.order_attach_status = object.optString("order_attach_status");
                    info.amendApplicationItem = applicationItem;
                } else {
                    info.bottomItem = bottomItem;
                }
            }
            // Reached on code 0 even when "result" is missing, so the caller gets message and code
            // with every item left null.
            return info;
        }
        return null;
    }

}
