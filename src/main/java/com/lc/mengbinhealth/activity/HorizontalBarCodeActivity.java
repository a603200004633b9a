/*
 * Shows a payment barcode and refreshes it roughly once a second. onAsyLayoutInit sends the first
 * PaymentCodePost. Each time a request ends, the callback posts runnable on handler after TIME ms,
 * and runnable sends the request again, so requests follow one another without overlapping. A
 * successful response updates the number text and redraws the barcode. The back button and
 * onDestroy remove the pending runnable and null handler, which ends the loop.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.PaymentCodePost;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next, here 1000
     * ms.
     */
    private int TIME = 1000;
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Exceptions from execute are caught and printed so they do not escape the Handler
            // callback.
            try {
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // Shows the number passed in the quantity extra until the first response replaces it.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    /**
     * Launcher helper; the number argument travels as the quantity extra that this screen shows
     * before the first response.
     */
    public static void startActivity(Context context, String name, String imagePath, String number) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class).putExtra("name", name).putExtra("imagePath", imagePath).putExtra("quantity", number));
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the back-button path, which has already cleared handler.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        super.onDestroy();
    }

    //PaymentCodePost
    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The barcode is drawn from the same number shown in the text, at 900 by 240 passed
            // through the screen scaling helper.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240),false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // polling stops once the back button has cleared the handler
            if (handler != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });
}
