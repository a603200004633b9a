/*
 * Reuses the kefu library's shop settings screen, but opens this app's NewShopActivity for the
 * given shop id, passed under the extra key "integral_order_id".
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lc.kefu.ui.ShopSettingActivity;

public class CustomeShopSettingActivity extends ShopSettingActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goShop(String shop_id) {
        startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", shop_id));
    }
}
