/*
 * Shows a bottom-anchored man, woman and cancel picker, calling onMan or onWoman for the first
 * two.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.mengbinhealth.R;

/**
 * Sex picker: man or woman; every choice closes it.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_sex);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel matches neither branch, so it only falls through to dismiss.
        if (view.getId() == R.id.sex_man) {
            onMan();
        } else if (view.getId() == R.id.sex_woman) {
            onWoman();
        }
        // Runs after the callback, so onMan or onWoman starts before the dialog closes.
        dismiss();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
