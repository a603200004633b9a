/*
 * Shows a transparent loading dialog whose frame animation, taken from the image view's
 * background, runs while the dialog is shown and is stopped on dismiss.
 */
package com.lc.mengbinhealth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

    private ImageView imageView;
    private final AnimationDrawable animationDrawable;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        // Touches outside the dialog do not close it; other cancel behaviour is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        imageView = findViewById(R.id.iv);
        // The cast requires the layout to give iv an AnimationDrawable background.
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the animation each time the dialog is shown again after dismiss stopped it.
        animationDrawable.start();
    }
}
