/*
 * Connects the five fields of MyLevelDytjView.ViewHolder to views in the level row layout and
 * releases them again. The constructor requires each id to exist with the listed type and fails
 * otherwise. unbind nulls every field and throws IllegalStateException if it is called a second
 * time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelDytjView.ViewHolder target;

  /**
   * The field jd is bound to the id mylevel_dytj_jd, while the other four fields follow their ids
   * by name.
   */
  @UiThread
  public MyLevelDytjView$ViewHolder_ViewBinding(MyLevelDytjView.ViewHolder target, View source) {
    this.target = target;

    target.mMylevelDytjName = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_name, "field 'mMylevelDytjName'", TextView.class);
    target.mMylevelDytjProgressbar = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_progressbar, "field 'mMylevelDytjProgressbar'", ZzHorizontalProgressBar.class);
    target.mMylevelDytjStart = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_start, "field 'mMylevelDytjStart'", TextView.class);
    target.mMylevelDytjEnd = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_end, "field 'mMylevelDytjEnd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.mylevel_dytj_jd, "field 'jd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelDytjView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMylevelDytjName = null;
    target.mMylevelDytjProgressbar = null;
    target.mMylevelDytjStart = null;
    target.mMylevelDytjEnd = null;
    target.jd = null;
  }
}
