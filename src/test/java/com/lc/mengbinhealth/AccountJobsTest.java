/*
 * Plays user journeys through the app's activities and checks what they cause: requests sent,
 * toasts, the screen in front, stored preferences and intents handed to the system. Each test
 * scripts the screens with host.play steps such as open:, tap:, type:id=text, wait:n and back. It
 * sets server answers with answer before the screen that asks for them, and reads requests() for
 * what has gone out since the previous read. The helpers act out what lies outside the app: a
 * bound UpdateService, a WeChat or QQ account returned through the SDK, an installed client and a
 * picked photo.
 */
package com.lc.mengbinhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.lc.mengbinhealth.activity.Forgetpsw2Activity;
import com.lc.mengbinhealth.activity.ForgetPsw3Activity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberInfoActivity;
import com.lc.mengbinhealth.service.UpdateService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Jobs 3 to 18 (app update, logins, register, passwords, phone, third-party login, addresses, feedback, settings,
 * message centre) and U1, U13, U14, played through the app's screens against the stand-in server.
 */
public class AccountJobsTest extends AppTest {

    /**
     * Package prefix for open: steps; a screen name may be followed by comma-separated key=value
     * pairs, as in Forgetpsw2Activity,phone=13800138000.
     */
    private static final String ACTIVITIES = "com.lc.mengbinhealth.activity.";

    // ---- helpers -------------------------------------------------------------------------------------------------

    /** The system hands UpdateService's binder to the popup that binds it (the host follows only started services). */
    private void updateServiceBinds() {
        // Called before the screen that shows the update popup opens: the service is created up
        // front, and its onBind(null) binder is registered for UpdateService's component so the
        // popup's bindService gets it.
        Application app = RuntimeEnvironment.getApplication();
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(null));
    }

    /** Types into a password field, whose EditText is its first child. */
    private void password(String id, String text) {
        ((EditText) ((ViewGroup) host.find(id)).getChildAt(0)).setText(text);
    }

    private String hint(String id) {
        // Tests compare validation toasts with the field's hint, so an empty-field message comes
        // from the layout and is not written into the test; a field without a hint throws on
        // toString.
        return ((EditText) host.find(id)).getHint().toString();
    }

    /** The user's WeChat or QQ client hands an account back to the app (the stand-in SDK signs no one in). */
    private void authorise(Platform platform, String... keyValues) throws Exception {
        // Fills PlatformDb's private values map with the pairs in order, key then value; an odd
        // number of arguments throws when the last key has no value.
        Field values = PlatformDb.class.getDeclaredField("values");
        values.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> db = (Map<String, String>) values.get(platform.getDb());
        for (int i = 0; i < keyValues.length; i += 2) db.put(keyValues[i], keyValues[i + 1]);
        // The app's listener must already be set on the platform, which the preceding login or
        // link tap is expected to do; a null listener fails with a NullPointerException before
        // onComplete is called.
        Field listener = Platform.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((PlatformActionListener) listener.get(platform)).onComplete(platform, Platform.ACTION_USER_INFOR, new HashMap<String, Object>());
        host.play("wait:2");
    }

    private void install(String packageName) {
        // A PackageInfo holding just the package name, added to Robolectric's package manager,
        // makes the app treat that client as installed; job06 and job14 show the toast it gives
        // when this is skipped.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Taps a list row by its text in a dialog that a loading dialog has since covered (the host reads the latest only). */
    private void tapIn(Dialog dialog, String text) throws Exception {
        // Searches the given dialog's decor view, then climbs from the matched text to the first
        // clickable ancestor, the row that takes the tap; a text that is not shown fails
        // assertNotNull with the text as message.
        View row = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        host.play("wait:1");
    }

    private static View find(View view, String text) {
        // isShown needs the view and every ancestor visible, so hidden rows are skipped; the
        // search is depth-first and returns the first match in child order, or null.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user picks one photo in the image picker that the app opened. */
    private void pickPhoto() throws Exception {
        // The upload tap must open the image picker; the result is then set on that screen and the
        // screen finished, which delivers select_result to the app.
        host.play("tap:upload_phone_nophone");
        assertEquals("MultiImageSelectorActivity", screen());
        File photo = File.createTempFile("feedback", ".png");
        // Writes four bytes starting the PNG signature into a temporary .png file; only its path
        // goes into the result.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        host.current().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        host.current().finish();
        host.play("wait:1");
    }

    // ---- 3 app update ----------------------------------------------------------------------------------------

    @Test
    public void job03_newerVersionShowsUpdatePopupAndDownloads() throws Exception {
        // The newer answer must be set and the service bound before MainActivity opens, because
        // the version check is a GET that runs as it opens.
        answer("share/version_number", data("share/version_number.newer"));
        updateServiceBinds();
        host.play("open:" + ACTIVITIES + "MainActivity");
        assertTrue(requests().contains("GET /v2.0/share/version_number"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // After the update tap, the progress bar replaces the button; two more seconds of waiting
        // see the APK fetched and the text at 100%.
        popup.getContentView().findViewById(R.id.update).performClick();
        host.play("wait:1");
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.update_prograss).getVisibility());
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.update).getVisibility());
        host.play("wait:2");
        assertTrue(requests().contains("GET /download/mengbin.apk"));
        // the downloaded APK is handed to the installer once
        assertEquals("已完成100%", ((TextView) popup.getContentView().findViewById(R.id.update_text)).getText().toString());
        // The installer intent carries the APK MIME type; a second hand-over would make the list
        // size 2.
        assertEquals(1, host.handedToSystem.size());
        assertEquals("application/vnd.android.package-archive", host.handedToSystem.get(0).getType());
    }

    @Test
    public void job03_upToDateToastsAndForcedCloseEndsMain() throws Exception {
        // With the default answer, the version check from About ends in the up-to-date toast.
        host.play("open:" + ACTIVITIES + "AboutUsActivity", "tap:aboutus_checkupdate");
        assertTrue(requests().contains("share/version_number"));
        assertEquals("已是最新版本", host.toast());

        // A forced update with a higher version number; closing its popup finishes MainActivity,
        // which leaves About in front.
        answer("share/version_number", "{\"code\":0,\"result\":{\"version_number\":99999,\"force\":true,\"img\":\"\",\"url\":\"\"}}");
        updateServiceBinds();
        host.play("open:" + ACTIVITIES + "MainActivity");
        Activity main = host.current();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.update_close).performClick();
        host.play("wait:1");
        assertTrue(main.isFinishing());
        assertEquals("AboutUsActivity", screen());
        // a download started later from About hands the APK over once: the closed popup polls no more
        answer("share/version_number", data("share/version_number.newer"));
        host.play("tap:aboutus_checkupdate");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.update).performClick();
        host.play("wait:3");
        assertEquals(1, host.handedToSystem.size());
    }

    // ---- 4 username login ----------------------------------------------------------------------------------

    @Test
    public void job04_loginWithUsernameAndPassword() throws Exception {
        // Mine's gear [L] asks for the login, then opens the settings by itself
        host.play("open:" + ACTIVITIES + "MainActivity", "tap:我的", "tap:ic_setting");
        assertEquals("LoginActivity", screen());
        // A login is followed by the login request itself with name and password, then the user
        // info, the cart merge and the distribution info; tok-1001 is the token stored.
        host.play("type:login_name_zh=13800138000");
        password("login_name_password", "abc12345");
        host.play("tap:login_login", "wait:2");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/login/index") && sent.contains("13800138000") && sent.contains("abc12345"));
        assertTrue(sent, sent.contains("/v2.0/applet_my/app_user"));
        assertTrue(sent, sent.contains("/v2.0/merge_cart/combine"));
        assertTrue(sent, sent.contains("/v2.0/distribution_share/get_info"));
        assertEquals("tok-1001", BaseApplication.BasePreferences.getToken());
        assertEquals("SettingActivity", screen());
    }

    @Test
    public void job04_badPasswordSendsNothing() throws Exception {
        // Empty and three-character passwords are each refused with a toast, and no login request
        // leaves.
        host.play("open:" + ACTIVITIES + "LoginActivity", "type:login_name_zh=13800138000", "tap:login_login");
        assertEquals("请输入密码", host.toast());
        password("login_name_password", "abc");
        host.play("tap:login_login");
        assertEquals("请输入6-20位密码", host.toast());
        assertFalse(requests().contains("login/index"));
    }

    // ---- 5 phone + SMS login ------------------------------------------------------------------------------

    @Test
    public void job05_loginWithPhoneAndCode() throws Exception {
        // login_up_phone switches to the phone form; asking for a code sends sms/send and shows a
        // toast.
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_up_phone", "type:login_phone_phone=13800138000",
                "tap:login_phone_getver");
        assertTrue(requests().contains("sms/send"));
        assertEquals("验证码已发送", host.toast());
        // A four-digit code is accepted; after login the cart is merged, the token stored and the
        // login screen finishes.
        host.play("type:login_phone_ver=1234", "tap:login_login", "wait:2");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/login/sms") && sent.contains("13800138000"));
        assertTrue(sent, sent.contains("merge_cart/combine"));
        assertEquals("tok-1001", BaseApplication.BasePreferences.getToken());
        assertTrue(host.current().isFinishing());
    }

    @Test
    public void job05_phoneLoginChecks() throws Exception {
        // Checks run in order: a five-digit phone fails the number check, then a valid phone
        // without a requested code, then an empty code, which toasts the field's hint, then a
        // five-digit code.
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_up_phone", "type:login_phone_phone=12345", "tap:login_login");
        assertEquals("请输入正确的手机号", host.toast());
        host.play("type:login_phone_phone=13800138000", "tap:login_login");
        assertEquals("请先获取验证码", host.toast());
        host.play("tap:login_phone_getver");
        // The code request and its toast are read and dropped, so the next checks see only what
        // the login taps cause.
        requests();
        host.toast();
        host.play("tap:login_login");
        assertEquals(hint("login_phone_ver"), host.toast());
        host.play("type:login_phone_ver=12345", "tap:login_login");
        assertEquals("验证码位数有误", host.toast());
        assertFalse(requests().contains("login/sms"));
    }

    // ---- 7 quick register ------------------------------------------------------------------------------

    @Test
    public void job07_quickRegisterChecksCodeAndGoesOn() throws Exception {
        // A code is requested, then next is tapped without one to get the hint toast; with code
        // and password the code is checked and the member info screen follows.
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_tv_fashRegister");
        host.play("type:register_phone=13800138001", "tap:get_code");
        assertTrue(requests().contains("sms/send"));
        host.play("tap:tv_next");
        assertEquals(hint("et_code"), host.toast());
        host.play("type:et_code=1234");
        password("register_name_password", "abc12345");
        host.play("tap:tv_next");
        String sent = requests();
        assertTrue(sent, sent.contains("sms/checkCodeInvalid") && sent.contains("1234"));
        assertTrue(host.current() instanceof MemberInfoActivity);
    }

    // ---- 8 forgotten password ----------------------------------------------------------------------------

    @Test
    public void job08_resetForgottenPassword() throws Exception {
        // Three screens: the phone sends a code and opens step two, the six-digit code is checked
        // and opens step three, and the new password posts forget_password with phone and
        // password.
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_tv_forgetpasw", "type:forgetpsw_ed_phone=13800138000",
                "tap:forgetpsw_next");
        assertTrue(requests().contains("sms/send"));
        assertTrue(host.current() instanceof Forgetpsw2Activity);
        host.play("type:forgetpsw2_ed_ma=123456", "tap:forgetpsw2_next");
        assertTrue(requests().contains("sms/checkCodeInvalid"));
        assertTrue(host.current() instanceof ForgetPsw3Activity);
        password("forget3_ed_ma", "newpass123");
        host.play("tap:forget3_complete", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("setting/forget_password") && sent.contains("newpass123") && sent.contains("13800138000"));
        assertEquals("密码重置成功", host.toast());
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void job08_resendOnlySendsANewCode() throws Exception {
        // After a wait of 61 with a code typed, the resend tap sends only a new code request; the
        // typed code is not checked and the screen stays.
        host.play("open:" + ACTIVITIES + "Forgetpsw2Activity,phone=13800138000", "type:forgetpsw2_ed_ma=1234", "wait:61",
                "tap:forgetpsw2_get_verification");
        String sent = requests();
        assertTrue(sent, sent.contains("sms/send"));
        assertFalse(sent, sent.contains("checkCodeInvalid"));
        assertTrue(host.current() instanceof Forgetpsw2Activity);
    }

    @Test
    public void job08_codeChecks() throws Exception {
        // An empty code toasts the field's hint and five digits toast the length message; neither
        // sends checkCodeInvalid.
        host.play("open:" + ACTIVITIES + "Forgetpsw2Activity,phone=13800138000", "tap:forgetpsw2_next");
        assertEquals(hint("forgetpsw2_ed_ma"), host.toast());
        host.play("type:forgetpsw2_ed_ma=12345", "tap:forgetpsw2_next");
        assertEquals("验证码位数有误", host.toast());
        assertFalse(requests().contains("checkCodeInvalid"));
    }

    // ---- 6 third-party login ------------------------------------------------------------------------------

    @Test
    public void job06_wechatLoginWithoutPhoneBindsPhone() throws Exception {
        // With WeChat installed, the login tap alone gets the failure toast; authorise then
        // returns an account with userID, unionid and nickname.
        install("com.tencent.mm");
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_login_wx");
        assertEquals("授权失败", host.toast());
        authorise(ShareSDK.getPlatform(Wechat.NAME), "userID", "wx-open-1", "unionid", "wx-union-1", "nickname", "微信用户");
        // An account with no phone is sent to app_login and lands on the binding screen, where
        // phone, code, name and birthday are filled in before three_gl submits.
        assertTrue(requests().contains("/v2.0/applet_my/app_login"));
        assertEquals("ThreeBoundActivity", screen());
        host.play("type:three_ed_phone=13800138002", "tap:three_get_verification");
        assertTrue(requests().contains("sms/send"));
        host.play("type:three_ed_ma=1234", "type:et_name=张三", "tap:rl_birthday", "tap:btnSubmit", "tap:three_gl", "wait:2");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/applet_my/info") && sent.contains("13800138002"));
        // the birthday picker's range ends today: today is picked
        assertTrue(sent, sent.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Calendar.getInstance().getTime())));
        // Binding ends like a login: user info and cart merge, then token tok-1002 and the bound
        // phone stored.
        assertTrue(sent, sent.contains("applet_my/app_user") && sent.contains("merge_cart/combine"));
        assertEquals("tok-1002", BaseApplication.BasePreferences.getToken());
        assertEquals("13800138002", BaseApplication.BasePreferences.getPhone());
    }

    @Test
    public void job06_thirdPartyChecks() throws Exception {
        // Without WeChat installed, the tap stops at the install toast.
        host.play("open:" + ACTIVITIES + "LoginActivity", "tap:login_login_wx");
        assertEquals("请先安装微信", host.toast());
        // ThreeBoundActivity is opened directly; its checks run in the order code present, code
        // length, name, birthday, and none of them sends applet_my/info.
        host.play("open:" + ACTIVITIES + "ThreeBoundActivity,status=1,token=tok-9,unionId=qq-1", "type:three_ed_phone=13800138002",
                "tap:three_gl");
        assertEquals(hint("three_ed_ma"), host.toast());
        host.play("type:three_ed_ma=123", "tap:three_gl");
        assertEquals("验证码位数有误", host.toast());
        host.play("type:three_ed_ma=1234", "tap:three_gl");
        assertEquals("请输入会员姓名", host.toast());
        host.play("type:et_name=张三", "tap:three_gl");
        assertEquals("请输入会员生日", host.toast());
        assertFalse(requests().contains("applet_my/info"));
        host.play("back");
        install("com.tencent.mm");
        host.play("tap:login_login_wx");
        // The login tap's toast is dropped; onCancel called on the app's listener must give the
        // cancel toast.
        host.toast();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Field listener = Platform.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((PlatformActionListener) listener.get(wechat)).onCancel(wechat, Platform.ACTION_USER_INFOR);
        host.play("wait:1");
        assertEquals("取消授权", host.toast());
    }

    // ---- 9 log out ------------------------------------------------------------------------------------

    @Test
    public void job09_logOutClearsLoginAndReturnsToMain() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "MainActivity", "open:" + ACTIVITIES + "SettingActivity");
        assertTrue(requests().contains("setting/index"));
        assertTrue(texts(), texts().contains("萌宾用户"));
        // Quitting needs the confirmation tap; afterwards token and phone are empty strings and
        // MainActivity is in front.
        host.play("tap:setting_quit", "tap:affirm_iv_bg", "wait:1");
        assertEquals("", BaseApplication.BasePreferences.getToken());
        assertEquals("", BaseApplication.BasePreferences.getPhone());
        assertEquals("MainActivity", screen());
    }

    // ---- 10 profile --------------------------------------------------------------------------------------

    @Test
    public void job10_editNicknameAndSex() throws Exception {
        loggedIn();
        // The profile loads my/info and shows name and birthday; a nickname edit posts my/other
        // and is also saved in preferences, read back with readNickname.
        host.play("open:" + ACTIVITIES + "SettingActivity", "tap:setting_myinfomation");
        assertEquals("PersonalInfoActivity", screen());
        assertTrue(requests().contains("my/info"));
        assertTrue(texts(), texts().contains("张三") && texts().contains("1990-05-03"));
        host.play("tap:personal_rl_nickname", "type:edit_nickname_name=小萌_01", "tap:edit_nickname_save", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/my/other") && sent.contains("nickname") && sent.contains("小萌_01"));
        assertEquals("修改成功", host.toast());
        assertEquals("PersonalInfoActivity", screen());
        assertEquals("小萌_01", BaseApplication.BasePreferences.readNickname());
        // Choosing a sex posts my/other again and changes the label on the profile.
        host.play("tap:personal_rl_sex", "tap:sex_woman");
        assertTrue(requests().contains("my/other"));
        assertTrue(texts(), texts().contains("女"));
        // the birthday picker's range ends today: today is picked
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Calendar.getInstance().getTime());
        host.play("tap:personal_rl_birthday", "tap:btnSubmit");
        assertTrue(texts(), texts().contains(today));
        assertTrue(requests().contains(today));
    }

    @Test
    public void job10_nameChecks() throws Exception {
        loggedIn();
        // NickNameActivity opened with an empty nickname: saving it empty toasts the hint, and a
        // name with ! is refused for its characters, while an underscore, Chinese and digits pass
        // in the profile test.
        host.play("open:" + ACTIVITIES + "NickNameActivity,nickname=", "tap:edit_nickname_save");
        assertEquals(hint("edit_nickname_name"), host.toast());
        host.play("type:edit_nickname_name=tom!", "tap:edit_nickname_save");
        assertEquals("昵称只能由中文、字母、数字和下划线组成", host.toast());
        // RealnameActivity uses the same edit_nickname_save button and toasts its own field's hint
        // when empty.
        host.play("open:" + ACTIVITIES + "RealnameActivity,real_name=", "tap:edit_nickname_save");
        assertEquals(hint("et_name"), host.toast());
        assertFalse(requests().contains("my/other"));
    }

    // ---- 11 login password ------------------------------------------------------------------------------

    @Test
    public void job11_changeLoginPasswordLogsOut() throws Exception {
        loggedIn();
        // Security loads setting/safety; with the default answer the login password row opens
        // LoginPswActivity, where change_psw leads to old, new and repeated fields.
        host.play("open:" + ACTIVITIES + "MainActivity", "open:" + ACTIVITIES + "SecurityActivity");
        assertTrue(requests().contains("setting/safety"));
        host.play("tap:security_login_psw");
        assertEquals("LoginPswActivity", screen());
        host.play("tap:change_psw");
        password("changepsw_oldpsw", "old12345");
        password("changepsw_newpsw", "new12345");
        password("changepsw_againpsw", "new12345");
        // The change posts update_password with old and new passwords, then the token is cleared
        // and MainActivity is back in front.
        host.play("tap:title_right_name", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/setting/update_password") && sent.contains("old12345") && sent.contains("new12345"));
        assertEquals("", BaseApplication.BasePreferences.getToken());
        assertEquals("MainActivity", screen());
    }

    @Test
    public void job11_setLoginPasswordNeedsSameTwice() throws Exception {
        loggedIn();
        // With the unset answer the same row opens SetLoginPswActivity instead; a mismatched
        // repeat sends nothing, while a matching one posts set_password and returns to Security.
        answer("setting/safety", data("setting/safety.unset"));
        host.play("open:" + ACTIVITIES + "MainActivity", "open:" + ACTIVITIES + "SecurityActivity", "tap:security_login_psw");
        assertEquals("SetLoginPswActivity", screen());
        password("setpsw_newpsw", "new12345");
        password("setpsw_againpsw", "new99999");
        host.play("tap:title_right_name");
        assertEquals("两次密码输入不一致", host.toast());
        assertFalse(requests().contains("set_password"));
        password("setpsw_againpsw", "new12345");
        host.play("tap:title_right_name");
        assertTrue(requests().contains("/v2.0/setting/set_password"));
        assertEquals("密码设置成功", host.toast());
        assertEquals("SecurityActivity", screen());
    }

    // ---- 12 phone -----------------------------------------------------------------------------------------

    @Test
    public void job12_changeBoundPhone() throws Exception {
        loggedIn();
        // Step one verifies the current phone with a code, and step two sends a new phone with its
        // own code; afterwards step one is in front again and the new phone is stored.
        host.play("open:" + ACTIVITIES + "SecurityActivity", "tap:security_phone");
        assertEquals("ModifyBingPhoneActivity", screen());
        host.play("tap:bind_phone_getver", "type:bind_phone_ver=1234", "tap:title_right_name");
        String sent = requests();
        assertTrue(sent, sent.contains("sms/send") && sent.contains("sms/checkCodeInvalid"));
        assertEquals("ModifyBindPhoneNextActivity", screen());
        host.play("type:bind_phone_phone=13900139000", "tap:bind_phone_getver", "type:bind_phone_ver=654321",
                "tap:title_right_name", "wait:1");
        sent = requests();
        assertTrue(sent, sent.contains("/v2.0/setting/update_phone") && sent.contains("13900139000"));
        assertEquals("手机号修改成功", host.toast());
        assertEquals("13900139000", BaseApplication.BasePreferences.getPhone());
        assertEquals("ModifyBingPhoneActivity", screen());
    }

    @Test
    public void job12_bindPhoneChecks() throws Exception {
        loggedIn();
        // BingPhoneActivity checks in order: no code requested, empty code, two-digit code; only a
        // four-digit code posts update_phone, and the screen then finishes.
        host.play("open:" + ACTIVITIES + "BingPhoneActivity", "type:bind_phone_phone=13900139000", "tap:title_right_name");
        assertEquals("请先获取验证码", host.toast());
        host.play("tap:bind_phone_getver", "tap:title_right_name");
        assertEquals(hint("bind_phone_ver"), host.toast());
        host.play("type:bind_phone_ver=12", "tap:title_right_name");
        assertEquals("验证码位数有误", host.toast());
        assertFalse(requests().contains("update_phone"));
        host.play("type:bind_phone_ver=1234", "tap:title_right_name");
        assertTrue(requests().contains("/v2.0/setting/update_phone"));
        assertTrue(host.current().isFinishing());
    }

    // ---- 13 payment password -------------------------------------------------------------------------------

    @Test
    public void job13_changePayPassword() throws Exception {
        loggedIn();
        // none set yet: Security offers to set one on the app's keyboard (its confirmation is U14's)
        answer("setting/safety", data("setting/safety.unset"));
        host.play("open:" + ACTIVITIES + "MainActivity", "open:" + ACTIVITIES + "SecurityActivity", "tap:security_paypsw");
        assertEquals("SetPayPswActivity", screen());
        // Six digits on SetPayPswActivity move on to SetPayPswNextActivity.
        keys("123456");
        assertEquals("SetPayPswNextActivity", screen());
        // With the set answer back, the same row opens PayPswActivity, where change_psw takes old,
        // new and repeated six-digit passwords.
        answer("setting/safety", data("setting/safety"));
        host.play("open:" + ACTIVITIES + "SecurityActivity", "tap:security_paypsw");
        assertEquals("PayPswActivity", screen());
        host.play("tap:change_psw");
        password("changepaypsw_oldpsw", "111111");
        password("changepaypsw_newpsw", "222222");
        password("changepaypsw_againpsw", "222222");
        host.play("tap:title_right_name");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/setting/update_pay_password") && sent.contains("222222"));
        assertEquals("支付密码修改成功", host.toast());
        assertEquals("PayPswActivity", screen());
    }

    @Test
    public void job13_resetForgottenPayPassword() throws Exception {
        loggedIn();
        // The forgotten payment password path sends a code from its first screen without a phone
        // typed, checks the code like the other code screens, and posts the new password.
        host.play("open:" + ACTIVITIES + "PayPswActivity", "tap:forget_psw");
        assertEquals("ForgetPayPswActivity", screen());
        host.play("tap:forgetpaypsw_next");
        assertTrue(requests().contains("sms/send"));
        assertEquals("ForgetPayPsw2Activity", screen());
        host.play("tap:forgetpaypsw2_next");
        assertEquals(hint("forgetpaypsw2_ed_ma"), host.toast());
        host.play("type:forgetpaypsw2_ed_ma=12345", "tap:forgetpaypsw2_next");
        assertEquals("验证码位数有误", host.toast());
        host.play("type:forgetpaypsw2_ed_ma=1234", "tap:forgetpaypsw2_next");
        assertEquals("ForgetPayPsw3Activity", screen());
        password("forgetpay3_ed_ma", "333333");
        host.play("tap:forgetpay3_complete", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/setting/forget_pay_password") && sent.contains("333333"));
        assertEquals("PayPswActivity", screen());
    }

    @Test
    public void job13_badPhoneIsIgnoredSilently() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "ForgetPayPswActivity", "type:forgetpaypsw_ed_phone=1380013", "tap:forgetpaypsw_next");
        assertEquals(null, host.toast());
        assertFalse(requests().contains("sms/send"));
    }

    // ---- 14 account association ------------------------------------------------------------------------

    @Test
    public void job14_unlinkWechatAndLinkQq() throws Exception {
        loggedIn();
        // The association screen asks judge_binding_wechat and, with the default answer, shows one
        // linked and one unlinked row.
        host.play("open:" + ACTIVITIES + "SettingActivity", "tap:setting_connect");
        assertEquals("AccountAssociationActivity", screen());
        assertTrue(requests().contains("applet_my/judge_binding_wechat"));
        assertTrue(texts(), texts().contains("已关联") && texts().contains("未关联"));
        // Each row asks for confirmation first; unlinking WeChat posts relieve_binding_wechat, and
        // linking QQ needs the QQ client before authorise returns the union id sent to bindQQ.
        host.play("tap:account_wx_bg", "tap:affirm2_confirm");
        assertTrue(requests().contains("/v2.0/applet_my/relieve_binding_wechat"));
        assertEquals("已解除关联", host.toast());
        install("com.tencent.mobileqq");
        host.play("tap:account_qq_bg", "tap:affirm2_confirm");
        authorise(ShareSDK.getPlatform(QQ.NAME), "unionid", "qq-union-1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/applet_my/bindQQ") && sent.contains("qq-union-1"));
        assertEquals("关联成功", host.toast());
    }

    @Test
    public void job14_linkNeedsTheClient() throws Exception {
        loggedIn();
        // Both states are 0 and no client is installed, so confirming either link stops at the
        // install toast for that client.
        answer("applet_my/judge_binding_wechat", "{\"code\":\"0\",\"result\":{\"wx_state\":\"0\",\"qq_state\":\"0\"}}");
        host.play("open:" + ACTIVITIES + "AccountAssociationActivity", "tap:account_wx_bg", "tap:affirm2_confirm");
        assertEquals("请先安装微信", host.toast());
        host.play("tap:account_qq_bg", "tap:affirm2_confirm");
        assertEquals("请先安装QQ", host.toast());
    }

    @Test
    public void job14_rowsWaitForTheLinkState() throws Exception {
        loggedIn();
        // A failed state answer with code 1 leaves the rows inert: taps open no confirmation
        // dialog and the screen stays.
        answer("applet_my/judge_binding_wechat", "{\"code\":\"1\",\"message\":\"获取失败\"}");
        host.play("open:" + ACTIVITIES + "AccountAssociationActivity", "tap:account_wx_bg", "tap:account_qq_bg");
        assertEquals("AccountAssociationActivity", screen());
        assertTrue(inDialog("affirm2_confirm") == null);
    }

    // ---- 15 addresses ----------------------------------------------------------------------------------------

    @Test
    public void job15_listAndEditAddress() throws Exception {
        loggedIn();
        // The list shows the name and the phone masked in its middle; editing the house number
        // posts address/update with the row's id 501 and reloads the list.
        host.play("open:" + ACTIVITIES + "SettingActivity", "tap:setting_address");
        assertEquals("AddressActivity", screen());
        assertTrue(requests().contains("address/index"));
        assertTrue(texts(), texts().contains("李四") && texts().contains("139****9000"));
        host.play("tap:address_item_change");
        assertEquals("EditAddressActivity", screen());
        host.play("type:editadd_ll_mph=8栋801", "tap:editadd_tv_add", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/address/update") && sent.contains("501"));
        assertTrue(sent, sent.contains("address/index"));
        assertEquals("修改成功", host.toast());
        assertEquals("AddressActivity", screen());
    }

    @Test
    public void job15_nextPageOfAddressesShows() throws Exception {
        loggedIn();
        // row and page are format templates: the page answer declares two pages of one row each,
        // and current_page and data are filled in for each call.
        String row = "{\"member_address_id\":\"%s\",\"name\":\"%s\",\"phone\":\"13900139000\",\"province\":\"广东省\",\"city\":\"深圳市\","
                + "\"area\":\"南山区\",\"street\":\"粤海街道\",\"address\":\"3栋201\",\"location_address\":\"科技园\",\"is_default\":\"0\",\"lat\":22.54,\"lng\":113.95}";
        String page = "{\"code\":0,\"message\":\"获取成功\",\"result\":{\"total\":2,\"per_page\":1,\"current_page\":%d,\"last_page\":2,\"data\":[%s]}}";
        answer("address/index", String.format(page, 1, String.format(row, "501", "李四")));
        host.play("open:" + ACTIVITIES + "AddressActivity");
        // The next answer is set before the swipe, which must ask for page 2 and append its row
        // after the first.
        answer("address/index", String.format(page, 2, String.format(row, "502", "王五")));
        play("swipe:address_rec", "wait:0");
        assertEquals("2", param("address/index", "page"));
        assertTrue(texts(), texts().contains("李四") && texts().contains("王五"));
    }

    @Test
    public void job15_newAddressChecksAndRegionPicker() throws Exception {
        loggedIn();
        // Validation runs in order: name, then phone (seven digits fail), then region, then
        // detailed address; none of the failures sends address/create.
        host.play("open:" + ACTIVITIES + "AddAddressActivity", "tap:addadd_tv_add");
        assertEquals(hint("add_ll_name"), host.toast());
        host.play("type:add_ll_name=王五", "type:add_ll_phone=1390013", "tap:addadd_tv_add");
        assertEquals("请输入正确的手机号", host.toast());
        host.play("type:add_ll_phone=13900139001", "tap:addadd_tv_add");
        assertEquals("请选择所在地区", host.toast());
        host.play("tap:add_ll_area");
        assertTrue(requests().contains("address/linkage"));
        // The region picker is the latest dialog when it opens; later taps go through tapIn on
        // this same reference because a loading dialog may cover it, and the picker closes after
        // the fourth level.
        Dialog picker = ShadowDialog.getLatestDialog();
        tapIn(picker, "内蒙古自治区");
        tapIn(picker, "呼和浩特市");
        tapIn(picker, "赛罕区");
        tapIn(picker, "大学东街街道");
        assertFalse(picker.isShowing());
        // The four chosen levels are joined with two spaces between each.
        assertTrue(texts(), texts().contains("内蒙古自治区  呼和浩特市  赛罕区  大学东街街道"));
        host.play("tap:addadd_tv_add");
        assertEquals("请选择详细地址", host.toast());
        assertFalse(requests().contains("address/create"));
        host.play("tap:add_ll_xxdz", "type:title_keyword=大学东街38", "tap:title_right_name", "wait:1");
        // The search keyword reaches the map place search URL-encoded; once decoded, it must end
        // with the typed text.
        assertTrue(log, java.net.URLDecoder.decode(param("amap/place/text", "keywords"), "UTF-8").endsWith("大学东街38"));
        // Confirming the search returns to the add screen with the found place name, which is sent
        // together with the house number in address/create.
        host.play("tap:address_search_confirm");
        assertEquals("AddAddressActivity", screen());
        assertTrue(texts(), texts().contains("大学东街38号院"));
        host.play("type:addadd_ll_mph=3单元501", "tap:addadd_tv_add", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/address/create") && sent.contains("大学东街38号院") && sent.contains("3单元501"));
    }

    @Test
    public void job15_mapSearchNeedsText() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "AddAddressActivity", "tap:add_ll_xxdz");
        assertEquals("SearchAddressActivity", screen());
        host.play("tap:title_right_name");
        assertEquals("请输入地址", host.toast());
    }

    // ---- 16 feedback -------------------------------------------------------------------------------------

    @Test
    public void job16_sendFeedbackWithPhoto() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "SettingActivity", "tap:setting_feedback");
        assertEquals("FeedBackActivity", screen());
        // Checks come in order: photo first, then contact, then the contact's format; an email
        // address is accepted.
        host.play("tap:feed_complaint", "type:feed_ed=配送太慢", "tap:feed_submit");
        assertEquals("请添加图片", host.toast());
        pickPhoto();
        host.play("tap:feed_submit");
        assertEquals("请输入手机或邮箱", host.toast());
        host.play("type:phone_and_msm=abc", "tap:feed_submit");
        assertEquals("手机号或邮箱格式错误", host.toast());
        // The photo is uploaded first through image/app_upload, then setting/feedback is posted
        // carrying 要投诉 for the feed_complaint choice.
        host.play("type:phone_and_msm=user@example.com", "tap:feed_submit", "wait:1");
        String sent = requests();
        assertTrue(sent, sent.contains("/v2.0/image/app_upload"));
        assertTrue(sent, sent.contains("/v2.0/setting/feedback") && sent.contains("要投诉"));
        // the feedback names the picture that the upload answered
        assertTrue(sent, sent.matches("(?s).*setting/feedback .*name=\"file\" Content-Length: \\d+ /uploads/1-feedback.*"));
        assertEquals("提交成功", host.toast());
        assertEquals("SettingActivity", screen());
    }

    @Test
    public void job16_emptyTextShowsHint() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "FeedBackActivity", "tap:feed_submit");
        // An empty text toasts the text field's hint before any other check, since in the photo
        // test the text is typed before the photo is asked for.
        assertEquals(hint("feed_ed"), host.toast());
    }

    // ---- 17 settings misc ------------------------------------------------------------------------------

    @Test
    public void job17_clearCacheHelpCentreAndLicences() throws Exception {
        loggedIn();
        // Clearing the cache needs the confirmation tap and leaves the size shown as 0K.
        host.play("open:" + ACTIVITIES + "SettingActivity", "tap:setting_clear", "tap:affirm2_confirm");
        assertEquals("已清除缓存", host.toast());
        assertTrue(texts(), texts().contains("0K"));
        host.play("tap:setting_aboutus", "tap:aboutus_help_center");
        assertEquals("HelpCenterActivity", screen());
        assertTrue(requests().contains("setting/help_center"));
        assertTrue(texts(), texts().contains("账户问题"));
        host.play("back", "tap:copyright");
        assertEquals("ShopIdentificationActivity", screen());
        assertTrue(requests().contains("share/license"));
        assertTrue(texts(), texts().contains("营业执照") && texts().contains("食品经营许可证"));
    }

    // ---- 18 message centre -------------------------------------------------------------------------------

    @Test
    public void job18_messageCentreBadgesAndList() throws Exception {
        loggedIn();
        host.play("open:" + ACTIVITIES + "MessageContactActivity");
        assertTrue(requests().contains("message/statistics"));
        // The statistics answer puts a 2 on screen.
        assertTrue(texts(), texts().contains("2"));
        // the chat's conversations, a row for each shop
        assertTrue(texts(), texts().contains("鲜果坊(泉城路店)") && texts().contains("蒙宾健康自营店"));
        // a row connects the chat and opens the conversation with that shop
        host.play("tap:鲜果坊(泉城路店)", "wait:1");
        assertEquals("CustomerActivity", screen());
        play("wait:0");
        String sent = requests();
        // The chat's connection appears in the request log as GET /ws, alongside the chat log
        // request.
        assertTrue(sent, sent.contains("GET /ws") && sent.contains("customer/getChatLog"));
        host.play("back");
        host.play("tap:message_contact_message");
        assertEquals("MessageActivity", screen());
        assertTrue(requests().contains("message/index"));
        assertTrue(texts(), texts().contains("系统升级通知"));
        // the notice opens the order it names
        host.play("tap:系统升级通知");
        assertEquals("MyOrderDetailsActivity", screen());
        // The notice opens its order by sending order_attach_id=102 to order/orderDetails.
        assertTrue(requests().contains("/order/orderDetails order_attach_id=102"));
    }

    // ---- U1 register ----------------------------------------------------------------------------------------

    @Test
    public void u01_registerPhoneCodePassword() throws Exception {
        // Without the agreement ticked, the next tap only toasts; after the tick a code is sent
        // and WriteverActivity follows.
        host.play("open:" + ACTIVITIES + "MainActivity", "open:" + ACTIVITIES + "RegisterActivity", "type:register_ed_phone=13800138005",
                "tap:register_next");
        assertEquals("请同意协议", host.toast());
        assertFalse(requests().contains("sms/send"));
        host.play("tap:register_agreen", "tap:register_next");
        assertTrue(requests().contains("sms/send"));
        assertEquals("WriteverActivity", screen());
        assertTrue(texts(), texts().contains("填写验证码"));
        // The code checks work as on the other screens: empty toasts the hint, five digits toast
        // the length message, and four digits open SetPswActivity.
        host.play("tap:writever_next");
        assertEquals(hint("writever_ed_ma"), host.toast());
        host.play("type:writever_ed_ma=12345", "tap:writever_next");
        assertEquals("验证码位数有误", host.toast());
        host.play("type:writever_ed_ma=1234", "tap:writever_next");
        assertEquals("SetPswActivity", screen());
        password("setpsw_ed_ma", "abc12345");
        host.play("tap:setpsw_complete", "wait:2");
        String sent = requests();
        // Object's default toString begins with the class name, so this check makes sure no
        // RegisterPost$Info object was sent as text in place of its values.
        assertTrue(sent, sent.contains("/v2.0/register/tel") && sent.contains("13800138005") && !sent.contains("RegisterPost$Info"));
        assertTrue(sent, sent.contains("merge_cart/combine") && sent.contains("distribution_share/get_info"));
        // A new registration signs in like a login: cart merged, distribution info read, tok-1003
        // stored and MainActivity in front.
        assertEquals("tok-1003", BaseApplication.BasePreferences.getToken());
        assertEquals("MainActivity", screen());
    }

    @Test
    public void u01_codeScreenDialsCustomerService() throws Exception {
        host.launch();
        host.play("open:" + ACTIVITIES + "WriteverActivity,phone=13800138005", "tap:writever_connect_kf");
        // The dial button hands a tel: intent to the system, and the last intent handed over
        // carries the hotline number.
        assertEquals("tel:0531-88886666", host.handedToSystem.get(host.handedToSystem.size() - 1).getDataString());
    }

    @Test
    public void u01_passwordScreenDialsCustomerService() throws Exception {
        host.launch();
        host.play("open:" + ACTIVITIES + "SetPswActivity,phone=13800138005,code=1234", "tap:setpsw_connect_kf");
        assertEquals("tel:0531-88886666", host.handedToSystem.get(host.handedToSystem.size() - 1).getDataString());
    }

    // ---- U13 hotline -----------------------------------------------------------------------------------------

    @Test
    public void u13_hotlineShownOrNone() throws Exception {
        // The hotline comes from setting/hotline; an empty result gives the phone row the no-phone
        // toast.
        host.play("open:" + ACTIVITIES + "CustomerServiceActivity");
        assertTrue(requests().contains("setting/hotline"));
        assertTrue(texts(), texts().contains("400-800-1234"));
        answer("setting/hotline", "{\"code\":0,\"result\":\"\"}");
        host.play("open:" + ACTIVITIES + "CustomerServiceActivity", "tap:khfu_rl_phone");
        assertEquals("暂无电话", host.toast());
    }

    // ---- U14 set payment password (second entry) ---------------------------------------------------------

    @Test
    public void u14_setPayPasswordConfirm() throws Exception {
        loggedIn();
        // The confirmation screen is opened with the first entry as pwd: matching keys post
        // set_pay_password, different ones only toast, and requests() then holds no new set
        // request.
        host.play("open:" + ACTIVITIES + "SetPayPswNextActivity,pwd=123456");
        keys("123456");
        assertTrue(requests().contains("/v2.0/setting/set_pay_password"));
        assertEquals("支付密码设置成功", host.toast());
        host.play("open:" + ACTIVITIES + "SetPayPswNextActivity,pwd=123456");
        keys("654321");
        assertEquals("两次新密码输入不一致", host.toast());
        assertFalse(requests().contains("set_pay_password"));
    }
}
