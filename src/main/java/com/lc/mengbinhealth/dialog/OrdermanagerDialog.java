/*
 * Presents three choices, car, walk and cycling, in a transparent dialog pinned to the top of the
 * screen; a tap runs the matching abstract hook and then closes the dialog. setType highlights one
 * choice by recolouring its label, and it can be called any time after construction because the
 * layout is set in the constructor.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;

public abstract class OrdermanagerDialog extends BaseDialog implements View.OnClickListener {

    public OrdermanagerDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.pop_ordermanagement);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_car).setOnClickListener(this);
        findViewById(R.id.tv_walk).setOnClickListener(this);
        findViewById(R.id.tv_cycling).setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);
    }

    protected abstract void onWalk();

    protected abstract void onCar();

    protected abstract void onCycling();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_car:
                onCar();
                break;
            case R.id.tv_walk:
                onWalk();
                break;
            case R.id.tv_cycling:
                onCycling();
                break;
            default:
                break;
        }
        // Dismissal follows the hook, so each subclass hook runs while the dialog is still
        // showing.
        dismiss();
    }

    /**
     * Resets all three labels to colour s21, then paints the selected one e7: 0 is car, 1 is walk,
     * 2 is cycling. For example setType(1) leaves car and cycling in s21 and walk in e7; any other
     * value leaves all three in s21.
     */
    public void setType(int type) {
        ((TextView)findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView)findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView)findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.s21));
        switch (type) {
            case 0:
                ((TextView)findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.e7));
                break;
            case 1:
                ((TextView)findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.e7));
                break;
            case 2:
                ((TextView)findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.e7));
                break;
            default:
                break;
        }
    }
}
