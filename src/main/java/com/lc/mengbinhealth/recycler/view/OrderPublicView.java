/*
 * Bottom summary row of the order confirmation list. load writes the coupon, red-packet, freight,
 * discount and total amounts from an OrderPublicItem, decides which rows appear from app switches
 * and the order type, and wires two pickers. Choosing coupons or red packets in a dialog rewrites
 * the item's lists, ids and amounts in place. It then asks the adapter to rebind every row and
 * posts a ConfirmOrderChange carrying the item on the default EventBus, so a subscriber can
 * recompute the order. Visibility is set in stages, and later stages override earlier ones.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.ConfirmOrderCouponDialog;
import com.lc.mengbinhealth.dialog.ConfirmOrderPocketDialog;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPublicView extends ViewHolder<OrderPublicItem> {

    @BindView(R.id.public_bottom_coupomn_and_pocket)
    LinearLayout couponAndPocket;

    @BindView(R.id.public_bottom_minmoney)
    RelativeLayout minmoney;

    @BindView(R.id.public_bottom_pocket)
    RelativeLayout pocket;

    @BindView(R.id.public_bottom_allmoney)
    TextView allmoney;

    @BindView(R.id.public_bottom_fright)
    TextView fright;

    @BindView(R.id.public_bottom_coupon)
    LinearLayout coupon;

    @BindView(R.id.public_bottom_redpocket)
    LinearLayout redpocket;

    @BindView(R.id.public_bottom_discount)
    LinearLayout discount;

    /**
     * These hold the most recently opened coupon and red-packet dialogs; each tap replaces the
     * reference with a new dialog.
     */
    public ConfirmOrderCouponDialog dialog;
    public ConfirmOrderPocketDialog redpocketDialog;

    public OrderPublicView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_public;
    }

    /**
     * Every amount below is parsed with Float.valueOf and formatted by UtilFormat. The two picker
     * rows read 减 X 元 (minus X yuan), the coupon, red-packet and discount detail rows read -¥X,
     * and the total and freight read ¥X.
     */
    @Override
    public void load(int pos, OrderPublicItem orderPublicItem) {
        ((TextView) minmoney.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.coupon)) + "元");
        ((TextView) pocket.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.redpocket)) + "元");
        allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.total)));

        fright.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.fright)));
        ((TextView) coupon.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.coupon)));
        ((TextView) redpocket.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.redpocket)));
        ((TextView) discount.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderPublicItem.discount_price)));

        // These are feature switches from BaseApplication.swichInfo. A value of "1" shows the
        // coupon picker and its detail row, and anything else hides them; the red-packet switch
        // does the same for its pair.
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            minmoney.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
        } else {
            minmoney.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
        }
        if (BaseApplication.swichInfo.is_red_packet.equals("1")) {
            pocket.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
        } else {
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        }

        // This runs after the switches. For order type "1" the coupon and red-packet detail rows
        // become visible even when a switch hid them, while minmoney and pocket keep the switch's
        // choice. Any other type hides the coupon-and-pocket block and all three detail rows.
        if ("1".equals(orderPublicItem.order_type)) {
            couponAndPocket.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
            discount.setVisibility(View.VISIBLE);
        } else {
            couponAndPocket.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }

        // Listeners are set anew on each load, so a recycled holder acts on the item it was last
        // bound to.
        minmoney.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty list shows a 暂无可用优惠券 (no coupons available) toast instead of the
                // dialog.
                if (orderPublicItem.couponList.size() > 0) {
                    dialog = new ConfirmOrderCouponDialog(context, orderPublicItem.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> data) {
                            // A null result leaves the item untouched. Otherwise both id strings
                            // are rebuilt from scratch from the chosen coupons.
                            if (data != null) {
                                orderPublicItem.couponList = data;
                                orderPublicItem.couponId = "";
                                orderPublicItem.shopCouponId ="";
                                // m is a float, so fractional amounts are kept. For chosen
                                // amounts 5.5 and 3.7, m becomes 5.5 and then 9.2.
                                float m = 0;
                                for (int i = 0; i < orderPublicItem.couponList.size(); i++) {
                                    if (orderPublicItem.couponList.get(i).isChoose) {
                                        m += Float.valueOf(orderPublicItem.couponList.get(i).actual_price);
                                        // Coupons whose state is "store" go into shopCouponId and
                                        // all others into couponId, each id followed by a comma.
                                        // With store coupons 7 and 9, shopCouponId grows to
                                        // "7,9,".
                                        if ("store".equals(orderPublicItem.couponList.get(i).state)){
                                        orderPublicItem.shopCouponId += orderPublicItem.couponList.get(i).coupon_id + ",";
                                        }else {
                                            orderPublicItem.couponId += orderPublicItem.couponList.get(i).coupon_id + ",";

                                        }

                                    }
                                }
                                // Strips the trailing comma, turning "7,9," into "7,9".
                                if(!TextUtil.isNull(orderPublicItem.shopCouponId)){
                                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                                }
                                if(!TextUtil.isNull(orderPublicItem.couponId)){
                                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                                }
                                // The chosen total replaces the previous coupon amount rather than
                                // adding to it.
                                orderPublicItem.coupon = m;
                                // Rebinds all rows so this row's labels show the new amount, then
                                // tells subscribers that the order changed.
                                OrderPublicView.this.adapter.notifyDataSetChanged();
                                ConfirmOrderChange orderChange = new ConfirmOrderChange();
                                orderChange.orderPublicItem = orderPublicItem;
                                EventBus.getDefault().post(orderChange);
                            }
                        }
                    };

                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无可用优惠券");
                }


            }
        });

        // The red-packet picker is built like the coupon picker above.
        pocket.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // As with coupons, an empty list shows a 暂无可用红包 (no red packets available) toast
                // instead of the dialog.
                if (orderPublicItem.pocketList.size() > 0) {
                    redpocketDialog = new ConfirmOrderPocketDialog(context, orderPublicItem.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> data) {
                            if (data != null) {
                                orderPublicItem.pocketList = data;
                                orderPublicItem.pocketId = "";
                                // m adds up every chosen amount as a float, as with coupons.
                                // pocketId keeps only the id of the last chosen packet. With none
                                // chosen, pocketId stays "" and redpocket becomes 0.
                                float m = 0;
                                for (int i = 0; i < orderPublicItem.pocketList.size(); i++) {
                                    if (orderPublicItem.pocketList.get(i).isChoose) {
                                        m += Float.valueOf(orderPublicItem.pocketList.get(i).actual_price);
                                        orderPublicItem.pocketId = orderPublicItem.pocketList.get(i).id;
                                    }
                                }
                                // These log the old amount, since redpocket is overwritten only
                                // below.
                                Log.e("onComplete: ", "orderBottomItem.redpocket" + orderPublicItem.redpocket);
                                Log.e("onComplete: ", "orderBottomItem.pocketId" + orderPublicItem.pocketId);
                                orderPublicItem.redpocket = m;

                                // Same rebind and event as after a coupon choice.
                                OrderPublicView.this.adapter.notifyDataSetChanged();
                                ConfirmOrderChange orderChange = new ConfirmOrderChange();
                                orderChange.orderPublicItem = orderPublicItem;
                                EventBus.getDefault().post(orderChange);
                            }
                        }
                    };
                    redpocketDialog.show();

                } else {
                    ToastUtils.showShort("暂无可用红包");
                }


            }
        });

        // This runs last, so the red-packet detail row ends up hidden whatever the switch or order
        // type decided above.
        redpocket.setVisibility(View.GONE);
    }
}
