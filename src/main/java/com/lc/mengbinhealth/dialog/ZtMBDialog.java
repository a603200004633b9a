/*
 * Shows a pickup-code dialog for a PrivateStoreItem. It renders item.documentTitle as text, as a
 * QR code and as a barcode, next to the store address. Views are bound through ButterKnife, and
 * the close view dismisses the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.PrivateStoreItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/****************************************
 * 功能说明:  自提美拜自提码的界面
 ****************************************/
public class ZtMBDialog extends BaseDialog {


    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;

    @BindView(R.id.good_attribut_thm)
    TextView thm;

    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;

    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtMBDialog(Context context, PrivateStoreItem item) {
        super(context);
        this.setContentView(R.layout.zt_mb_dialog);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content set just above.
        ButterKnife.bind(this);
        thm.setText("核销码:  " + item.documentTitle);
        mZtddDiaAddress.setText("核销门店:  "+item.address_name);
        // If building the QR bitmap fails, the error is printed and the QR view stays empty, while
        // the rest of the dialog still fills in.
        try {
            Bitmap qrimg = QRCodeUtil.Create2DCode(item.documentTitle,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(qrimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The barcode call sits outside the try, so an exception from it propagates out of the
        // constructor.
        Bitmap code = QRCodeUtil.creatBarcode(context, item.documentTitle,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(600),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(119),false);
        hcode.setImageBitmap(code);

        // This reads back the address text set above, so it must run after that setText. The text
        // is then replaced with what MoneyUtils.setStartColor returns.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context, mZtddDiaAddress.getText().toString(), 6, R.color.s20));
    }

    /**
     * Only the close view is registered, so the switch has a single case.
     */
    @OnClick({R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
            break;
        }

    }
}
