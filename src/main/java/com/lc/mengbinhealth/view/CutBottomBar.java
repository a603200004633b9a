/*
 * Order action bar whose five buttons are bound by ButterKnife and forwarded to an
 * OnOrderFunctionCallBack. setType shows one group of buttons per type string, and onClick, wired
 * by @OnClick during ButterKnife.bind, maps each button to one callback method. The callback is
 * used without a null check, so it must be set before any button can be tapped.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

public class CutBottomBar extends LinearLayout {


  @BindView(R.id.cut_bar_cutdes)
  TextView mCutdes;
  @BindView(R.id.cut_bar_ddxq)
  TextView mDdxq;
  @BindView(R.id.cut_bar_jxkj)
  TextView mJxkj;
  @BindView(R.id.cut_bar_ckyf)
  TextView mCkyf;
  @BindView(R.id.cut_bar_pay)
  TextView mPay;

  public CutBottomBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(
        R.layout.view_order_function_bar, this);
    ButterKnife.bind(this);
    ChangeUtils.setTextColor(mPay);
    ChangeUtils.setstroke(mPay, 1);
  }

  /**
   * All five buttons are hidden first, so a reused bar never keeps buttons from a previous type.
   * For "1" pay and mJxkj show, for "2" mCutdes and mDdxq, for "3" mCkyf; any other type leaves
   * every button hidden and the bar's own visibility unchanged, and a null type throws.
   */
  public void setType(String type) {

    mPay.setVisibility(GONE);
    mCutdes.setVisibility(GONE);
    mDdxq.setVisibility(GONE);
    mJxkj.setVisibility(GONE);
    mCkyf.setVisibility(GONE);

    switch (type){
      case "1":
        setVisibility(VISIBLE);
        mPay.setVisibility(VISIBLE);
        mJxkj.setVisibility(VISIBLE);
        break;
      case "2":
        setVisibility(VISIBLE);
        mCutdes.setVisibility(VISIBLE);
        mDdxq.setVisibility(VISIBLE);
        break;
      case "3":
        setVisibility(VISIBLE);
        mCkyf.setVisibility(VISIBLE);
        break;
    }



  }

  private OnOrderFunctionCallBack onOrderFunctionCallBack;

  public void setOnOrderFunctionCallBack(
      OnOrderFunctionCallBack onOrderFunctionCallBack) {
    this.onOrderFunctionCallBack = onOrderFunctionCallBack;
  }

  public interface OnOrderFunctionCallBack {
    void onPay();

    void onCutDes();

    void onContinue();

    void onOrderDes();

    void onCutAgain();
  }

  @OnClick({R.id.cut_bar_cutdes, R.id.cut_bar_ddxq, R.id.cut_bar_jxkj,
      R.id.cut_bar_ckyf, R.id.cut_bar_pay})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cut_bar_pay:
        onOrderFunctionCallBack.onPay();
        break;
      case R.id.cut_bar_cutdes:
          onOrderFunctionCallBack.onCutDes();
        break;
      case R.id.cut_bar_jxkj:
        // mJxkj reports onContinue, and mCkyf below reports onCutAgain.
        onOrderFunctionCallBack.onContinue();
        break;
      case R.id.cut_bar_ckyf:
        onOrderFunctionCallBack.onCutAgain();
        break;
      case R.id.cut_bar_ddxq:
          onOrderFunctionCallBack.onOrderDes();
        break;
    }
  }
}
