package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;

import com.lc.mengbinhealth.R;

/**
 * Tells that the poster was saved; "去分享" goes on to complete(), the close button only closes.
 */
public abstract class CollageImageSuccessDialog extends BaseDialog implements View.OnClickListener {

    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_image_success);
        findViewById(R.id.image_success_share).setOnClickListener(this);
        findViewById(R.id.image_success_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.image_success_share) {
            complete();
        }
    }

    public abstract void complete();
}
