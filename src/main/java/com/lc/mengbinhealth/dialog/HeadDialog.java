/*
 * Shows a bottom-anchored three-button picker and routes album and camera taps to the subclass's
 * onAlbum and onCamera.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.mengbinhealth.R;

/**
 * Avatar source picker: album or camera; every choice closes it.
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_head);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel matches neither id, so it only reaches the dismiss below.
        if (view.getId() == R.id.head_album) {
            onAlbum();
        } else if (view.getId() == R.id.head_camera) {
            onCamera();
        }
        // Dismiss runs after the callback, so onAlbum or onCamera starts while the dialog is still
        // showing.
        dismiss();
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();
}
