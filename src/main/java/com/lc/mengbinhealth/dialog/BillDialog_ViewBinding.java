/*
 * Connects a bill dialog to its views through ButterKnife: the constructor looks up each view id
 * in a root view and stores it in the matching field of the dialog, and unbind() sets every one of
 * those fields back to null. The one-argument constructor uses the dialog window's decor view as
 * that root, so the dialog's content must already be set when binding runs. A binding can be
 * cleared only once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BillDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind() runs; null afterwards, which is how a second unbind() is
   * detected.
   */
  private BillDialog target;

  @UiThread
  public BillDialog_ViewBinding(BillDialog target) {
    // Delegates with the decor view, so every lookup below searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDialog_ViewBinding(BillDialog target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has a different type,
    // ButterKnife throws instead of leaving the field null. The layout must therefore contain
    // every id below with the listed widget type.
    target.orderInvDelete = Utils.findRequiredViewAsType(source, R.id.order_inv_delete, "field 'orderInvDelete'", ImageView.class);
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_zzs, "field 'tvZzs'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etBillTitle = Utils.findRequiredViewAsType(source, R.id.et_bill_title, "field 'etBillTitle'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etNsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'etNsrsbh'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etCompanyNameZzs = Utils.findRequiredViewAsType(source, R.id.et_company_name_zzs, "field 'etCompanyNameZzs'", EditText.class);
    target.etNsrsbhZzs = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh_zzs, "field 'etNsrsbhZzs'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.llZzs = Utils.findRequiredViewAsType(source, R.id.ll_zzs, "field 'llZzs'", LinearLayout.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    target.tvSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tvSuozaidiqu'", TextView.class);
    target.tvSuozaidiquText = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu_text, "field 'tvSuozaidiquText'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
    target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    // Field names rl_title and ll are used exactly as declared in the dialog.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a second
    // call finds null and throws.
    BillDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the dialog stop holding its views once it is unbound.
    target.orderInvDelete = null;
    target.tvPt = null;
    target.tvZzs = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.etBillTitle = null;
    target.etCompanyName = null;
    target.etNsrsbh = null;
    target.llCompany = null;
    target.etCompanyNameZzs = null;
    target.etNsrsbhZzs = null;
    target.etRegisterAddress = null;
    target.etRegisterPhone = null;
    target.etBank = null;
    target.etBankNo = null;
    target.llZzs = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.tvSuozaidiqu = null;
    target.tvSuozaidiquText = null;
    target.tvDetailAddress = null;
    target.etDetailAddress = null;
    target.llReceiverInfo = null;
    target.tvNoBill = null;
    target.tvConfirm = null;
    target.tvGoodDetail = null;
    target.rl_title = null;
    target.ll = null;
  }
}
