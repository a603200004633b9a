/*
 * Splash screen that fetches colour and contact settings from the server on each resume and saves
 * them to preferences. If the user has not yet accepted the user agreement, it shows an agreement
 * dialog. Declining that dialog shows a reminder dialog, and declining again closes the screen. On
 * acceptance, on a failed request, or on a nonzero response code, toApp opens either the guide or
 * the main screen and finishes the splash. The type field tracks which dialog is up, so the
 * repeated resume requests do not open a second one.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ColorMatchingGet;
import com.lc.mengbinhealth.dialog.AgreementDialog;
import com.lc.mengbinhealth.dialog.AgreementRemindDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends CheckPermissionsActivity {
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;
    public TextView tv;
    /**
     * Stays -1 until the first dialog opens. After that it is 0 or 1, and star skips the dialog.
     */
    private int type = -1;//0，第一次显示的同意协议弹窗，1，拒绝提示的弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A relaunch that only brings an existing task forward finishes here, before any layout or
        // network work is done.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 判断当前activity是不是正在运行的activity
            // 如果不是，就直接结束当前activity
            // 否则继续执行onCreate
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tv = findViewById(R.id.welcome_tv);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, including a return from the agreement web pages. A
        // code of 0 applies the settings through star; any other code, or a failure, goes straight
        // to toApp.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                if (info.code == 0) {
                    star(info);
                } else {
                    toApp();
                }
            }

            @Override
            public void onEnd(String toast, int type, Object o) throws Exception {
                super.onEnd(toast, type, o);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                toApp();
            }
        }).execute(false);
    }

    /**
     * Hands a callback and a 500 ms value to initAppRoot. The callback stores the switch info,
     * contact and colours, and then either shows the agreement dialog or continues into the app.
     */
    public void star(ColorMatchingGet.Info info) {
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
                    BaseApplication.swichInfo = info.show_switch;
                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                    // The gradient colour inserts "CC" after the first character of the primary
                    // colour. For example, "#1A2B3C" becomes "#CC1A2B3C", an #AARRGGBB value. An
                    // empty primary_hex would throw here.
                    BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));

                    boolean isAgreement = BaseApplication.BasePreferences.readIsAgreement();

                    // The agreement dialog opens only when none has been shown yet (type -1). A
                    // later resume while a dialog is up does nothing.
                    if (isAgreement != true) {//未同意
                        if (type == -1) {
                            showAgreementDailog();
                        }
                    } else {
                        //前往首页
                        toApp();
                    }
                }
                , 500L);
    }

    /**
     * Forces an English locale through updateConfiguration. It then starts MainActivity in a new
     * task that clears the old one, so every screen is rebuilt with the new resources.
     */
    private void initLocaleLanguage() {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale("en", "");
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        //在set之后重启一个Activity
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Maps a suffix code such as "_JA" to a Locale. An unmatched code leaves the locale unchanged
     * but still updates the configuration and restarts MainActivity.
     */
    private void setLanguage(String type) {
        //获取Resources
        Resources resources = getResources();
        //获取Configuration
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        //根据语言代码设置Locale
        switch (type) {
            case "_ZH":
                configuration.locale = Locale.CHINA;
                break;
            case "_EN":
                configuration.locale = Locale.ENGLISH;
                break;
            case "_JA":
                configuration.locale = Locale.JAPAN;
                break;
            case "_FR":
                configuration.locale = Locale.FRANCE;
                break;
            case "_ES":
                configuration.locale = new Locale("ES");
                break;
            case "_KO":
                configuration.locale = new Locale("KO");
                break;
            case "_IT":
                configuration.locale = new Locale("IT");
                break;
            case "_PT":
                configuration.locale = new Locale("PT");
                break;
            case "_DE":
                configuration.locale = Locale.GERMAN;
                break;
            case "_AR":
                configuration.locale = new Locale("AR");
                break;
            case "_RU":
                configuration.locale = new Locale("RU");
                break;
        }
        //更新配置
        resources.updateConfiguration(configuration, dm);
        //在set之后重启一个Activity
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);


    }


    /**
     * Marking type 0 before showing blocks star from opening another dialog. Setting it
     * non-cancelable means back or an outside tap cannot dismiss it without a choice.
     */
    private void showAgreementDailog() {
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // The acceptance is saved before leaving, so readIsAgreement returns true on the
                // next launch and the dialog is skipped.
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                agreementDialog.dismiss();

            }

            @Override
            public void onCancle() {
                // Declining the first dialog does not exit; it swaps to the reminder dialog.
                agreementDialog.dismiss();
                showRemindDailog();

            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "https://app-host.example/download/user_agreement.html");//用户协议
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "https://app-host.example/download/privacy_statement.html");//隐私权政策
            }
        };
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    /**
     * Second and last prompt, with type 1. Declining here finishes the splash without storing any
     * agreement, so the next launch asks again.
     */
    private void showRemindDailog() {
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                remindDialog.dismiss();
            }

            @Override
            public void onCancle() {
                remindDialog.dismiss();
                finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "https://app-host.example/download/user_agreement.html");//用户协议
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "https://app-host.example/download/privacy_statement.html");//隐私权政策
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    /**
     * The guide flag decides between MainActivity and GuideActivity. finish removes the splash so
     * back does not return to it.
     */
    private void toApp() {
        if (BaseApplication.BasePreferences.readIsGuide()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));

        }
        finish();

    }

}
