/*
 * This is the final step of registration: the user sets a login password for the phone number and
 * code passed in as extras, and the screen then chains several requests to log the new account in.
 * Tapping complete sends RegisterPost. Its success stores the returned member id, token and
 * profile in BaseApplication.BasePreferences, hands the token to the later posts and runs
 * AppletMyAppUserPost. That post's onEnd starts CombinePost, and CombinePost's success runs
 * DistributionInfomationPost and picks the activity to keep. The posts are fields whose callbacks
 * call one another, and member_id carries the new id from the register result to the combine step.
 * A second button opens the dialer for customer service once CALL_PHONE is granted.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AppletMyAppUserPost;
import com.lc.mengbinhealth.conn.CombinePost;
import com.lc.mengbinhealth.conn.DistributionInfomationPost;
import com.lc.mengbinhealth.conn.RegisterPost;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 *
 * 设置密码
 */
public class SetPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord mSetpswEdMa;
    @BindView(R.id.setpsw_visible)
    VisibleView mSetpswVisible;
    @BindView(R.id.setpsw_complete)
    LinearLayout mSetpswComplete;
    @BindView(R.id.setpsw_connect_kf)
    TextView mSetpswConnectKf;

    /**
     * Set from the "phone" extra.
     */
    public String phone = "";

    /**
     * Stays empty until registration succeeds. The combine callback calls connectWeb only when
     * this holds an id.
     */
    public String member_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));

        ChangeUtils.setViewColor(mSetpswComplete);

        // Phone and code go into the register request up front. The password and superior id are
        // added only when complete is tapped.
        registerPost.phone = phone = getIntent().getStringExtra("phone");
        registerPost.code = getIntent().getStringExtra("code");

        mSetpswVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View checkBox, boolean checked) {
                // A checked toggle means show, so the field is masked only while the toggle is
                // off.
                mSetpswEdMa.isPassword(!checked);
            }
        });

    }

    @OnClick({R.id.setpsw_complete, R.id.setpsw_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setpsw_complete://完成
                try {
                    // The password and superior id are read at click time, so they reflect the
                    // field and preferences as they stand when complete is tapped.
                    registerPost.password = mSetpswEdMa.getTextString(null);
                    registerPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                    registerPost.execute(context, true);
                } catch (Exception e) {
                }
                break;
            case R.id.setpsw_connect_kf://联系客服
                // Request code 89 ties this request to callPhone through
                // @PermissionSuccess(requestCode = 89), so the two numbers must change together.
                PermissionGen.with(SetPswActivity.this)
                .addRequestCode(89)
                 .permissions(
                        Manifest.permission.CALL_PHONE)
                 .request();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // Forwarding the result lets PermissionGen invoke the annotated method whose request code
        // matches.
        PermissionGen.onRequestPermissionsResult(SetPswActivity.this, requestCode, permissions, paramArrayOfInt);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // number is the contact stored in preferences.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * This runs last in the login chain. It is started from the applet post's onEnd and uses the
     * token handed over in the register callback.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // Distribution status is fetched with the stored token, which the register
                // callback saved just before.
                distributionInfomationPost.refreshToken(BaseApplication.BasePreferences.getToken());
                distributionInfomationPost.execute(false);

                if(!TextUtils.isEmpty(member_id))
                connectWeb(member_id);

                setBroad(2);
                // When the static receive_noLogin flag is set, GoodDeatilsActivity is kept instead
                // of MainActivity. The flag is then cleared so it applies to this one login only.
                if (GoodDeatilsActivity.receive_noLogin) {//收取优惠券未登录
                    BaseApplication.INSTANCE.retainActivity(GoodDeatilsActivity.class);
                    GoodDeatilsActivity.receive_noLogin = false;
                } else {
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {

        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            // A null cur marks the account as not a distributor, and "0" is stored as the
            // distribution id in that case.
            if (info.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The id is kept on the activity so the combine callback can pass it to connectWeb
                // later.
                member_id = info.member_id;

                // The push alias is the phone number the user registered with.
                JPushUtil.setAlias(getApplication(), registerPost.phone);
                BaseApplication.BasePreferences.saveUid(info.member_id);//user_id

                BaseApplication.BasePreferences.saveMemberId(member_id);

                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.savePhone(registerPost.phone);
                BaseApplication.BasePreferences.saveToken(info.token);
                BaseApplication.BasePreferences.saveNickname(info.nickname);

                // Both later posts need the new token before they run. combinePost only receives
                // it here and is executed afterwards from the applet post's onEnd.
                combinePost.refreshToken(info.token);
                mAppletMyAppUserPost.refreshToken(info.token);
                mAppletMyAppUserPost.execute();

            }
        }
    });

    private AppletMyAppUserPost mAppletMyAppUserPost = new AppletMyAppUserPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The login chain continues from onEnd, and onSuccess above adds nothing beyond the
            // default.
            combinePost.execute();
        }
        }
    );


}
