/*
 * Looks up the cancel icon, web view, title, text and scroll views of a RedPocketGzDialog by id
 * and stores them in its fields. Taps on the cancel icon go to its no-argument onClick. unbind
 * nulls those fields and detaches the listener, and only the first call succeeds.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RedPocketGzDialog_ViewBinding implements Unbinder {
  private RedPocketGzDialog target;

  private View gzCancelView;

  @UiThread
  public RedPocketGzDialog_ViewBinding(RedPocketGzDialog target) {
    // Lookup starts at the decor view because a dialog's content lives in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPocketGzDialog_ViewBinding(final RedPocketGzDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException naming mGzCancel, so the
    // layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.gz_cancel, "field 'mGzCancel' and method 'onClick'");
    target.mGzCancel = Utils.castView(view, R.id.gz_cancel, "field 'mGzCancel'", ImageView.class);
    // Held separately so unbind can remove the listener after the target's fields are cleared.
    gzCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Views without a click handler are only found, cast and stored.
    target.webView = Utils.findRequiredViewAsType(source, R.id.gz_webview, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.gz_title, "field 'titleView'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.gz_scroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketGzDialog target = this.target;
    // Nulling target first marks the binding as spent, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGzCancel = null;
    target.webView = null;
    target.titleView = null;
    target.tv = null;
    target.scrollView = null;

    gzCancelView.setOnClickListener(null);
    gzCancelView = null;
  }
}
