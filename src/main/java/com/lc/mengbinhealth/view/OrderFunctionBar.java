/*
 * setType clears the row and adds text buttons in a fixed order: navigation, then the invoice
 * button, then the buttons for the order status. Each button carries a function code that call
 * turns into one method of the callback, and the gravity keeps the buttons at the right end of the
 * row. setType may be called again for each new order, since it starts by removing all buttons.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of order buttons chosen by the order status: "0" unpaid, "1" paid, "2" shipped, "3" to
 * review, "2.2" in refund; others (done or closed) can be deleted. Pick-up orders (distribution
 * type "2") add navigation, express orders ("3") logistics; invoice "0" offers applying, "1"
 * viewing, "-1" neither.
 */
public class OrderFunctionBar extends LinearLayout {
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    public void setType(String status, String distributionType, String dada, String isInvoice) {
        removeAllViews();
        // Example: status "2", distribution type "3" and invoice "1" give 查看发票, 查看物流 and 确认收货, in
        // that order.
        if ("2".equals(distributionType)) {
            add("导航", 0);
        }
        if ("0".equals(isInvoice)) {
            add("申请发票", 1);
        } else if ("1".equals(isInvoice)) {
            add("查看发票", 2);
        }
        // A null status is treated as the empty string, so it lands on the default case and offers
        // only deletion.
        switch (status == null ? "" : status) {
            case "0":
                add("取消订单", 3);
                add("立即付款", 4);
                break;
            case "1":
                add("申请退款", 5);
                add("提醒发货", 6);
                break;
            case "2":
                if ("3".equals(distributionType)) {
                    add("查看物流", 7);
                }
                add("确认收货", 8);
                break;
            // Delete is added before evaluate, so it shows to its left.
            case "3":
                add("删除订单", 12);
                add("评价", 10);
                break;
            case "2.2":
                add("退款详情", 11);
                break;
            default:
                add("删除订单", 12);
                break;
        }
    }

    /**
     * The code is the number passed here; call maps each one back to a callback method.
     */
    private void add(String text, final int function) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(24, 12, 24, 12);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is checked at tap time, so it can be set after setType.
                if (onOrderFunctionCallBack != null) {
                    call(function);
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A left margin of 12 spaces each button from the one before it.
        params.setMargins(12, 0, 0, 0);
        addView(button, params);
    }

    private void call(int function) {
        switch (function) {
            case 0: onOrderFunctionCallBack.navigation(); break;
            case 1: onOrderFunctionCallBack.onReplyInvoice(); break;
            case 2: onOrderFunctionCallBack.onLookInvoice(); break;
            case 3: onOrderFunctionCallBack.onCancel(); break;
            case 4: onOrderFunctionCallBack.onPay(); break;
            case 5: onOrderFunctionCallBack.onRefund(); break;
            case 6: onOrderFunctionCallBack.onDelivery(); break;
            case 7: onOrderFunctionCallBack.onLogistics(); break;
            case 8: onOrderFunctionCallBack.onTake(); break;
            case 10: onOrderFunctionCallBack.onEvaluate(); break;
            case 11: onOrderFunctionCallBack.onRefundDetails(); break;
            // Code 12, and any code without its own case, calls onDelete.
            default: onOrderFunctionCallBack.onDelete(); break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onCancel();

        void onPay();

        void onRefund();

        void onDelivery();

        void onLogistics();

        void onTake();

        void onPoorGoods();

        void onEvaluate();

        void onRefundDetails();

        void onDelete();

        void onLookInvoice();

        void onReplyInvoice();

        void navigation();
    }
}
