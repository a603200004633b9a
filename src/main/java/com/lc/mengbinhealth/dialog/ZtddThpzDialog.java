/*
 * Shows a pickup voucher dialog for a PrivateStoreItem, with rows for pickup code, store, goods,
 * paid amount and time, plus QR and barcode images of item.documentTitle. After the texts are set,
 * the address, time, goods and amount rows are recolored through MoneyUtils.setStartColor. Views
 * and clicks come from ButterKnife binding, and only the close view acts on a click.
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

/*
 * 功能说明:  自提订单提货凭证的界面
 * */
public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(Context context, PrivateStoreItem item) {
        super(context);
        this.setContentView(R.layout.ztdd_ztpz);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        // bind must come after setContentView, because the lookups run against the layout set
        // there.
        ButterKnife.bind(this);
        thm.setText("提货码:  " + item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  "+item.address_name);
        mZtddDiaGood.setText("商品信息:  " + item.good_name + "等1件商品");
        // good_price is appended as it stands, followed by 元, with no formatting applied.
        mZtddDiaMoney.setText("实付金额:  " + item.good_price + "元");
        // If building the QR bitmap fails, the error is printed and the QR view stays empty, while
        // the other rows and the barcode still fill in.
        try {
            Bitmap qrimg = QRCodeUtil.Create2DCode(item.documentTitle,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(qrimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The barcode call is outside the try, so an exception from it propagates out of the
        // constructor.
        Bitmap code = QRCodeUtil.creatBarcode(context, item.documentTitle,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(600),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(119),false);
        hcode.setImageBitmap(code);
        // Each recolor reads back the row's current text, so these lines must follow the setText
        // calls above. The address row passes 6 and the other rows pass 5.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context, mZtddDiaAddress.getText().toString(), 6, R.color.s20));
        // mZtddDiaTime gets no text in this constructor, so this recolors whatever text the layout
        // gives it.
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context, mZtddDiaTime.getText().toString(), 5, R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context, mZtddDiaGood.getText().toString(), 5, R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context, mZtddDiaMoney.getText().toString(), 5, R.color.s20));
    }

    /**
     * The four row ids are registered along with close, but their cases do nothing; only close
     * dismisses the dialog.
     */
    @OnClick({R.id.ztdd_dia_address,R.id.ztdd_dia_time,R.id.ztdd_dia_good,R.id.ztdd_dia_money,R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
                break;
            case R.id.ztdd_dia_address:
                break;
            case R.id.ztdd_dia_time:
                break;
            case R.id.ztdd_dia_good:
                break;
            case R.id.ztdd_dia_money:
                break;
        }

    }
}
