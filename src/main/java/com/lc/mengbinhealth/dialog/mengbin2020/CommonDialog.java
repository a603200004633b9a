/*
 * Builds a message dialog from four strings and leaves only the positive action to the subclass.
 */
package com.lc.mengbinhealth.dialog.mengbin2020;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.dialog.BaseDialog;

/**
 * Message with an optional title and two buttons; the positive one calls onPositive, both close.
 */
public abstract class CommonDialog extends BaseDialog implements View.OnClickListener {

    public CommonDialog(Context context, String content, String title, String positive, String negative) {
        super(context);
        setContentView(R.layout.dialog_common);
        TextView titleView = findViewById(R.id.common_title);
        titleView.setText(title);
        // A null or empty title hides the title view, so the message stands alone.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.common_content)).setText(content);
        TextView positiveView = findViewById(R.id.common_positive);
        positiveView.setText(positive);
        // Both buttons share this dialog as their listener; onClick tells them apart by id.
        positiveView.setOnClickListener(this);
        TextView negativeView = findViewById(R.id.common_negative);
        negativeView.setText(negative);
        negativeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismiss comes first, so onPositive runs once the dialog is already closing; the negative
        // button does nothing more.
        dismiss();
        if (view.getId() == R.id.common_positive) {
            onPositive();
        }
    }

    public abstract void onPositive();
}
