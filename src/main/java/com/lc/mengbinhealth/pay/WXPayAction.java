/*
 * Supplies fixed WeChat Pay settings to the WXPay base class by overriding its configuration
 * methods: app id, merchant id, API key, notify URL and create IP. Each method returns a constant
 * string, so changing a setting means editing this class.
 */
package com.lc.mengbinhealth.pay;

import android.content.Context;

import com.module.weixin.WXPay;

public class WXPayAction extends WXPay {

    public WXPayAction(Context context) {
        super(context);
    }

    @Override
    protected String appId() {
        return "YOUR_WX_APP_ID";
    }

    @Override
    protected String mchId() {
        return "YOUR_WX_MCH_ID";
    }

    @Override
    protected String apiKey() {
        return "YOUR_WX_API_KEY";
    }

    @Override
    protected String notifyUrl() {
        return "https://pay-notify.example/v2.0/wx/paidNotify";
    }

    @Override
    protected String spbillCreateIp() {
        return "127.0.0.1";
    }
}
