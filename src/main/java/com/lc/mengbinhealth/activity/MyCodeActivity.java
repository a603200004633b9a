/*
 * Shows one card's redemption code as text, a barcode and a QR image, together with the store name
 * and either a course name or an expiry line. Callers start it through goCheckCode, which packs
 * the values into intent extras. onAsyLayoutInit reads them back once the layout is ready and
 * renders both images from the same token.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ZXingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的卡券-卡券码
 */
public class MyCodeActivity extends BaseActivity {

    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    /**
     * 卡券码
     *
     * @param mContext     上下文
     * @param store_name   门店名字
     * @param date         过期时间
     * @param course_name  课程名字
     * @param one_code_one 卡券码
     */
    public static void goCheckCode(Context mContext, String store_name, String date, String course_name, String one_code_one) {
        Intent intent = new Intent(mContext, MyCodeActivity.class);
        // The value of one_code_one is stored under "take_token", the key onAsyLayoutInit reads
        // back.
        intent.putExtra("take_token", one_code_one);
        intent.putExtra("date", date);
        intent.putExtra("store_name", store_name);
        intent.putExtra("course_name", course_name);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_code);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("我的券码");


        String take_token = getIntent().getStringExtra("take_token");
        tvCode.setText("核销码:" + take_token);
        String store_name = getIntent().getStringExtra("store_name");
        String course_name = getIntent().getStringExtra("course_name");
        String date = getIntent().getStringExtra("date");
        tvShopName.setText(store_name);
        // An empty course name is replaced by the expiry label followed by date, so callers pass
        // "" to show the date instead.
        tv_course_name.setText(course_name.equals("") ? "有效期至：" + date : course_name);

        tv_course_name.setVisibility(View.GONE);
        // Sizes are given in dp and converted to pixels, giving a 255 by 55 dp barcode and a 155
        // by 155 dp QR code at any screen density.
        Bitmap qrBitmap = ZXingUtils.creatBarcode(this, take_token,
                ConvertUtils.dp2px(255), ConvertUtils.dp2px(55), false);
        ivBar.setImageBitmap(qrBitmap);

        Bitmap qrImage = ZXingUtils.createQRImage(take_token, ConvertUtils.dp2px(155), ConvertUtils.dp2px(155));
        ivQr.setImageBitmap(qrImage);

    }
}
