/*
 * Runs the kefu library's customer-service screen with this app's screens plugged in: settings
 * always open CustomeShopSettingActivity, whatever class is requested, and shop and goods links
 * open NewShopActivity and GoodDeatilsActivity.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class CustomerActivity extends com.lc.kefu.ui.CustomerServiceActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goSettingActivity(Class className) {
        super.goSettingActivity(CustomeShopSettingActivity.class);
    }

    @Override
    public void goShop() {
        // Reads the shop id from the launching intent's "shop_id" extra and passes it on under
        // "integral_order_id", the key NewShopActivity is also given by
        // CustomeShopSettingActivity.
        context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",getIntentData().getStringExtra("shop_id")));
    }

    @Override
    public void clickExtend(String name) {
        super.clickExtend(name);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void goGoodsDetails(String goods_id) {
        GoodDeatilsActivity.StartActivity(context,goods_id);
    }
}
