/*
 * Builds the About screen. The layout is inflated through setContentViewAsy, and views are bound
 * and filled only in onAsyLayoutInit, where the label shows the version name with an environment
 * tag. Tapping check-update fires the UpdataGet request, whose callback compares the installed
 * version with the server's number and shows, reuses or skips an UpdatePopWindow. Other rows open
 * help, shop identification, or agreement pages in WebActivity. Helpers check whether an app store
 * package is installed and open the app's page there or on the web.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.UpdataGet;
import com.lc.mengbinhealth.dialog.UpdatePopWindow;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity  {

    @BindView(R.id.aboutus_checkupdate)
    RelativeLayout mAboutusCheckupdate;
    @BindView(R.id.aboutus_tv_versionocde)
    TextView mAboutusTvVersionocde;
    private UpdatePopWindow updatePopWindow;
    @BindView(R.id.aboutus_help_center)
    RelativeLayout mAboutusHelpCenter;
    @BindView(R.id.copyright)
    RelativeLayout rl_copyright;
    @BindView(R.id.yinsixieyi)
    RelativeLayout yinsixieyi;
    public UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            // Only responses with code 0 are acted on; any other code produces no feedback.
            if (info.code == 0) {
                try {
                    Log.i("version", "" + UtilApp.versionCode());
                    String str_internal_version = "1";
                    String str_external_version = "" + UtilApp.versionCode();

                    // The local number is "1" followed by the version code. For example,
                    // versionCode 114 gives "1114", which parses to 1114 and is compared with
                    // info.result directly.
                    String pattern = str_internal_version + str_external_version + "";
                    int external_version = Integer.parseInt(pattern);
                    if (external_version < info.result) {
                        // The popup is built once with the server's url, image and force flag.
                        // Later checks reuse it and only call show again if it is hidden.
                        if (updatePopWindow==null)
                        {
                            updatePopWindow = new UpdatePopWindow(AboutUsActivity.this, info.url, info.img, info.isforce);
                            updatePopWindow.setOutsideTouchable(false);
                            updatePopWindow.show();
                        }
                        else
                        {
                            if (!updatePopWindow.isShowing())
                                updatePopWindow.show();
                        }
                    } else {
                        ToastUtils.showShort("已是最新版本");
                    }

                } catch (Exception e) {
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);

    }
    private void intit_getClick() {
        // If the store app's package is installed, its detail page is opened there. Otherwise the
        // same app page is opened in a browser.
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(this, "com.lc.mengbinhealth", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.mengbinhealth");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }
    public  void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // An empty app package makes this a no-op.
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure to start the intent, for example when nothing handles the link, is only
            // printed.
            e.printStackTrace();
        }
    }
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Collects the names of all installed packages and checks membership. A null list leaves
        // the names empty, so the result is false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        Log.e("isAvilible: ", "pName :" + pName + "packageName:" + packageName);
        return pName.contains(packageName);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.aboutus));

        // baseUrl is fixed at 1, so the label always ends in "pro".
        int baseUrl = 1;
        String env = baseUrl == 0 ? "dev" : "pro";
        // Binding happens here rather than in onCreate because the layout is only available once
        // the async inflation reports back.
        mAboutusTvVersionocde.setText("当前版本号: " + (UtilApp.versionName() + " - " + env));

    }

    public String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionCode = "";
        try {
            // Returns the installed version code as text, or an empty string if the package lookup
            // fails.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    @OnClick({R.id.aboutus_checkupdate, R.id.aboutus_help_center,  R.id.copyright, R.id.yhxy_rl, R.id.ysqzc_rl, R.id.yinsixieyi})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.aboutus_checkupdate:
                // The client flag is set on the shared request before each execute.
                updataGet.app_client = "1";
                updataGet.execute();
                break;
            case R.id.aboutus_help_center:
                startVerifyActivity(HelpCenterActivity.class);
                break;
            case R.id.yhxy_rl:
                WebActivity.startActivitys(context,"用户协议","https://app-host.example/download/user_agreement.html");
                break;
            case R.id.yinsixieyi:
                WebActivity.startActivitys(context,"隐私协议","https://app-host.example/v2.0/html/article_view?article_id=249");
                break;
            case R.id.ysqzc_rl:
                WebActivity.startActivitys(context,"隐私权政策","https://app-host.example/download/privacy_statement.html");

                break;
            case R.id.copyright:
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            default:
                break;
        }
    }
}
