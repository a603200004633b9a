/*
 * Keeps the typed digits in password and mirrors its length in six boxes, so box i shows a dot
 * while at least i+1 characters are held. add and remove are fed by an outside keyboard, and the
 * listener hears the whole text once the sixth character arrives.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes that show a dot per digit typed on the keyboard; the sixth digit reports the password.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setBackgroundColor(0xFFF4F4F4);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(4, 0, 4, 0);
            addView(boxes[i], params);
        }
    }

    public void add(String value) {
        // Further input is ignored once six characters are held, until remove frees a place.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(value);
        // The new dot goes in the box at the new length minus one; after three digits, the fourth
        // add fills boxes[3].
        boxes[password.length() - 1].setText("●");
        // Reported only on the add that reaches six; the text is kept afterwards, not cleared.
        if (password.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(password.toString());
        }
    }

    public void remove() {
        if (password.length() > 0) {
            // Clears the box first, while the length still points at the last filled one.
            boxes[password.length() - 1].setText("");
            password.deleteCharAt(password.length() - 1);
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
