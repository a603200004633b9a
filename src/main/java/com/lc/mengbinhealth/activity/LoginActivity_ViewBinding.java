/*
 * Binds the login screen's views into a LoginActivity and wires up their clicks, then undoes both
 * on unbind. The constructor looks up each required view under the given root and casts it into
 * the matching activity field. For each clickable view it also keeps the view in a private field
 * and installs a DebouncingOnClickListener that forwards to the activity's onViewClick. unbind
 * needs those kept views to detach the listeners, so it must follow construction and may run only
 * once. A non-null target means the bindings are still live.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released, and unbind treats that as an error.
   */
  private LoginActivity target;

  /**
   * Holds a view only so unbind can remove its listener; each of the nine such fields pairs with
   * one setOnClickListener call in the constructor.
   */
  private View view2131298523;

  private View view2131298524;

  private View view2131298518;

  private View view2131298509;

  private View view2131298521;

  private View view2131298522;

  private View view2131298512;

  private View view2131298511;

  private View view2131298510;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's whole window; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Stored before any lookup so unbind can later reach the activity.
    this.target = target;

    // One local is reused for each clickable view so that the view can be cast into its field and
    // also be given a listener.
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    view2131298523 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not reach
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so onViewClick must tell them apart by the
        // clicked view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These views are bound for field access only; they get no listener and are not kept in a
    // private field, so unbind only nulls them.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    view2131298509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    view2131298512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    view2131298511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view has a click handler but no activity field, so it is kept only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.login_login_ali, "method 'onViewClick'");
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared before the views are released.
    LoginActivity target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so any code that reads
    // them after unbind sees null.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;

    // Each anonymous listener holds the activity, so it is detached to stop the views from keeping
    // that activity reachable.
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298521.setOnClickListener(null);
    view2131298521 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131298512.setOnClickListener(null);
    view2131298512 = null;
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
  }
}
