/*
 * Action row for a course order that shows a subset of six buttons depending on an order status
 * string and forwards each button tap to one OnTabClickListener. The constructor inflates the
 * layout, styles five buttons with a stroke and a text color, and attaches click handlers; setType
 * then decides visibility and can be called again to reconfigure the same row for another order.
 * Handlers read the listener at click time, so it may be set before or after setType.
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

/*
 *  课程订单tab控件
 */
public class CourseOrderListTab extends LinearLayout {

    private TextView tv_invoice;//发票
    private String mStatus;
    private TextView tv_order_code;//核销码
    private TextView tv_order_evalute;//评价
    private TextView tv_order_detail;//详细
    private TextView tv_order_cancel;//取消
    private TextView tv_order_pay;//支付

    /**
     * Delegates to the two-argument constructor, so rows created in code are built the same way as
     * inflated ones.
     */
    public CourseOrderListTab(Context context) {
        this(context, null);
    }

    /**
     * Unmatched statuses fall to default, which shows the same buttons as "1"; a null status
     * throws from the String switch. Returns this, so new CourseOrderListTab(context).setType("2",
     * true) builds and configures a row in one expression.
     */
    public CourseOrderListTab setType(String status, boolean invoice) {
        mStatus = status;
        switch (mStatus) {
            case "0"://未支付

                // The invoice flag is ignored here: an unpaid order shows only cancel and pay.
                tv_invoice.setVisibility(GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_detail.setVisibility(GONE);

                tv_order_cancel.setVisibility(VISIBLE);
                tv_order_pay.setVisibility(VISIBLE);

                break;
            case "2"://已完成
                // For "2" with invoice true, invoice, code, evaluate and detail show; with false,
                // only the last three.
                tv_invoice.setVisibility(invoice?VISIBLE:GONE);
                tv_order_code.setVisibility(VISIBLE);
                tv_order_evalute.setVisibility(VISIBLE);
                tv_order_detail.setVisibility(VISIBLE);

                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);
                break;
            case "1"://待核销
                tv_invoice.setVisibility(invoice?VISIBLE:GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_detail.setVisibility(VISIBLE);

                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);

                break;
            default:   //已取消 4 已退款 5已过期
                tv_invoice.setVisibility(invoice?VISIBLE:GONE);
                tv_order_code.setVisibility(GONE);
                tv_order_evalute.setVisibility(GONE);
                tv_order_detail.setVisibility(VISIBLE);

                tv_order_cancel.setVisibility(GONE);
                tv_order_pay.setVisibility(GONE);

                break;
        }

        return this;
    }

    public CourseOrderListTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_order_list_bottom_tab, this);
        tv_invoice = findViewById(R.id.tv_invoice);
        tv_order_code = findViewById(R.id.tv_order_code);
        tv_order_evalute = findViewById(R.id.tv_order_evalute);
        tv_order_detail = findViewById(R.id.tv_order_detail);
        tv_order_cancel = findViewById(R.id.tv_order_cancel);
        tv_order_pay = findViewById(R.id.tv_order_pay);

        // The cancel button gets neither the stroke nor the text color, unlike the other five.
        ChangeUtils.setstroke(tv_invoice,1);
        ChangeUtils.setstroke(tv_order_code,1);
        ChangeUtils.setstroke(tv_order_evalute,1);
        ChangeUtils.setstroke(tv_order_detail,1);
        ChangeUtils.setstroke(tv_order_pay,1);

        ChangeUtils.setTextColor(tv_invoice);
        ChangeUtils.setTextColor(tv_order_code);
        ChangeUtils.setTextColor(tv_order_evalute);
        ChangeUtils.setTextColor(tv_order_detail);
        ChangeUtils.setTextColor(tv_order_pay);

        // Each handler checks the listener for null, so taps before setOnTabClickListener are
        // ignored.
        tv_invoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickInvoice();
                }
            }
        });

        tv_order_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickPay();
                }
            }
        });

        tv_order_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickCancel();
                }
            }
        });


        tv_order_evalute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickEvalute();
                }
            }
        });

        tv_order_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickCode();
                }
            }
        });

        tv_order_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTabClickListener != null) {
                    onTabClickListener.onClickDetail();
                }
            }
        });
    }

    /**
     * Declared after the constructor but read only inside click handlers, which run after
     * construction has finished.
     */
    private OnTabClickListener onTabClickListener;

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * One callback per button; which ones can fire depends on the visibility chosen by setType.
     */
    public interface OnTabClickListener {
        void onClickInvoice();//发票

        void onClickPay();//支付

        void onClickCancel();//取消

        void onClickEvalute();//评价

        void onClickCode();//核销码

        void onClickDetail();//订单详情
    }
}
