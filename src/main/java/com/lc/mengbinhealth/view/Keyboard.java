/*
 * Builds a vertical stack of horizontal rows from a key array, and forwards each button tap to one
 * listener with the key's index and text. setKeyboardKeys can be called again, since it first
 * removes every earlier row.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Number pad of three keys a row; each key reports its position and text.
 */
public class Keyboard extends LinearLayout {
    private OnClickKeyboardListener onClickKeyboardListener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Indices 0, 3, 6 and so on open a new row, so row is already set when the first key
            // is added.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            final String value = keys[i];
            Button key = new Button(getContext());
            key.setText(value);
            // The listener field is read at tap time, so it may be set before or after the keys
            // are built.
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickKeyboardListener != null) {
                        onClickKeyboardListener.onKeyClick(position, value);
                    }
                }
            });
            // Zero width with weight 1 shares a row equally among its keys; with 10 keys, the last
            // row holds one key that spans the whole width.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
