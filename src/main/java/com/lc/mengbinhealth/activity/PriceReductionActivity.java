/*
 * Lets a user subscribe to a price-drop notice for one goods item by entering an expected price
 * below the current one. StartActivity stores a caller callback in a static field and passes goods
 * id, store id and price as extras. onAsyLayoutInit copies these into the request, and a valid
 * entry sends it. On a success code the callback receives the entered price and the screen closes.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.PriceReducationGet;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class PriceReductionActivity extends BaseActivity {

    @BindView(R.id.price_reducation_shop_price)
    TextView mPrice;
    @BindView(R.id.price_reducation_shop_input)
    EditText mInput;
    @BindView(R.id.price_reducation_shop_confirm)
    LinearLayout mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_price_reducation);
    }

    /**
     * The request object also holds the form state: goods_price, goods_id and store_id are set in
     * onAsyLayoutInit, and price is set just before execute.
     */
    private PriceReducationGet priceReducationGet = new PriceReducationGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // This toast is shown only when the result code reports success.
            if (info.code == 0) {
                ToastUtils.showShort("订阅成功");

                if (Price != null) {
                    // Receives the expected price the user typed, not the current goods price.
                    Price.onPrice(priceReducationGet.price);
                }
                finish();

            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.jjtz));

        // goods_price is set and shown in one step; for example, extra "100" displays "¥100".
        // onClick later compares the entry against this stored value.
        mPrice.setText("¥" + (priceReducationGet.goods_price = getIntent().getStringExtra("price")));
        priceReducationGet.goods_id = getIntent().getStringExtra("goods_id");
        priceReducationGet.store_id = getIntent().getStringExtra("store_id");
        ChangeUtils.setTextColor(mPrice);
        ChangeUtils.setViewColor(mConfirm);
    }

    @OnClick(R.id.price_reducation_shop_confirm)
    public void onClick() {
        // Blank or whitespace-only input only shows a prompt; no request is sent.
        if (TextUtils.isEmpty(mInput.getText().toString().trim())) {
            ToastUtils.showShort("请输入期望价格");
        } else {

            // The expected price must be strictly lower: "99.5" against "100" is sent, "100" is
            // rejected. Non-numeric input is rejected as well.
            float expected;
            try {
                expected = Float.valueOf(mInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                expected = Float.NaN;
            }
            if (expected < Float.valueOf(priceReducationGet.goods_price)) {
                // The trimmed text, not the parsed float, is sent, so "99.50" goes out as typed.
                priceReducationGet.price = mInput.getText().toString().trim();
                priceReducationGet.execute();
            } else {
                ToastUtils.showShort("期望价格有误，请重新输入");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback stops it from holding on to the caller after this screen is
        // gone; a later StartActivity call sets a new one.
        Price = null;
    }


    public interface Price {
        void onPrice(String price);
    }

    /**
     * Static so StartActivity can hand the callback over without putting it in the intent; only
     * one callback is held at a time.
     */
    public static Price Price;

    public static void StartActivity(Context context, String goods_id, String store_id, String price, Price price1) {

        Price = price1;
        context.startActivity(new Intent(context, PriceReductionActivity.class)
                .putExtra("goods_id", goods_id)
                .putExtra("store_id", store_id)
                .putExtra("price", price)
        );
    }


}
