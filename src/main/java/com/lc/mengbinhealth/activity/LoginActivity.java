/*
 * Runs the login screen, signing a user in by account and password, by phone number and SMS code,
 * or through WeChat, QQ or Alipay authorization. Account and phone logins share one callback that
 * stores the profile in BasePreferences and sets the returned token on the two follow-up posts,
 * then runs mAppletMyAppUserPost, whose end starts combinePost. WeChat and QQ run the same chain
 * once the server returns a bound phone; without one they open ThreeBoundActivity instead.
 * combinePost persists the token, refreshes distribution data, posts a state-2 UserInfo event,
 * finishes the screen and calls the static LoginCallBack. The fields token and member_id carry
 * values between these asynchronous callbacks.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.BasePreferences;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AppUsernameLoginPost;
import com.lc.mengbinhealth.conn.AppletMyAppUserPost;
import com.lc.mengbinhealth.conn.CombinePost;
import com.lc.mengbinhealth.conn.DistributionInfomationPost;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.conn.PhoneLoginPost;
import com.lc.mengbinhealth.conn.QQLoginPost;
import com.lc.mengbinhealth.conn.WechatLoginPost;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.ALiLoginPost;
import com.lc.mengbinhealth.entity.AppUsernameLoginBean;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.MerChantData;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.pay.ALiAuth2Action;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class  LoginActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_phone_phone)

    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;

    /**
     * Request code given to CheckLoginStartActivity; it is static so it is set from outside before
     * the screen exists.
     */
    public static int code = 0;
    /**
     * Active tab: 0 is account and password, 1 is phone and code. It starts at 1 so that the click
     * onAsyLayoutInit fakes on the account tab passes its loginType != 0 check and switches.
     */
    public int loginType = 1;
    /**
     * Written by each login callback before combinePost runs, and read in combinePost's callbacks
     * to save the token and open the web session.
     */
    public String token, member_id;
    /**
     * Becomes true only after a code request answers with code 0; phone login refuses to send
     * until then.
     */
    public boolean isGetVer;
    BasePreferences basePreferences = BaseApplication.BasePreferences;

    /**
     * Shared by both account and phone login. Every response shows its message, but profile data
     * is stored and the token chain started only when code is 0.
     */
    AsyCallBack<AppUsernameLoginBean> callback = new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String message, int i, AppUsernameLoginBean appUsernameLoginBean) throws Exception {
            ToastUtils.showShort(appUsernameLoginBean.message);
            if (appUsernameLoginBean.code == 0) {


                member_id = appUsernameLoginBean.data.member_id;

                basePreferences.savePhone(appUsernameLoginBean.data.phone);
                basePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                basePreferences.saveUid(appUsernameLoginBean.data.member_id);
                basePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                basePreferences.saveNickname(appUsernameLoginBean.data.nickname);
                dealMerChant(appUsernameLoginBean.data.merchant);


                // The assignment inside the call also sets the token field, which combinePost's
                // onSuccess reads later to persist it.
                combinePost.refreshToken(token = appUsernameLoginBean.data.token);
                mAppletMyAppUserPost.refreshToken(token);
                mAppletMyAppUserPost.execute();

                JPushUtil.setAlias(LoginActivity.this, appUsernameLoginBean.data.phone);
            }

        }
    };
    /**
     * Both login posts report to the same callback, so the two modes behave the same after the
     * server answers.
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(callback);
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(callback);

    /**
     * combinePost is started from onEnd, not onSuccess, so it runs once this request has finished,
     * not only when it succeeds.
     */
    private AppletMyAppUserPost mAppletMyAppUserPost = new AppletMyAppUserPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String message, int i, String s) throws Exception {
            super.onSuccess(message, i, s);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            combinePost.execute();
        }
    });

    /**
     * The countdown on the code button starts on any successful response, even if info.code is not
     * 0, but isGetVer is set only for code 0.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mLoginPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }

        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {

            // A null cur means the user is not a distributor; the id is then stored as "0" rather
            // than left as it was.
            if (info.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");

            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    /**
     * Last step of every login path. onSuccess persists the token and runs the distribution lookup
     * before t2.code is checked, so both happen for any successful response.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object t, Info t2) throws Exception {
            UserInfo userinfo = new UserInfo();
            userinfo.state = 2;
            BaseApplication.BasePreferences.saveToken(userinfo.token = token);

            distributionInfomationPost.refreshToken(userinfo.token = token);
            distributionInfomationPost.execute(false);
            // Both branches post the same state-2 event and finish, so the value of the static
            // code does not change the result.
            if (t2.code == 0) {
                if (code == 0) {

                    EventBus.getDefault().post(userinfo);
                    finish();


                } else {
                    EventBus.getDefault().post(userinfo);
                    finish();
                }
                // The callback is static and set only by CheckLoginStartActivity; on a direct
                // launch it may be null.
                if (LoginCallBack != null)
                    LoginCallBack.login(token);
            } else {
                ToastUtils.showShort(t2.message);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        // Opens the web session with the member id kept from whichever login path ran; it is
        // skipped while member_id is empty.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            if (!TextUtils.isEmpty(member_id))
                connectWeb(member_id);


        }
    });


    /**
     * Stores the merchant fields or, when the user has no merchant data, resets them to -1, -1 and
     * an empty name so values from an earlier account do not stay.
     */
    private void dealMerChant(MerChantData merChantData){
        if (merChantData!= null){
            basePreferences.saveStoreId(merChantData.store_id);
            basePreferences.saveType(merChantData.type);
            basePreferences.saveStoreName(merChantData.getStore_name());
        }else{
            basePreferences.saveStoreId(-1);
            basePreferences.saveType(-1);
            basePreferences.saveStoreName("");
        }
    }

    /**
     * When the response has no phone, the token and member id are handed to ThreeBoundActivity
     * with status "0" so the account can be bound there. Otherwise the profile is stored and the
     * same token chain as account login runs.
     */
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, WechatLoginPost.Info t) throws Exception {
            if (t.code == 0) {
                token = t.token;
                member_id = t.member_id;

                if (TextUtil.isNull(t.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "0").
                            putExtra("unionId", wechatLoginPost.unionId).
                            putExtra("member_id", t.member_id).
                            putExtra("token", token).
                            putExtra("avatar", t.avatar).
                            putExtra("nickname", t.nickname));
                } else {
                    JPushUtil.setAlias(LoginActivity.this, t.phone);
                    BaseApplication.BasePreferences.savePhone(t.phone);
                    BaseApplication.BasePreferences.saveAvatar(t.avatar);
                    BaseApplication.BasePreferences.saveNickname(t.nickname);

                    BaseApplication.BasePreferences.saveMemberId(t.member_id);
                    BaseApplication.BasePreferences.saveUid(t.member_id);

                    dealMerChant(t.merChantData);

                    // Sets the token field again and passes it to both follow-up posts before
                    // mAppletMyAppUserPost starts the chain.
                    combinePost.refreshToken(token = t.token);
                    mAppletMyAppUserPost.refreshToken(token = t.token);
                    mAppletMyAppUserPost.execute();
                }

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("---" + toast);
        }
    });


    /**
     * Same flow as the WeChat callback but with status "1". The token is read from the stored
     * preferences, not from this response.
     */
    public QQLoginPost qqLoginPost = new QQLoginPost(new AsyCallBack<QQLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, QQLoginPost.Info info) throws Exception {
            super.onSuccess(toast, type, o, info);
            if (info.code == 0) {

                token = BaseApplication.BasePreferences.getToken();
                member_id = info.member.member_id;
                // An empty phone sends the user to ThreeBoundActivity to bind one; otherwise the
                // profile is stored and mAppletMyAppUserPost starts the chain.
                if (TextUtil.isNull(info.member.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "1").
                            putExtra("unionId", qqLoginPost.qq_union_id).
                            putExtra("member_id", info.member.phone).
                            putExtra("token", token).
                            putExtra("avatar", info.member.avatar).
                            putExtra("nickname", info.member.nickname));
                } else {
                    JPushUtil.setAlias(LoginActivity.this, info.member.phone);
                    BaseApplication.BasePreferences.savePhone(info.member.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.member.avatar);
                    BaseApplication.BasePreferences.saveNickname(info.member.nickname);
                    BaseApplication.BasePreferences.saveMemberId(info.member.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member.member_id);
                    dealMerChant(info.merChantData);

                    combinePost.refreshToken(token);
                    mAppletMyAppUserPost.refreshToken(token);
                    mAppletMyAppUserPost.execute();
                }

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Both are static. LoginCallBack is set by CheckLoginStartActivity and cleared in onDestroy.
     * loginActivity points at the most recently created instance until that instance is destroyed.
     */
    public static LoginCallBack LoginCallBack;
    public static LoginActivity loginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the static field so other code can reach the live screen; onDestroy clears it
        // only if it still points here.
        loginActivity = this;
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        // Calling the click handler directly puts the screen on the account tab, because loginType
        // starts at 1.
        onViewClick(mLoginUpLogin);
        // Checking the visibility toggle turns off password masking, so the field shows plain text
        // while it is checked.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean ischeck) {
                mLoginNamePassword.isPassword(!ischeck);
            }
        });
        ChangeUtils.setViewColor(mLoginLogin);
    }

    /**
     * Handles every button on the screen, including the Alipay one that has no bound field.
     */
    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_login, R.id.login_tv_forgetpasw, R.id.login_tv_fashRegister, R.id.login_login_qq, R.id.login_login_wx, R.id.login_phone_getver, R.id.login_login_ali})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                // Re-tapping the active tab is ignored, so typed text is cleared only when the
                // mode really changes.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);

                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;
            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);

                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                }
                break;
            case R.id.login_login:
                // Account mode sends the trimmed account text and the password as they are, with
                // no checks on the client.
                if (loginType == 0) {
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        // getTextString may throw; the exception is printed and nothing is sent.
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Checks run in order: valid phone, code already requested, code not empty,
                    // code length. The first that fails stops the send; an invalid phone sends
                    // nothing and shows nothing here.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        if (!isGetVer) {
                            ToastUtils.showShort("请先获取验证码");
                            break;
                        }
                        if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                            break;
                        }
                        phoneLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                        // Only 4- or 6-character codes are accepted. "1234" and "123456" pass, but
                        // "12345" shows the length error and nothing is sent.
                        if (mLoginPhoneVer.getText().toString().trim().length() == 4 || (mLoginPhoneVer.getText().toString().trim().length() == 6)) {
                            phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        } else {
                            ToastUtils.showShort("验证码位数有误");
                            break;
                        }
                        phoneLoginPost.execute(context, true);
                    }
                }
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_tv_fashRegister:
                startVerifyActivity(QuickRegisterActivity.class);
                break;
            case R.id.login_phone_getver:
                // Request type "9" is set before the phone check, and a code is requested only for
                // a number that passes PhoneUtils.checkPhone.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;

            //判断是否有微信客户端
            case R.id.login_login_wx:
                // Checks for the WeChat package before starting authorization; without it only a
                // toast is shown.
                if (!isWeixinAvilible(LoginActivity.this)) {
                    ToastUtils.showShort("请先安装微信");
                } else {
                    // The loading dialog stays open until handleMessage dismisses it after the
                    // platform reports success, error or cancel.
                    Http.getInstance().show(this);
                    Platform wechatLogin = ShareSDK.getPlatform(Wechat.NAME);
                    // Drops any stored authorization so showUser starts a fresh one and returns
                    // current user data.
                    if (wechatLogin.isAuthValid()) {
                        wechatLogin.removeAccount(true);
                    }

                    wechatLogin.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(final Platform arg0, final int arg1, final HashMap<String, Object> arg2) {

                            // The message reaches handleMessage, which shows the success toast and
                            // closes the loading dialog. The WeChat user id, unionid, name and
                            // icon from the platform Db are then sent with the stored distribution
                            // id as superior.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Message msg = new Message();
                                    msg.what = 2;
                                    UIHandler.sendMessage(msg, LoginActivity.this);
                                    wechatLoginPost.open_id = arg0.getDb().getUserId();
                                    wechatLoginPost.unionId = arg0.getDb().get("unionid");
                                    wechatLoginPost.nickname = arg0.getDb().getUserName();
                                    wechatLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                                    wechatLoginPost.avatarUrl = arg0.getDb().getUserIcon();
                                    wechatLoginPost.execute(true);
                                    Log.e("runarg2: ", arg2.toString());

                                }

                            });


                        }

                        @Override
                        public void onError(Platform plat, int action, Throwable t) {
                            Message msg = new Message();
                            msg.what = 1;
                            UIHandler.sendMessage(msg, LoginActivity.this);
                        }

                        @Override
                        public void onCancel(Platform arg0, int arg1) {
                            Message msg = new Message();
                            msg.what = 3;
                            UIHandler.sendMessage(msg, LoginActivity.this);
                        }
                    });
                    // Starts the authorization; the result comes back through the listener set
                    // above.
                    wechatLogin.showUser(null);
                }
                break;
            case R.id.login_login_qq:
                Http.getInstance().show(this);
                // Unlike the WeChat branch, no check for an installed client runs here.
                Platform text = ShareSDK.getPlatform(QQ.NAME);
                if (text.isAuthValid()) {
                    text.removeAccount(true);
                }

                text.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform arg0, int arg1, final HashMap<String, Object> arg2) {

                        // The platform Db is exported as JSON and read by the keys unionid, userID
                        // and token. If parsing fails only the stack trace is printed, and no
                        // message reaches handleMessage.
                        String content = arg0.getDb().exportData();
                        try {
                            JSONObject obj = new JSONObject(content);
                            final String unionid = obj.optString("unionid");
                            final String openid = obj.optString("userID");
                            final String access_token = obj.optString("token");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Message msg = new Message();
                                    msg.what = 2;
                                    UIHandler.sendMessage(msg, LoginActivity.this);

                                    qqLoginPost.openid = openid;
                                    qqLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                                    qqLoginPost.access_token = access_token;
                                    qqLoginPost.qq_union_id = unionid;
                                    qqLoginPost.execute(true);

                                }

                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Platform plat, int action, Throwable t) {
                        Log.d("qq_login", "qq onerror —> " + t.getMessage());
                        Message msg = new Message();
                        msg.what = 1;
                        UIHandler.sendMessage(msg, LoginActivity.this);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Log.d("qq_login", "qq onCancel ");
                        Message msg = new Message();
                        msg.what = 3;
                        UIHandler.sendMessage(msg, LoginActivity.this);
                    }
                });
                text.showUser(null);

                break;
            case R.id.login_login_ali:
                aliAuth2();
                break;
        }
    }

    /**
     * Receives the codes the platform listeners send through UIHandler: 1 is failure, 2 is
     * success, 3 is cancel. Any code, known or not, closes the loading dialog shown when
     * authorization began.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                ToastUtils.showShort("授权失败");
                break;
            }
            case 3: {
                ToastUtils.showShort("取消授权");
                break;
            }
            case 2: {
                ToastUtils.showShort("授权成功");
                break;
            }
        }
        Http.getInstance().dismiss();
        return true;
    }


    /**
     * Styles one tab: child 0 is its label and child 1 is the underline. The underline is sized to
     * the label's text width at a scaled height of 4, in the theme colour when selected and white
     * otherwise. Any exception, such as child 0 not being a TextView, is swallowed and leaves the
     * tab unchanged.
     */
    private void setTab(ViewGroup groupImg, boolean isselect) {
        try {
            TextView textView = (TextView) groupImg.getChildAt(0);
            View view = groupImg.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            Paint paint = textView.getPaint();
            String str = textView.getText().toString();
            // measureText gives the label's drawn width in pixels, rounded to whole pixels for the
            // layout width.
            int textWidth = Math.round(paint.measureText(str));

            view.setLayoutParams(new LinearLayout.LayoutParams(textWidth, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isselect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * With an empty stored token, keeps the callback and request code in static fields, opens this
     * screen and returns false; the callback runs later from combinePost. With a token, it calls
     * the callback at once with that token and returns true.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int mcode) {
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            code = mcode;
            return false;
        } else {
            callBack.login(BaseApplication.BasePreferences.getToken());
        }
        return true;
    }


    /**
     * Implemented by callers of CheckLoginStartActivity to get the token once the user is logged
     * in.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only when launched with the int extra "status" equal to 1 does closing the screen
            // clear a stored token and post a state-0 UserInfo event. Exceptions here are
            // swallowed so the static fields below are still reset.
            if (1 == getIntent().getIntExtra("status", 0)) {
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                    BaseApplication.BasePreferences.saveToken("");
                    UserInfo userinfo = new UserInfo();
                    userinfo.token = "";
                    userinfo.state = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(userinfo);
                }
            }
        } catch (Exception e) {

        }
        LoginCallBack = null;
        // Another instance may have replaced the static reference since this one was created, so
        // only this instance's own reference is cleared.
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    /**
     * 判断 用户是否安装微信客户端
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Walks every installed package and returns true on the first whose name matches; a
            // null list gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * 判断qq是否可用
     * */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts Alipay authorization. On success the auth code and user id go to aLiLoginPost; the
     * success and end hooks do nothing, and an exception from construction or authV2 is only
     * printed.
     */
    private void aliAuth2() {
        try {
            new ALiAuth2Action(this) {

                @Override
                protected void onSuccess() {

                }

                @Override
                protected void onAuth2Success(ALiAuth2Action.AuthResult result) {
                    LogUtils.e("onAuth2Success", result.getAuthCode() + " " + result.getUser_id());

                    aLiLoginPost.auth_code = result.getAuthCode();
                    aLiLoginPost.user_id = result.getUser_id();
                    aLiLoginPost.execute();

                }

                @Override
                protected void onEnd() {

                }
            }.authV2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alipay login only shows the server's toast on success or failure; it stores no token and
     * does not start the chain that combinePost finishes.
     */
    ALiLoginPost aLiLoginPost = new ALiLoginPost(new AsyCallBack<BaseData>() {
        @Override
        public void onSuccess(String toast, int type, BaseData baseData) throws Exception {
            ToastUtils.showLong(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showLong(toast);
        }
    });


}
