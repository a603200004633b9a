/*
 * Wires CutMoneyDialog's four annotated views and routes its close and acknowledge buttons to the
 * dialog's onClick. The constructor resolves each id under the given root view. It keeps the two
 * clickable views so that unbind can remove their listeners and clear the target's fields, which
 * can be done once per binding.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CutMoneyDialog_ViewBinding implements Unbinder {
  private CutMoneyDialog target;

  private View view2131297253;

  private View view2131297257;

  @UiThread
  public CutMoneyDialog_ViewBinding(CutMoneyDialog target) {
    // Without an explicit root view, the lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutMoneyDialog_ViewBinding(final CutMoneyDialog target, View source) {
    this.target = target;

    View view;
    // The image and the money label get a type-checked lookup only. findRequiredViewAsType throws
    // if the id is missing or the view has a different class.
    target.mDialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'mDialogIv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_delete, "field 'mDialogDelete' and method 'onClick'");
    target.mDialogDelete = Utils.castView(view, R.id.dialog_delete, "field 'mDialogDelete'", ImageView.class);
    view2131297253 = view;
    // Debouncing drops a repeated click that lands before the previous one is handled, so one
    // double tap does not enter onClick and its dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_iknow, "field 'mDialogIknow' and method 'onClick'");
    target.mDialogIknow = Utils.castView(view, R.id.dialog_iknow, "field 'mDialogIknow'", TextView.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kdmoney = Utils.findRequiredViewAsType(source, R.id.dialog_kdmoney, "field 'kdmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMoneyDialog target = this.target;
    // Nulling the target first makes a second unbind fail here, before it can touch fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogIv = null;
    target.mDialogDelete = null;
    target.mDialogIknow = null;
    target.kdmoney = null;

    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
  }
}
