/*
 * Quantity picker with a number field between add and minus buttons. Tapping the number opens a
 * NumberDialog for typing a value, which is capped at maxNumber when a cap is set. Add and minus
 * do not change the number themselves; they pass the current value to the OnCalculateCallBack,
 * which decides the new value and writes it back with setNumber. setMaxNumber sets both the cap
 * and which limit toast to show.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.NumberDialog;

public class CalculateView extends LinearLayout implements View.OnClickListener {

    private TextView number;
    /**
     * Each CalculateView holds its own callback, so add and minus report to the callback set on
     * that instance.
     */
    public OnCalculateCallBack onCalculateCallBack;
    private int maxNumber = -1; //最大数
    // 0 则什么也不返回
    // 1 返回 （抢购已达到购买上限）
    // 2 返回 （该拼团商品已达到购买上限）
    private int type = 0;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        try {
            // The field is parsed before the switch, so if it does not hold an integer, every tap
            // ends in the empty catch and does nothing, including the tap that would open the
            // dialog.
            int num = Integer.valueOf(number.getText().toString());
            switch (v.getId()) {
                case R.id.calculate_number:
                    new NumberDialog(getContext(), number.getText().toString()) {
                        @Override
                        public void onAffirm(String n) {
                            // A maxNumber of 0 or less, such as the default -1, means there is no
                            // cap. For example, with maxNumber 5, entering 8 sets the field to 5
                            // and, for type 1 or 2, shows the matching toast; entering 3 sets 3.
                            if (maxNumber <= 0) {
                                number.setText(n);
                            } else {
                                if (Integer.parseInt(n) <= maxNumber) {
                                    number.setText(n);
                                } else {
                                    number.setText(maxNumber + "");
                                    if (type == 1) {
                                        ToastUtils.showShort("抢购已达到购买上限");
                                    } else if (type == 2) {
                                        ToastUtils.showShort("该拼团商品已达到购买上限");
                                    }
                                }

                            }
                        }
                    }.show();
                    break;
                case R.id.calculate_add:
                    // The current value goes to the callback unchanged; if no callback is set, the
                    // call throws and the catch swallows it.
                    onCalculateCallBack.addNum(num);
                    break;
                case R.id.calculate_minus:
                    onCalculateCallBack.delNum(num);
                    break;
            }
        } catch (Exception e) {

        }
    }

    public void setNumber(String num) {
        number.setText(num);
    }

    public String getNubmer() {
        return number.getText().toString();
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public void setMaxNumber(int maxNumber, int type) {
        this.maxNumber = maxNumber;

        this.type = type;
    }

    /**
     * Re-attaches this view as the add button's click handler after setOnAddClickNull removed it;
     * the minus pair below works the same way.
     */
    public void setOnAddClickListener() {
        findViewById(R.id.calculate_add).setOnClickListener(this);
    }

    public void setOnAddClickNull() {
        findViewById(R.id.calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }

    public void setOnDelClickListener() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    public static abstract class OnCalculateCallBack {
        public abstract void addNum(int num);

        public abstract void delNum(int num);
    }

}
