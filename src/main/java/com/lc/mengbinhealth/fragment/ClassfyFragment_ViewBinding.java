package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

/**
 * Binds ClassfyFragment's nine views. The QR, search and message views also forward clicks to
 * target.onClick.
 */
public class ClassfyFragment_ViewBinding implements Unbinder {
  private ClassfyFragment target;

  private View classfyQrView;
  private View classfySearchView;
  private View classfyMessageView;

  /**
   * Runs on the UI thread. A missing id or a wrong view class throws IllegalStateException, naming
   * the field from the description string.
   */
  @UiThread
  public ClassfyFragment_ViewBinding(final ClassfyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classfy_qr, "field 'mClassfyQr' and method 'onClick'");
    target.mClassfyQr = Utils.castView(view, R.id.classfy_qr, "field 'mClassfyQr'", RelativeLayout.class);
    // Kept only so unbind can detach the listener.
    classfyQrView = view;
    // The debounced listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_search, "field 'mClassfySearch' and method 'onClick'");
    target.mClassfySearch = Utils.castView(view, R.id.classfy_search, "field 'mClassfySearch'", LinearLayout.class);
    classfySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClassfyItem2 = Utils.findRequiredViewAsType(source, R.id.classfy_item2, "field 'mClassfyItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classfy_message, "field 'mClassfyMessage' and method 'onClick'");
    target.mClassfyMessage = Utils.castView(view, R.id.classfy_message, "field 'mClassfyMessage'", RelativeLayout.class);
    classfyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerviewItem1 = Utils.findRequiredViewAsType(source, R.id.classfy_item1, "field 'mRecyclerviewItem1'", RecyclerView.class);
    target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.classfy_right_recycler, "field 'mRecyclerviewRight'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.classfy_left_lstview, "field 'mListView'", RecyclerView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.classfy_message_number, "field 'messageNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.classfy_item_sc, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassfyQr = null;
    target.mClassfySearch = null;
    target.mClassfyItem2 = null;
    target.mClassfyMessage = null;
    target.mRecyclerviewItem1 = null;
    target.mRecyclerviewRight = null;
    target.mListView = null;
    target.messageNumber = null;
    target.scrollView = null;

    // The listeners capture target. Removing them drops the views' reference to the fragment.
    classfyQrView.setOnClickListener(null);
    classfyQrView = null;
    classfySearchView.setOnClickListener(null);
    classfySearchView = null;
    classfyMessageView.setOnClickListener(null);
    classfyMessageView = null;
  }
}
