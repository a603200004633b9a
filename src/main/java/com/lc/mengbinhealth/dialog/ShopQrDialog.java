/*
 * Centered popup that shows a shop's QR image and name, all set up in the constructor. It inflates
 * the layout, binds the two views, loads the image at Url through GlideLoader and writes name into
 * the label. A touch outside the dialog closes it.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.glide.GlideLoader;

public class ShopQrDialog extends BaseDialog {
    @BindView(R.id.shop_qr_shopname)
    TextView mShopQrShopname;
    @BindView(R.id.shop_qr_shopqr)
    ImageView mShopQrShopqr;
    public ShopQrDialog(Context context,String Url,String name) {
        super(context);
        setContentView(R.layout.shop_qr);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, or the required-view lookups fail.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context,Url,mShopQrShopqr);
        mShopQrShopname.setText(name);
    }
}
