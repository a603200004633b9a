/*
 * Binds the eight view fields of a ContentView row holder to views looked up by id under a source
 * view, and clears them again. ButterKnife.bind finds this class by the holder's binary name plus
 * "_ViewBinding". The constructor fills every field, and unbind nulls them and drops the holder
 * reference, so each binding can be unbound only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class ContentView$ViewHolder_ViewBinding implements Unbinder {
  private ContentView.ViewHolder target;

  @UiThread
  public ContentView$ViewHolder_ViewBinding(ContentView.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw IllegalStateException when the id is absent from
    // the inflated row, and the quoted field name appears in that message. The AsType variant also
    // checks the view's class against the given type.
    target.checkLayout = Utils.findRequiredView(source, R.id.content_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.content_item_check, "field 'check'", CheckView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.content_item_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.content_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.content_item_time, "field 'time'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.content_item_collect, "field 'collect'", TextView.class);
    target.tv_deleted = Utils.findRequiredViewAsType(source, R.id.tv_deleted, "field 'tv_deleted'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which keeps a double release from
    // going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding never holds the
    // holder after unbind.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.pic = null;
    target.title = null;
    target.time = null;
    target.collect = null;
    target.tv_deleted = null;
    target.ll_bg = null;
  }
}
