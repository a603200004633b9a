/*
 * Drives the row of order action buttons shown for one order. The constructor inflates six text
 * buttons, sends all their clicks to one handler, and gives five of them the themed stroke and
 * text color. setStatus takes an order state code and an invoice flag, decides which buttons
 * appear, and hides the whole row when none remain visible. Clicks are passed on by view id to a
 * TabClickListener that the host sets; until one is set, clicks do nothing.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class YangshengOrderListTab extends LinearLayout implements View.OnClickListener {

    /**
     * Each button's visibility is set again on every setStatus call, so these views are created
     * once and then only restyled.
     */
    private TextView tv_invoice, tv_order_code, tv_order_evalute, tv_order_refund, tv_order_cancel, tv_order_pay;
    private TabClickListener tabClickListener;
    /**
     * Holds the last code passed to setStatus and stays null until the first call.
     */
    public String mStatus;

    public YangshengOrderListTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views here, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.yangsheng_order_list_bottom_tab, this);

        tv_invoice = findViewById(R.id.tv_invoice);
        tv_order_code = findViewById(R.id.tv_order_code);
        tv_order_evalute = findViewById(R.id.tv_order_evalute);
        tv_order_refund = findViewById(R.id.tv_order_refund);
        tv_order_cancel = findViewById(R.id.tv_order_cancel);
        tv_order_pay = findViewById(R.id.tv_order_pay);

        tv_invoice.setOnClickListener(this);
        tv_order_code.setOnClickListener(this);
        tv_order_evalute.setOnClickListener(this);
        tv_order_refund.setOnClickListener(this);
        tv_order_cancel.setOnClickListener(this);
        tv_order_pay.setOnClickListener(this);

        // tv_order_cancel gets no themed styling here, so it keeps whatever the layout gives it.
        ChangeUtils.setstroke(tv_invoice,1);
        ChangeUtils.setTextColor(tv_invoice);
        ChangeUtils.setstroke(tv_order_code,1);
        ChangeUtils.setTextColor(tv_order_code);
        ChangeUtils.setstroke(tv_order_evalute,1);
        ChangeUtils.setTextColor(tv_order_evalute);
        ChangeUtils.setstroke(tv_order_refund,1);
        ChangeUtils.setTextColor(tv_order_refund);
        ChangeUtils.setstroke(tv_order_pay,1);
        ChangeUtils.setTextColor(tv_order_pay);


    }

    @Override
    public void onClick(View view) {
        // The listener is checked for null at click time, not at construction, so the host can set
        // or replace it whenever it likes.
        switch (view.getId()) {
            case R.id.tv_invoice:
                if (tabClickListener != null)
                    tabClickListener.invoice();
                break;
            case R.id.tv_order_code:
                if (tabClickListener != null)
                    tabClickListener.code();
                break;
            case R.id.tv_order_evalute:
                if (tabClickListener != null)
                    tabClickListener.evaluate();
                break;
            case R.id.tv_order_refund:
                if (tabClickListener != null)
                    tabClickListener.refund();
                break;
            case R.id.tv_order_cancel:
                if (tabClickListener != null)
                    tabClickListener.cancel();
                break;
            case R.id.tv_order_pay:
                if (tabClickListener != null)
                    tabClickListener.pay();
                break;
        }
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Returns this so the call can be chained. status must not be null, because a switch on a null
     * String throws NullPointerException. isInvoice has no effect under "0", where the invoice
     * button is always hidden. For example, setStatus("2", true) shows only the invoice and
     * evaluate buttons and leaves the row visible.
     */
    public YangshengOrderListTab setStatus(String status, boolean isInvoice) {
        mStatus = status;
        // Every case sets all six visibilities, so a row that is given a new status keeps nothing
        // from the previous call.
        switch (mStatus) {
            case "0"://待支付
                tv_invoice.setVisibility(GONE);
                tv_order_cancel.setVisibility(VISIBLE);
                tv_order_pay.setVisibility(VISIBLE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(GONE);
                break;
            // One example: setStatus("1", false) leaves only tv_order_code visible.
            case "1"://待使用
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(VISIBLE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(GONE);
                break;
            case "2"://待评价
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(VISIBLE);
                tv_order_refund.setVisibility(GONE);
                break;
            case "3"://退款中
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(VISIBLE);
                tv_order_refund.setText("退款中");
                // Applies the themed stroke and color again, because cases "4" and "5" replace the
                // background and text color of this same view, and those changes would otherwise
                // carry over.
                ChangeUtils.setstroke(tv_order_refund,1);
                ChangeUtils.setTextColor(tv_order_refund);
                break;
            case "4"://退款成功
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(VISIBLE);
                tv_order_refund.setText("退款成功");
                // The gray background and fixed text color stay on the button until case "3"
                // restyles it. Cases "0" to "2" hide the button, so the leftover styling is not
                // seen there.
                tv_order_refund.setBackgroundResource(R.drawable.shape_gray_solid_e7_stroke2_corners25);
                tv_order_refund.setTextColor(getResources().getColor(R.color.s20));
                break;
            case "5"://退款失败
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(VISIBLE);
                tv_order_refund.setText("退款失败");
                tv_order_refund.setBackgroundResource(R.drawable.shape_gray_solid_e7_stroke2_corners25);
                tv_order_refund.setTextColor(getResources().getColor(R.color.text_gray_dark));
                break;

            // When the code is unknown and isInvoice is false, no button is visible, so the loop
            // below sets the whole row GONE.
            default://异常情况，default要有
                tv_invoice.setVisibility(isInvoice?VISIBLE:GONE);
                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_refund.setVisibility(GONE);
                break;
        }

        //没有可见的子View时，隐藏该Layout
        for (int i = 0; i < getChildCount(); i++){
            // Stops at the first visible child and shows the whole tab. If no child is visible,
            // the whole tab is set GONE after all children are checked.
            if (getChildAt(i).getVisibility() == VISIBLE) {
                setVisibility(VISIBLE);
                return this;
            }
        }
        // GONE takes the row out of the layout, so an order with no actions gets no empty strip.
        setVisibility(GONE);
        return this;
    }

    /**
     * The callbacks take no arguments, so the host must keep track of which order this row belongs
     * to.
     */
    public interface TabClickListener {
        void invoice();

        void code();

        void evaluate();

        void refund();

        void cancel();

        void pay();

    }
}
