/*
 * Quantity picker for the cart, with a number field between add and minus buttons. Unlike
 * CalculateView, the dialog value is taken without any cap. Add both notifies the
 * OnCalculateCallBack and raises the shown number by one itself, while minus only notifies the
 * callback and leaves the field for it to update.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.NumberDialog;

public class CarCalculateView extends LinearLayout implements View.OnClickListener {

    private TextView number;
    /**
     * Each CarCalculateView holds its own callback, so add and minus report to the callback set on
     * that instance.
     */
    public OnCalculateCallBack onCalculateCallBack;

    public CarCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.car_view_calculate, this);
        number = findViewById(R.id.car_calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.car_calculate_add).setOnClickListener(this);
        findViewById(R.id.car_calculate_minus).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // If the field does not parse as an integer, every tap ends in the empty catch.
            int num = Integer.valueOf(number.getText().toString());
            switch (v.getId()) {
                case R.id.car_calculate_number:
                    new NumberDialog(getContext(), number.getText().toString()) {
                        @Override
                        public void onAffirm(String n) {
                            number.setText(n);
                        }
                    }.show();
                    break;
                case R.id.car_calculate_add:
                    // The callback gets the value before the increment: with 3 shown it receives
                    // 3, and the field then shows 4. If no callback is set, the exception also
                    // skips setNumber.
                    onCalculateCallBack.addNum(num);
                    setNumber((num + 1) + "");
                    break;
                case R.id.car_calculate_minus:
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

    public void setOnAddClickListener() {
        findViewById(R.id.car_calculate_add).setOnClickListener(this);
    }

    /**
     * Removing the add button's listener disables it; setOnAddClickListener restores it.
     */
    public void setOnAddClickNull() {
        findViewById(R.id.car_calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.car_calculate_minus).setOnClickListener(null);
    }

    public void setOnDelClickListener() {
        findViewById(R.id.car_calculate_minus).setOnClickListener(this);
    }

    public static abstract class OnCalculateCallBack {
        public abstract void addNum(int num);

        public abstract void delNum(int num);

    }

}
