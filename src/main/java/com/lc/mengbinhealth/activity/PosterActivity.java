/*
 * Renders a share poster for one goods item entirely from intent extras: image path, name, price,
 * a type code, a sales message and the text for a QR code. The layout is set through
 * setContentViewAsy, so binding and filling all happen in onAsyLayoutInit. The type code picks the
 * background, the footer image, which badge is shown and the wording of the sales line.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class PosterActivity extends BaseActivity {

    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_poster);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Bound here rather than in onCreate because the layout is set through setContentViewAsy.
        ButterKnife.bind(this);


        GlideLoader.getInstance().get(context,getIntent().getStringExtra("imagePath"),mPosterGoodImage);
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        // The "¥" is prepended before formatting; for example, extra "59.9" is passed as "¥59.9".
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + getIntent().getStringExtra("price"), 0.75f));

        // Only codes "0" to "3" are handled; any other code leaves the layout's background, footer
        // and sales text, and makes no badge visible.
        switch (getIntent().getStringExtra("good_type")) {
            // Types "0" and "3" label the message as 已售, type "1" as 已抢; only types "1", "2" and
            // "3" reveal a badge.
            case "0":

                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);

                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message") + "件");
                break;
            // Here the message holds two parts split on "-": "12-3" puts "3人拼" on the group
            // badge's first child and "已拼12件" in the sales line.
            case "2":
                //拼团
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView)mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1]+"人拼");

                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + getIntent().getStringExtra("message").split("-")[0] + "件");
                break;
            case "3":
                //砍价
                mPosterGoodKj.setVisibility(View.VISIBLE);

                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
        }

        try {
            // The QR code encodes the "file" extra at a square size scaled from 210 by the screen
            // helper. If creation throws, the trace is printed and no bitmap is set.
            Bitmap bitmapQRCode = QRCodeUtil.Create2DCode(getIntent().getStringExtra("file"),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));

            mPosterGoodQr.setImageBitmap(bitmapQRCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
