/*
 * A FrameLayout with only the XML-inflation constructor, adding no behavior of its own.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomRVScrollBar extends FrameLayout {
  public CustomRVScrollBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);


  }
}
