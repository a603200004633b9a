/*
 * Hosts three text buttons inflated from R.layout.lottery_order_detail_function_bar, all hidden at
 * first. setStatus chooses which buttons show from a status code. It then hides the whole bottom
 * container when none of its children are visible. Clicks on the three buttons pass through
 * Utils.notFastClick and go to the CallBack given to setCallBack, which may be null.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;

public class LotteryFunctionBar extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.draw_item_txdz)
    TextView drawItemTxdz;
    @BindView(R.id.draw_item_ckwl)
    TextView drawItemCkwl;
    @BindView(R.id.draw_item_qrsh)
    TextView drawItemQrsh;
    @BindView(R.id.draw_item_bottom)
    LinearLayout drawItemBottom;
    private CallBack callBack;

    public LotteryFunctionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind so the four annotated fields can be found
        // among the inflated children, and binding throws if any id is missing.
        LayoutInflater.from(context).inflate(R.layout.lottery_order_detail_function_bar, this);
        ButterKnife.bind(this);

        ChangeUtils.setstroke(drawItemTxdz, 1);
        ChangeUtils.setstroke(drawItemQrsh, 1);
        ChangeUtils.setTextColor(drawItemTxdz);
        ChangeUtils.setTextColor(drawItemQrsh);
        // All three buttons stay GONE until setStatus is called; until then the container keeps
        // whatever visibility the layout gives it.
        drawItemTxdz.setVisibility(GONE);
        drawItemCkwl.setVisibility(GONE);
        drawItemQrsh.setVisibility(GONE);
        drawItemTxdz.setOnClickListener(this);
        drawItemCkwl.setOnClickListener(this);
        drawItemQrsh.setOnClickListener(this);
    }

    /**
     * 按状态显示按钮，没有可见按钮时隐藏整个底栏
     */
    public LotteryFunctionBar setStatus(String status) {

        // Status "0" shows only drawItemTxdz, "2" shows drawItemCkwl and drawItemQrsh, and "1" and
        // "3" hide all three. Any other value leaves the buttons as they were, and a null status
        // throws NullPointerException from the string switch.
        switch (status) {
            case "0":
                drawItemTxdz.setVisibility(VISIBLE);
                drawItemCkwl.setVisibility(GONE);
                drawItemQrsh.setVisibility(GONE);
                break;
            case "1":
                drawItemTxdz.setVisibility(GONE);
                drawItemCkwl.setVisibility(GONE);
                drawItemQrsh.setVisibility(GONE);
                break;
            case "2":
                drawItemTxdz.setVisibility(GONE);
                drawItemCkwl.setVisibility(VISIBLE);
                drawItemQrsh.setVisibility(VISIBLE);
                break;
            case "3":
                drawItemTxdz.setVisibility(GONE);
                drawItemCkwl.setVisibility(GONE);
                drawItemQrsh.setVisibility(GONE);
                break;
        }

        // The container ends VISIBLE if any child is visible, else GONE. Each hidden child met
        // before a visible one sets it GONE, and the first visible child sets it VISIBLE and ends
        // the loop. For example, with the first child hidden and the second visible, it goes GONE
        // then VISIBLE. With no children the container keeps its current visibility.
        for (int i = 0; i < drawItemBottom.getChildCount(); i++) {
            if (drawItemBottom.getChildAt(i).getVisibility() == VISIBLE) {
                drawItemBottom.setVisibility(VISIBLE);
                break;
            }
            drawItemBottom.setVisibility(GONE);
        }

        // Returning this lets callers chain setStatus(s).setCallBack(cb).
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_item_txdz:
                // When Utils.notFastClick returns false the click is dropped before the callback,
                // and each button repeats this guard. With no callback set, an accepted click does
                // nothing.
                if (!Utils.notFastClick()) {
                    return;
                }
                if (callBack != null) {
                    callBack.address();
                }
                break;
            case R.id.draw_item_ckwl:
                if (!Utils.notFastClick()) {
                  return;
                }
                if (callBack != null) {
                    callBack.logistics();
                }
                break;
            case R.id.draw_item_qrsh:
                if (!Utils.notFastClick()) {
                    return;
                }
                if (callBack != null) {
                    callBack.getGood();
                }
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives button presses: address for drawItemTxdz, logistics for drawItemCkwl and getGood
     * for drawItemQrsh.
     */
    public interface CallBack {

        void address();

        void getGood();

        void logistics();

    }
}
