/*
 * This settings hub loads the user's avatar, nickname and username through SettingPost, shows the
 * cache size, and opens a sub-screen for most rows. It registers on EventBus in onCreate and
 * unregisters in onDestroy, and reloads the profile whenever a UserInfo event with state 1
 * arrives. Clearing the cache and logging out each go through a confirmation dialog. Logout resets
 * the stored session in BaseApplication.BasePreferences, posts a UserInfo with state 8 and an
 * empty token, keeps MainActivity and removes the push alias.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.SettingPost;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.dialog.AffirmLeftConfirmDialog;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.lc.mengbinhealth.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 设置中心
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_recruitment)
    RelativeLayout mSettingRecruitment;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;

    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;//用户名

    /**
     * The header is filled only when code is 0. An empty avatar shows the default image directly;
     * otherwise Glide loads the avatar with the same default image as placeholder.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        // Only state 1 triggers a reload. Other states, such as the 8 this screen posts on logout,
        // are ignored here.
        if (userInfo != null && userInfo.state == 1) {
            settingPost.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
        // This pairs with unregister in onDestroy. Without that pairing, the bus would keep
        // referencing this activity after it closes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.accountsetting));

        // The views are bound just above, so the callback can write into them.
        settingPost.execute(context, true);

        // Child index 2 of the clear-cache row must be the TextView holding the size. If the
        // layout moves it, the lookup or cast fails, and the catch only prints the stack trace.
        try {
            ((TextView) mSettingClear.getChildAt(2)).setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.setting_myinfomation, R.id.setting_security, R.id.setting_address, R.id.setting_connect,
            R.id.setting_feedback, R.id.setting_clear, R.id.setting_recruitment, R.id.setting_aboutus,
            R.id.setting_copyright, R.id.setting_quit, R.id.setting_soundandbro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation://个人信息
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_security:
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_address://地址管理
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_connect:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_copyright://版权认证
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_feedback:
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear:
                // The body in onAffirm runs only after the user confirms. It then clears the cache
                // and sets the size text to "0K".
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts),
                        getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {

                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        ((TextView) mSettingClear.getChildAt(2)).setText("0K");
                    }
                }.show();
                break;
            case R.id.setting_recruitment://招聘
                startVerifyActivity(RecruitmentActivity.class);
                break;
            case R.id.setting_aboutus://关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_quit:
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {

                    @Override
                    public void onAffirm() {
                        // Progress is shown around the reset. The single assignment on the next
                        // lines empties the token on both the event and preferences.
                        Http.getInstance().show();
                        UserInfo userInfo = new UserInfo();
                        userInfo.state = 8;
                        BaseApplication.BasePreferences.saveStoreId(-1);
                        BaseApplication.BasePreferences.saveToken(userInfo.token = "");
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.saveAvatar("");
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.savePhone("");
                        WebSocketSetting.getIntance().setHeadimg("");
                        WebSocketSetting.getIntance().setUser_id("");
                        BaseApplication.BasePreferences.saveUid("");
                        BaseApplication.BasePreferences.saveNickname("");
                        // The state-8 event is posted before the superior id, the distribution
                        // flags and the member id below are reset.
                        EventBus.getDefault().post(userInfo);
                        BaseApplication.BasePreferences.saveSuperiorId("");

                        //是否是分销商
                        BaseApplication.BasePreferences.saveIsDistribution(false);
                        //是否已绑定上下级关系
                        BaseApplication.BasePreferences.saveIsBindDistribution(false);

                        Http.getInstance().dismiss();
                        BaseApplication.BasePreferences.saveMemberId("");
                        // After logout, MainActivity is the activity passed to retainActivity, and
                        // the push alias is then deleted.
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                        JPushUtil.deleteAlias(SettingActivity.this);

                    }
                }.show();
                break;
        }
    }

}
