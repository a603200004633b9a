/*
 * Cart-style row for one good on the order confirmation screen. load fills title, attributes,
 * quantity, price and thumbnail from the OrderGoodItem, and for items flagged isCar it also wires
 * a quantity stepper. Every stepper change mutates the item's number in place and posts a
 * ConfirmOrderChange carrying that same item on the default EventBus, so a subscriber can
 * recompute the order. The callbacks do not redraw the quantity text themselves.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.ConfirmOrderChange;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.view.ConfirmOrderCalculateView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodView extends CarGoodViewHolder<OrderGoodItem> {

    @BindView(R.id.car_order_good_image)
    ImageView image;

    @BindView(R.id.car_order_good_name)
    TextView name;

    @BindView(R.id.car_order_good_attr)
    TextView attr;

    @BindView(R.id.car_order_good_number)
    TextView number;

    @BindView(R.id.car_order_good_price)
    TextView price;

    @BindView(R.id.confirm_order_culate)
    ConfirmOrderCalculateView calculateView;

    @BindView(R.id.confirm_order_cu)
    LinearLayout ca;

    public OrderGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_good;
    }

    @Override
    public void load(Context context, AppCarAdapter adapter, OrderGoodItem orderGoodItem, boolean could) {
        name.setText(orderGoodItem.title);
        // A missing attribute may arrive as null, as the literal text "null" or as an empty
        // string, and all three show as a blank line.
        attr.setText(orderGoodItem.attr == null ||
                orderGoodItem.attr.equals("null") ||
                orderGoodItem.attr.equals("") ? "" : orderGoodItem.attr);
        // Quantity is prefixed with x, so a number of 3 shows as x3.
        number.setText("x" + orderGoodItem.number);
        // The price is parsed with Float.valueOf, formatted by UtilFormat, prefixed with the yuan
        // sign and passed through MoneyUtils before display. ChangeUtils then sets its colour.
        price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderGoodItem.price))));
        GlideLoader.getInstance().get(object, orderGoodItem.thumb_img, image);
        ChangeUtils.setTextColor(price);
        // When isCar is false, ca is hidden so a recycled holder does not keep showing the
        // stepper of an earlier item.
        if (orderGoodItem.isCar) {
            ca.setVisibility(View.VISIBLE);
            // Seeds the stepper with the item's current quantity as text.
            calculateView.setNumber(orderGoodItem.number + "");
            calculateView.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
                @Override
                public void addNum(int number) {
                    // The callback's argument is ignored, and the item's quantity grows by exactly
                    // one.
                    orderGoodItem.number += 1;
                    ConfirmOrderChange orderChange = new ConfirmOrderChange();
                    orderChange.orderGoodItem = orderGoodItem;
                    EventBus.getDefault().post(orderChange);
                }

                @Override
                public void delNum(int number) {
                    // The stepper's reported value is checked, not the item's. A report of 1
                    // leaves the item unchanged and posts nothing, while any other report lowers
                    // the quantity by one, for example from 3 to 2, and sends an event.
                    if (number != 1) {
                        orderGoodItem.number -= 1;
                        ConfirmOrderChange orderChange = new ConfirmOrderChange();
                        orderChange.orderGoodItem = orderGoodItem;
                        EventBus.getDefault().post(orderChange);
                    }

                }

                @Override
                public void setNum(int number) {
                    // The typed value is taken as is; no lower bound is checked here.
                    orderGoodItem.number = number;
                    ConfirmOrderChange orderChange = new ConfirmOrderChange();
                    orderChange.orderGoodItem = orderGoodItem;
                    EventBus.getDefault().post(orderChange);
                }
            });
        } else {
            ca.setVisibility(View.GONE);
        }
    }
}
