/*
 * Lets the user link or unlink WeChat and QQ accounts. A status request fills the two labels and
 * the result field. Each row's click opens a confirm dialog, and what that dialog does depends on
 * the stored status. Linking runs a ShareSDK authorization, reports the outcome through
 * handleMessage, and on completion sends the platform id to the matching bind request; unlinking
 * sends the unbind request directly. Each bind or unbind callback that reports success posts a
 * SecurityType event and re-runs the status request, so the labels follow the server after a
 * change.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BindQQPost;
import com.lc.mengbinhealth.conn.CheckWechatQQPost;
import com.lc.mengbinhealth.conn.RelieveWechatPost;
import com.lc.mengbinhealth.conn.UnBindQQPost;
import com.lc.mengbinhealth.conn.WXBindPhonePost;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.mob.tools.utils.UIHandler;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AccountAssociationActivity extends BaseActivity implements Handler.Callback {
    /**
     * mAccountWx and mAccountQq hold the link-state text and are written only by the status
     * callback; the two RelativeLayout rows are the click targets handled in onClick.
     */
    @BindView(R.id.account_wx)
    TextView mAccountWx;
    @BindView(R.id.account_wx_bg)
    RelativeLayout mAccountWxBg;
    @BindView(R.id.account_qq)
    TextView mAccountQq;
    @BindView(R.id.account_qq_bg)
    RelativeLayout mAccountQqBg;

    /**
     * 绑定微信
     */
    private WXBindPhonePost wxBindPost = new WXBindPhonePost(new AsyCallBack<WXBindPhonePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, WXBindPhonePost.Info info) throws Exception {

            // The server message is shown whatever the code, and only code 0 triggers the refresh
            // and the event. The callback reads checkWechatPost, which is declared further down,
            // only when it runs, after the activity is constructed, so the declaration order does
            // not matter.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                checkWechatPost.execute();
                EventBus.getDefault().post(new SecurityType());
            }

        }
    });


    /**
     * QQ bind request; its unionid is set in the QQ authorization callback just before execute,
     * and success here is the string code "0" rather than an integer.
     */
    private BindQQPost bindQQPost = new BindQQPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")){
                EventBus.getDefault().post(new SecurityType());
                checkWechatPost.execute();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must happen before the status request, whose callback writes to mAccountWx and
        // mAccountQq.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.zhgl));
        checkWechatPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType type) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.account_wx_bg, R.id.account_qq_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_wx_bg:
                // result stays null until the first status response arrives, so taps before then
                // do nothing.
                if (result == null) {
                    break;
                }
                // Only "0" means unlinked; any other wx_state, including null, takes the unlink
                // branch.
                if ("0".equals(result.wx_state)) {
                    new AffirmLeftConfirmDialog(this, "您是否要关联微信?", "关联后将同步订单/物流信息", "关联") {

                        @Override
                        public void onAffirm() {
                            // Stops before any authorization when the WeChat app is not installed.
                            if (!LoginActivity.isWeixinAvilible(AccountAssociationActivity.this)) {
                                ToastUtils.showShort("请先安装微信");

                                return;
                            }
                            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                            //调用删除授权信息接口
                            if (plat.isAuthValid()) {
                                // Drops any still-valid stored authorization before showUser, so
                                // the flow does not start from a cached login.
                                plat.removeAccount(true);
                            }
                            /*
                             *授权回调函数
                             */
                            plat.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {

                                    // Codes 1, 2 and 3 become toasts in handleMessage; UIHandler
                                    // delivers the message to this activity as the
                                    // Handler.Callback.
                                    Message message = new Message();
                                    message.what = 1;
                                    UIHandler.sendMessage(message, AccountAssociationActivity.this);
                                }

                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                    // Moves to the main thread before queuing the success message
                                    // and starting the bind request.
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            Message message = new Message();
                                            message.what = 2;
                                            UIHandler.sendMessage(message, AccountAssociationActivity.this);

                                            // Example: if unionid is null or empty and userId is
                                            // "abc", both wechat_open_id and open_id are "abc"; if
                                            // unionid is "u1", wechat_open_id is "u1" and open_id
                                            // stays "abc".
                                            String unionid = platform.getDb().get("unionid");

                                            String openid = platform.getDb().getUserId();
                                            wxBindPost.wechat_open_id = TextUtils.isEmpty(unionid) ? openid : unionid;
                                            wxBindPost.open_id = platform.getDb().getUserId();
                                            wxBindPost.execute();

                                        }
                                    });

                                }

                                @Override
                                public void onCancel(Platform platform, int i) {

                                    Message message = new Message();
                                    message.what = 3;
                                    UIHandler.sendMessage(message, AccountAssociationActivity.this);

                                }
                            });
                            // Starts the authorization; the outcome arrives only through the
                            // listener set above, so the listener must be installed first.
                            plat.showUser(null);
                        }
                    }.show();
                } else {
                    // Unlinking needs no authorization; confirming just sends the unbind request,
                    // and its callback refreshes the status.
                    new AffirmLeftConfirmDialog(this, "您是否要解除关联?", "解除后将不同步订单/物流信息", "解除关联") {
                        @Override
                        public void onAffirm() {
                            relieveWechatPost.execute();
                        }
                    }.show();
                }
                break;
            case R.id.account_qq_bg:
                // Same null guard and "0" test as the WeChat row, using qq_state.
                if (result == null) {
                    break;
                }
                if ("0".equals(result.qq_state)) {
                    new AffirmLeftConfirmDialog(this, "您是否要关联QQ?", "关联后将同步订单/物流信息", "关联") {

                        @Override
                        public void onAffirm() {
                            if (!LoginActivity.isQQClientAvailable(AccountAssociationActivity.this)) {
                                ToastUtils.showShort("请先安装QQ");

                                return;
                            }
                            Platform plat = ShareSDK.getPlatform(QQ.NAME);
                            //调用删除授权信息接口
                            if (plat.isAuthValid()) {
                                plat.removeAccount(true);
                            }
                            /*
                             *授权回调函数
                             */
                            plat.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {

                                    Message message = new Message();
                                    message.what = 1;
                                    UIHandler.sendMessage(message, AccountAssociationActivity.this);
                                }

                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            Message message = new Message();
                                            message.what = 2;
                                            UIHandler.sendMessage(message, AccountAssociationActivity.this);

                                            // The QQ unionid is read from the exported platform
                                            // data as JSON; optString returns an empty string when
                                            // the key is absent, so the bind request can go out
                                            // with an empty unionid.
                                            String exportData = platform.getDb().exportData();
                                            try {
                                                JSONObject jsonObject = new JSONObject(exportData);
                                                String unionid = jsonObject.optString("unionid");
                                                bindQQPost.unionid = unionid;
                                                bindQQPost.execute();

                                            } catch (Exception e) {
                                                // A parse failure only prints the trace and no bind
                                                // request is sent, although the success message was
                                                // already queued above.
                                                e.printStackTrace();
                                            }

                                        }
                                    });

                                }

                                @Override
                                public void onCancel(Platform platform, int i) {

                                    Message message = new Message();
                                    message.what = 3;
                                    UIHandler.sendMessage(message, AccountAssociationActivity.this);

                                }
                            });
                            plat.showUser(null);
                        }
                    }.show();
                } else {
                    new AffirmLeftConfirmDialog(this, "您是否要解除关联?", "解除后将不同步订单/物流信息", "解除关联") {
                        @Override
                        public void onAffirm() {
                            unBindQQPost.execute();

                        }
                    }.show();
                }
                break;
        }
    }

    /**
     * QQ unbind request, handled like bindQQPost: it shows the message toast, then on code "0"
     * posts the event and refreshes the status.
     */
    private UnBindQQPost unBindQQPost = new UnBindQQPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")){
                EventBus.getDefault().post(new SecurityType());
                checkWechatPost.execute();
            }

        }
    });


    /**
     * Latest status from the server, replaced on every status response; onClick reads wx_state and
     * qq_state from it.
     */
    private CheckWechatQQPost.Info.Result result;
    private CheckWechatQQPost checkWechatPost = new CheckWechatQQPost(new AsyCallBack<CheckWechatQQPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, CheckWechatQQPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Stored before the labels are set, so clicks act on the same state the labels show.
            result = info.result;
            // "0" shows the unlinked text in ChangeUtils' color; any other value shows the linked
            // text in R.color.text_gray_dark.
            if (info.result.wx_state.equals("0")) {
                mAccountWx.setText("未关联");
                ChangeUtils.setTextColor(mAccountWx);
            } else {
                mAccountWx.setText("已关联");
                mAccountWx.setTextColor(getResources().getColor(R.color.text_gray_dark));
            }
            if (info.result.qq_state.equals("0")) {
                mAccountQq.setText("未关联");
                ChangeUtils.setTextColor(mAccountQq);
            } else {
                mAccountQq.setText("已关联");
                mAccountQq.setTextColor(getResources().getColor(R.color.text_gray_dark));
            }
        }
    });

    /**
     * WeChat unbind request; success is integer code 0, as in wxBindPost.
     */
    private RelieveWechatPost relieveWechatPost = new RelieveWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                checkWechatPost.execute();
            }
        }
    });


    @Override
    public boolean handleMessage(Message msg) {
        // 1: authorization error, 2: authorization complete, 3: authorization cancelled
        switch (msg.what) {
            case 3: {
                ToastUtils.showShort("取消授权");
            }
            break;
            case 2: {
                ToastUtils.showShort("授权成功");
            }
            break;
            case 1: {

                ToastUtils.showShort("授权失败");
            }
            break;
        }
        // Runs for every message, including unknown codes, after any toast; returning true marks
        // the message handled.
        Http.getInstance().dismiss();
        return true;
    }
}
