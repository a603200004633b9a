// Stand-in for the local WeChat pay module (com.module.weixin): no WeChat; pay answers UNPAID (-1) unless a test calls answer().
package com.module.weixin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public abstract class WXPay {

    private static int answer = ErrCode.ERR_COMM;

    private final Context context;

    public WXPay(Context context) {
        this.context = context.getApplicationContext();
    }

    /** for tests only: the errCode that the next payments come back with */
    public static void answer(int errCode) {
        answer = errCode;
    }

    protected abstract String appId();

    protected abstract String mchId();

    protected abstract String apiKey();

    protected abstract String notifyUrl();

    protected abstract String spbillCreateIp();

    /** answers as WeChat would: the app's wxapi.WXPayEntryActivity is started with the result */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        Log.i("WXPay", "pay " + outTradeNo + " " + totalFee + " (" + attach + ") -> errCode " + answer);
        PayResp resp = new PayResp();
        resp.errCode = answer;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** reads the payment's answer from the intent and hands it to the handler */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }

            @Override
            public boolean checkArgs() {
                return true;
            }
        };
        resp.fromBundle(extras);
        handler.onResp(resp);
    }
}
