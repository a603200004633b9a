/*
 * Shows a payment screen with a barcode and a QR code, both built from the same code string once
 * the layout is ready. Of the four clickable areas, only the bottom one acts. It checks the stored
 * store id and either prompts the user to create a store or opens MoneyCodeActivity.
 */
package com.lc.mengbinhealth.mengbin2020.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.mengbin2020.mine.activity.MoneyCodeActivity;
import com.lc.mengbinhealth.utils.ZXingUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;

public class HomeCodeActivity extends BaseActivity {

    @BindView(R.id.code_horizontal)
    ImageView codeHorizontal;
    @BindView(R.id.code_vertical)
    ImageView codeVertical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_home_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("收付款");
        String code = "1222222222";
        // Sizes are given in dp and converted to pixels, so the barcode is 255 by 85 dp on any
        // screen density.
        int w = ConvertUtils.dp2px(255);
        int h = ConvertUtils.dp2px(85);
        Bitmap qrImage = ZXingUtils.creatBarcode(this, code, w, h, false);
        codeHorizontal.setImageBitmap(qrImage);

        // The QR code reuses w and h as a square of 128 dp on each side.
        w = ConvertUtils.dp2px(128);
        h = ConvertUtils.dp2px(128);

        Bitmap qrImage2 = ZXingUtils.createQRImage(code, w, h);
        codeVertical.setImageBitmap(qrImage2);
    }

    @OnClick({R.id.score_layout, R.id.money_layout, R.id.card_layout, R.id.bottom_layout})
    public void onClick(View view) {
        // Clicks on the score, money and card areas fall through with no action.
        if (view.getId() == R.id.bottom_layout) {
            // A stored id of -1 leads to the create-store prompt instead of the next screen.
            if (BaseApplication.BasePreferences.getStoreId() == -1) {
                DevUtil.toastCreateStore();
            } else {
                startVerifyActivity(MoneyCodeActivity.class);
            }
        }
    }
}
