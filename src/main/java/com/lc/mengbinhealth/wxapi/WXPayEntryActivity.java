/*
 * Receives WeChat payment results and routes the app after a successful payment. onCreate and
 * onNewIntent pass the intent to the shared WXPayAction API, which reports the result to onResp.
 * On success, checkActivity reads the top activity on ActivityStack. From that, onResp opens a
 * success screen, posts EventBus events, or looks up a group-buy or bargain id through
 * PayGroupAttachIdPost. onResp reads the static order fields, so they must describe the current
 * order before a result arrives. After handling any response, the activity finishes itself.
 */
package com.lc.mengbinhealth.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.activity.CollageDetailsActivity;
import com.lc.mengbinhealth.activity.CutDetailsActivity;
import com.lc.mengbinhealth.activity.ExchangeActivity;
import com.lc.mengbinhealth.activity.InvoiceSuccessActivity;
import com.lc.mengbinhealth.activity.JfShouYinActivity;
import com.lc.mengbinhealth.activity.OrderSuccessActivity;
import com.lc.mengbinhealth.activity.ShouYinActivity;
import com.lc.mengbinhealth.conn.PayGroupAttachIdPost;
import com.lc.mengbinhealth.entity.GroupAttachId;
import com.lc.mengbinhealth.eventbus.OfflineOrderShouYinEvent;
import com.lc.mengbinhealth.eventbus.RechargeEvent;
import com.lc.mengbinhealth.eventbus.ShouYinMBEvent;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.eventbus.VIPCardShouYinEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.WXPayAction.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest result intent instead of the one the
        // activity was created with.
        setIntent(intent);
        BaseApplication.WXPayAction.handleIntent(intent, this);
    }

    /**
     * onSuccess opens CollageDetailsActivity when type is 0 and CutDetailsActivity when type is 1.
     * onResp executes the request with 0 for payType "2" and with 1 for payType "3".
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {

            if(type == 0) {
                startActivity(new Intent(WXPayEntryActivity.this, CollageDetailsActivity.class).putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            }else if(type == 1){
                startActivity(new Intent(WXPayEntryActivity.this, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id)
                        .putExtra("status", false)
                );
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

            startActivity(new Intent(WXPayEntryActivity.this, OrderSuccessActivity.class).
                    putExtra("goods_type", goods_type).
                    putExtra("money", price));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

            ActivityStack.finishActivity(ShouYinActivity.class);
        }
    });

    /**
     * Set from outside before paying: payType chooses the branch in onResp, and out_trade_no is
     * sent with the id lookup.
     */
    public static String out_trade_no;
    public static String payType;
    public static String goods_type;
    public static String price;

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Calls dismiss on the shared Http instance before branching on the result code.
        Http.getInstance().dismiss();

        switch (baseResp.errCode) {

            case BaseResp.ErrCode.ERR_OK:

                ToastUtils.showShort("支付成功");
                // checkActivity runs again for each else-if, so every comparison reads the top
                // activity afresh.
                if (checkActivity() == 0) {
                    groupAttachIdPost.out_trade_no = out_trade_no;
                    if (payType.equals("2")) {
                        groupAttachIdPost.execute(0);
                    }else if(payType.equals("3")){
                        groupAttachIdPost.execute(1);
                    }
                    else if (payType.equals("7")) {

                        // payType "7" shows the invoice result and closes the checkout directly.
                        startActivity(new Intent(this, InvoiceSuccessActivity.class));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    } else {
                        startActivity(new Intent(this, OrderSuccessActivity.class).
                                putExtra("goods_type", goods_type).
                                putExtra("money", price));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    }
                } else if (checkActivity() == 1) {

                    // For recharge, this posts a UserInfo with state 2 and the stored token, then
                    // a RechargeEvent. Subscribers react to these events, and this activity opens
                    // no screen.
                    UserInfo userInfo = new UserInfo() ;
                    userInfo.state = 2 ;
                    userInfo.token = BaseApplication.BasePreferences.getToken() ;

                    EventBus.getDefault().post(userInfo);
                    EventBus.getDefault().post(new RechargeEvent());
                } else if (checkActivity() == 2) {

                    // For points checkout, goods_type is fixed at "0" instead of the static value,
                    // and both the points checkout and exchange screens are closed.
                    startActivity(new Intent(this, OrderSuccessActivity.class).
                            putExtra("goods_type", "0").
                            putExtra("money", price));

                    UserInfo userInfo = new UserInfo() ;
                    userInfo.state = 2 ;
                    userInfo.token = BaseApplication.BasePreferences.getToken() ;

                    EventBus.getDefault().post(userInfo);

                    ActivityStack.finishActivity(JfShouYinActivity.class);
                    ActivityStack.finishActivity(ExchangeActivity.class);

                } else if(checkActivity() == 3){
                    // These checkout screens are only notified by event; this activity opens
                    // nothing for them.
                    EventBus.getDefault().post(new ShouYinMBEvent());
                } else if(checkActivity() == 4){
                    EventBus.getDefault().post(new VIPCardShouYinEvent());
                } else if(checkActivity() == 5){
                    EventBus.getDefault().post(new OfflineOrderShouYinEvent());
                }
                break;

            // Failure and cancel only show a toast. Other error codes reach finish with no
            // message.
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showShort("支付失败");
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort("支付取消");
                break;
        }

        finish();
    }

    /**
     * Maps the top activity's class to a code by comparing Class.toString, which prefixes the name
     * with "class ". For example, RechargeActivity gives 1. An unmatched class gives 0, the same
     * code as ShouYinActivity.
     */
    private int checkActivity() {

        String activityS = ActivityStack.getTopActivity().getClass().toString();
        String pak = "class com.lc.mengbinhealth.activity.";

        if (activityS.equals(pak + "ShouYinActivity")) {

            return 0;
        } else if (activityS.equals(pak + "RechargeActivity")) {

            return 1;
        } else if (activityS.equals(pak + "JfShouYinActivity")) {

            return 2;
        } else if(activityS.equals(pak + "ShouYinMBActivity")){
            return 3;
        }else if(activityS.equals(pak + "VIPCardShouYinActivity")){
            return 4;
        }else if(activityS.equals(pak + "OfflineOrderConfirmOrderActivity")){
            return 5 ;
        }

        return 0;
    }
}
