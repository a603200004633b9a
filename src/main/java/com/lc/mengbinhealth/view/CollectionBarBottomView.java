/*
 * Bottom bar with a select-all check and a delete-all button that forwards both actions to one
 * OnCollectAllCallBack. Tapping the bar row flips the check, check changes reported by the
 * CheckView listener reach onCheckChange, and the delete button reaches onDelete. setCheck lets
 * the host set the check from its own selection state.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCheck;

//删除选项
public class CollectionBarBottomView extends LinearLayout implements View.OnClickListener {
  private CheckView check;
  private TextView textView;
  /**
   * Optional; while unset, check changes are dropped and delete taps do nothing.
   */
  private OnCollectAllCallBack onCollectAllCallBack;

  public CollectionBarBottomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_bottom_collect_bar, this);
    findViewById(R.id.collect_allbar_layout).setOnClickListener(this);
    textView = findViewById(R.id.collect_allbar_deleteall);
    textView.setOnClickListener(this);
    check = findViewById(R.id.collect_allbar_check_layout);
    check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
      @Override
      public void onCheckChange(View view, boolean isChecked) {
        // The catch also absorbs the NullPointerException from an unset callback, so the check can
        // be toggled before a callback is attached.
        try {
          onCollectAllCallBack.onCheckChange(isChecked);
        } catch (Exception e) {
        }
      }
    });
    ChangeUtils.setViewBackground(textView);
  }

  public void setCheck(boolean isCheck) {
    // Uses the two-argument setCheck with false, unlike the one-argument toggle in onClick.
    check.setCheck(isCheck, false);
  }

  public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
    this.onCollectAllCallBack = onCollectAllCallBack;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.collect_allbar_layout:
        // Flips the current state, so a tap anywhere on the row changes the check.
        check.setCheck(!check.isCheck());
        break;
      case R.id.collect_allbar_deleteall:
        // An unset callback is ignored; a failing onDelete propagates to the caller.
        if (onCollectAllCallBack != null) {
          onCollectAllCallBack.onDelete();
        }
        break;
    }
  }

  public void setBottomText(String text) {
    textView.setText(text);
  }

  public interface OnCollectAllCallBack {
    void onCheckChange(boolean isChecked);

    void onDelete();
  }
}
