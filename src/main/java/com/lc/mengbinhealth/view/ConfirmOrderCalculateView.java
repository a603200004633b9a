/*
 * Quantity stepper with minus, number and plus views that reports taps to an OnCalculateCallBack
 * instead of changing the number itself. Plus and minus pass the number currently shown; tapping
 * the number opens a NumberDialog whose confirmed value is shown and passed on. The host updates
 * the shown value through setNumber, and can hide the buttons or detach their listeners.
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

//加减
public class ConfirmOrderCalculateView extends LinearLayout implements View.OnClickListener {
  /**
   * Each instance holds its own callback, so add, minus and the number dialog report to the
   * callback set on that view.
   */
  public OnCalculateCallBack onCalculateCallBack;
  private TextView number;

  public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_calculate_confirmorder, this);
    number = findViewById(R.id.calculate_number);
    number.setOnClickListener(this);
    findViewById(R.id.calculate_add).setOnClickListener(this);
    findViewById(R.id.calculate_minus).setOnClickListener(this);
  }

  /**
   * Hides both buttons, leaving only the number, which still opens the dialog when tapped.
   */
  public void onlyShowNum() {
    findViewById(R.id.calculate_add).setVisibility(GONE);
    findViewById(R.id.calculate_minus).setVisibility(GONE);
  }

  @Override
  public void onClick(View v) {
    try {
      // Parsed before the switch, so text that is not an integer, such as "2x", makes every tap,
      // including the one that opens the dialog, do nothing.
      int num = Integer.valueOf(number.getText().toString());
      switch (v.getId()) {
        case R.id.calculate_number:
          new NumberDialog(getContext(), number.getText().toString()) {
            @Override
            public void onAffirm(String n) {
              // The text is set before parsing, so a non-numeric entry is still shown but setNum
              // is skipped.
              number.setText(n);
              try {
                onCalculateCallBack.setNum(Integer.parseInt(n));
              } catch (Exception e) {
              }
            }
          }.show();

          break;
        case R.id.calculate_add:
          // The number is not changed here; with "3" shown, plus calls addNum(3) and the text
          // stays "3" until the host calls setNumber.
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

  public void setOnAddClickListener() {
    findViewById(R.id.calculate_add).setOnClickListener(this);
  }

  /**
   * Removes the listener, so taps on plus do nothing until setOnAddClickListener restores it.
   */
  public void setOnAddClickNull() {
    findViewById(R.id.calculate_add).setOnClickListener(null);
  }

  public void setOnDelClickNull() {
    findViewById(R.id.calculate_minus).setOnClickListener(null);
  }

  public void setOnDelClickListener() {
    findViewById(R.id.calculate_minus).setOnClickListener(this);
  }

  public abstract static class OnCalculateCallBack {
    public abstract void addNum(int beforeNum);

    public abstract void delNum(int beforeNumb);

    public abstract void setNum(int afterNum);
  }
}
