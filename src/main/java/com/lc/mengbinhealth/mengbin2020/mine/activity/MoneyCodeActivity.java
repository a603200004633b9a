/*
 * Shows the current store's payment QR code. The store id and name are read from preferences once
 * at layout time. A store id of -1 means no store exists, so only a hint is shown. Otherwise
 * GetPaymentCode fetches the code and Glide loads the returned image into image_code. The "collect
 * now" button opens MoneyCodeDialog, guarded by the same -1 check. The print button only shows a
 * not-ready notice.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.kefu.utils.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.BasePreferences;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.mengbin2020.GetPaymentCode;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.dialog.mengbin2020.MoneyCodeDialog;
import com.lc.mengbinhealth.entity.mengbin2020.ImagesCode;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.http.AsyCallBack;

public class MoneyCodeActivity extends BaseActivity {

    @BindView(R.id.image_code)
    ImageView image_code;
    @BindView(R.id.text_mengbin)
    TextView text_mengbin;
    /**
     * The shared preferences instance provides the store id, name and type.
     */
    BasePreferences basePreferences = BaseApplication.BasePreferences;
    /**
     * Cached once during layout. The click guard uses this cached value, so a store created later
     * only counts once the screen is rebuilt.
     */
    int storeId;
    String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_money_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("我的收钱码");
        storeId = basePreferences.getStoreId();
        storeName = basePreferences.getStoreName();
        text_mengbin.setText(storeName);
        if (storeId == -1) {
            DevUtil.toastCreateStore();
        } else {
            // Reads the id from preferences again rather than using storeId. Both reads come from
            // the same source at the same moment.
            getPaymentCode.store_id = basePreferences.getStoreId();
            getPaymentCode.type = basePreferences.getType();
            getPaymentCode.execute();
        }
    }

    GetPaymentCode getPaymentCode = new GetPaymentCode(new AsyCallBack<ImagesCode>() {
        @Override
        public void onSuccess(String toast, int type, ImagesCode imagesCode) throws Exception {
            super.onSuccess(toast, type, imagesCode);
            // payment_code is used as the image source for the QR view.
            Glide.with(MoneyCodeActivity.this).load(imagesCode.payment_code).into(image_code);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Failure shows the server's toast text for a long duration.
            ToastUtils.showLong(MoneyCodeActivity.this, toast);
        }
    });


    //立即收款 打印二维码对话框
    private void showDialog() {
        MoneyCodeDialog dialog = new MoneyCodeDialog(this, storeName);
        dialog.show();
    }

    @OnClick({R.id.pay_log, R.id.print_left, R.id.print_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_log: //收款记录
                Intent intent = new Intent(this, CollectDetailsActivity.class);
                // Opens the collection records screen with INTENT_INT set to 1.
                intent.putExtra(ConstantIntent.INTENT_INT, 1);
                startActivity(intent);
                break;
            case R.id.print_left://立即收款
                // Without a store (id -1) the dialog is not shown, only the create-store hint.
                if (storeId == -1) {
                    DevUtil.toastCreateStore();
                    return;
                }
                showDialog();
                break;
            case R.id.print_right: //打印二维码
                DevUtil.toastDev();
                break;
        }
    }
}
