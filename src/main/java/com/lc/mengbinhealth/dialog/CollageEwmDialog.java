/*
 * Builds a closable dialog that picks its caption from good_type and shows url drawn as a square
 * QR bitmap.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * QR code of a group-buy, bargain or goods link, to be scanned by a friend.
 */
public class CollageEwmDialog extends BaseDialog {

    public CollageEwmDialog(Context context, String url, String good_type) {
        super(context);
        // The layout must be set first, because findViewById below searches it and BaseDialog
        // widens the window here. For the caption, good_type "2" gives 扫码帮忙砍价, while null or "3"
        // gives 扫码查看商品.
        setContentView(R.layout.dialog_collage_ewm);
        ((TextView) findViewById(R.id.collage_ewm_title)).setText("1".equals(good_type) ? "扫码参与拼团" : "2".equals(good_type) ? "扫码帮忙砍价" : "扫码查看商品");
        // Both sides ask the scale helper for 400, so the code is square. If building it throws,
        // the trace is printed and the dialog still shows, just without the code.
        try {
            ((ImageView) findViewById(R.id.collage_ewm_qr)).setImageBitmap(QRCodeUtil.Create2DCode(url,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(400),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(400)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.collage_ewm_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
