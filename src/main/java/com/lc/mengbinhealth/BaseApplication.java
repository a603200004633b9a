/*
 * Builds the process-wide singletons at startup and keeps them in static fields: preferences,
 * payment helper, push, the HTTP loading-dialog hooks, default pull-to-refresh header and footer,
 * location tracking and media-picker loaders. After setup, a saved uid causes the stored member id
 * and avatar to be copied into the WebSocket settings. A lifecycle callback reads the clipboard
 * each time any activity except the welcome screen resumes; text marked "iShop:" is RSA-decrypted
 * into JSON and, for distribution shares, opens a goods detail or distribution screen, first
 * sending a bind request when a token exists and the stored distribution id is "0". The first
 * location fix is saved to preferences, after which the listener removes itself.
 */
package com.lc.mengbinhealth;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.InvokeDistributionActivity;
import com.lc.mengbinhealth.conn.ColorMatchingGet;
import com.lc.mengbinhealth.conn.DistributionBindPost;
import com.lc.mengbinhealth.dialog.LoadingDialog;
import com.lc.mengbinhealth.entity.GoodDistributiorInfo;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.manager.RefreshUI;
import com.lc.mengbinhealth.manager.UIManager;
import com.lc.mengbinhealth.pay.WXPayAction;
import com.lc.mengbinhealth.utils.DynamicTimeFormat;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.lc.mengbinhealth.view.ScanQRCodeBean;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppInit;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.secret.SecretRSA;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@AppInit(
        name = "MengBinHealth",
        scale = 1f,
        log = false,//默认不打印logback
        crash = false//默认不捕获
)

public class BaseApplication extends AppApplication {
    /**
     * Shares its name with its type; where a simple name could mean either, Java picks the
     * variable, so calls such as BasePreferences.readUid() go through this instance. It stays null
     * until onCreate builds it.
     */
    public static BasePreferences BasePreferences;

    public static LocationModular locationModular;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public static ColorMatchingGet.SwitchData swichInfo = null;

    private RefreshUI mRefreshUI;

    /**
     * Set at the start of onCreate, so getInstance returns null before then.
     */
    private static BaseApplication instance;

    public static Context mAppContext;

    /**
     * Holds the most recent dialog shown by the HTTP hook; dismiss does not clear it.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Named like its type; in expression contexts the name refers to this field, created in
     * onCreate.
     */
    public static WXPayAction WXPayAction;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * 刷新ui frn接口自定义
     */
    public RefreshUI getRefreshUI() {
        // Fetched again from UIManager on every call, so the cached field only mirrors the latest
        // result.
        mRefreshUI = UIManager.getRefreshUI();
        return mRefreshUI;
    }

    @Override
    public void onCreate() {
        // Both statics are set before super.onCreate, so anything that runs during the superclass
        // setup can already read getInstance and getContext.
        instance = this;
        mAppContext = this;
        MultiDex.install(getApplicationContext());
        super.onCreate();
        ButterKnife.setDebug(true);
        // An exception from any step in this block skips every later step and is swallowed;
        // startup still goes on to the uid check below.
        try {
            BasePreferences = new BasePreferences(this);
            WXPayAction = new com.lc.mengbinhealth.pay.WXPayAction(this);

            JPushUtil.init(this);
            // 初始化
            Utils.init(this);

            MobSDK.init(this);

            GlideLoader.getInstance().init(R.mipmap.ishop_logo, R.mipmap.ishop_logo);


            Http.getInstance().allTimeout(60);
            // The HTTP layer creates a LoadingDialog per context; show also stores it in the
            // static loadingDialog, dismiss only hides it.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog dialog) {
                    loadingDialog = dialog;
                    dialog.show();
                }

                @Override
                public void dismiss(LoadingDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    return new LoadingDialog(context);
                }
            });
            // Lets AppCompat resolve vector drawables referenced from other resources such as
            // selectors.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            // Becomes the header for every SmartRefreshLayout that does not set its own; the
            // classic header shows the last refresh time through DynamicTimeFormat.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header，默认是 贝塞尔雷达Header
                }

            });

            // Same default mechanism for the load-more footer.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });

            // The callback registered here removes itself after its first call, so only the first
            // fix reaches preferences.
            locationModular = new LocationModular(this);
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {

                }

                @Override
                public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {

                }
            });
            BoxingCrop.getInstance().init(new IBoxingCrop() {
                @Override
                public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig, @NonNull String path, int requestCode) {

                }

                @Override
                public Uri onCropFinish(int resultCode, Intent data) {
                    return null;
                }
            });
        } catch (Exception e) {
        }


        // The check is on the uid, but the values copied are the member id and avatar.
        if (!TextUtils.isEmpty(BasePreferences.readUid())) {
            WebSocketSetting.getIntance().setUser_id(BasePreferences.readMemberId());
            WebSocketSetting.getIntance().setHeadimg(BasePreferences.readAvatar());
        }

        // Only onActivityResumed does work; the other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(final Activity activity) {

            }

            @Override
            public void onActivityResumed(final Activity activity) {
                // Class.toString() yields "class " plus the full name, so the welcome screen is
                // matched by that exact string and its resume leaves the clipboard untouched.
                if (!activity.getClass().toString().equals("class com.lc.mengbinhealth.activity.WelcomeActivity")) {
                    String content = null;
                    //获取剪贴板管理器：
                    final ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 获取剪贴板的剪贴数据集
                    try {
                        // An empty clipboard or a non-text clip makes one of these calls throw;
                        // the catch leaves content null and nothing further happens on this
                        // resume.
                        ClipData clipData = cm.getPrimaryClip();
                        ClipData.Item item = clipData.getItemAt(0);
                        // 获取剪贴板的文本数据
                        content = item.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Uses contains, not startsWith, and replace drops every occurrence: "x
                    // iShop:ABC" becomes "x ABC", which then goes to decryption, and a failure
                    // there lands in the empty catch below.
                    if (content != null && content.contains("iShop:")) {
                        content = content.replace("iShop:", "");
                        SecretRSA rsa = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                        try {
                            // decrypt runs twice, once for the log line and once for the JSON
                            // parse.
                            Log.e("剪切板内容: ", rsa.decrypt(content));
                            JSONObject jsonObject = new JSONObject(rsa.decrypt(content));
                            ScanQRCodeBean resultBean = new ScanQRCodeBean();
                            // optString returns "" for a missing key, so none of these values is
                            // null and the equals calls below do not throw on an absent field.
                            resultBean.type = jsonObject.optString("type");
                            resultBean.scene = jsonObject.optString("scene");
                            resultBean.from = jsonObject.optString("from");
                            resultBean.goods_id = jsonObject.optString("cid");
                            final String superiorId = jsonObject.optString("distribution_id");
                            final String avatar = jsonObject.optString("avatar");
                            final String nickname = jsonObject.optString("nickname");
                            // Only a share with type "dist" and scene "1" is acted on; the
                            // superior id is saved before any further branching, whatever path
                            // follows.
                            if (resultBean.type.equals("dist") && resultBean.scene.equals("1")) {
                                BasePreferences.saveSuperiorId(superiorId);

                                // from equal to "goods" goes to the goods detail screen; any other
                                // value, including "", goes to the distribution screen.
                                if ("goods".equals(resultBean.from)) {
                                    // An empty token marks the distribution as unbound and opens
                                    // the detail screen with receive_noLogin set, without any bind
                                    // request.
                                    if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                        BasePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                        intent.putExtra("integral_order_id", resultBean.goods_id);//分销链接
                                        intent.putExtra("receive_noLogin", true);//暂不点击 接口返回未登陆
                                        // startActivity here is the Application's, not the resumed
                                        // activity's, and starting from a non-activity context
                                        // needs FLAG_ACTIVITY_NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        // EventBus.post reaches only subscribers registered at
                                        // that moment, so the 1000 ms delay gives the newly
                                        // started screen time to register before the avatar,
                                        // nickname and superior id are sent.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo event = new GoodDistributiorInfo();
                                                event.avatar = avatar;
                                                event.nickname = nickname;
                                                event.superiorId = superiorId;
                                                EventBus.getDefault().post(event);
                                            }
                                        }, 1000);
                                    } else {
                                        // A distribution id of "0" sends a bind request carrying
                                        // the superior id, and the screen opens and the event is
                                        // posted from that request's onEnd.
                                        if (BasePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                    intent.putExtra("integral_order_id", resultBean.goods_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            GoodDistributiorInfo event = new GoodDistributiorInfo();
                                                            event.avatar = avatar;
                                                            event.nickname = nickname;
                                                            event.superiorId = superiorId;
                                                            EventBus.getDefault().post(event);
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                            distributionBindPost.superior = superiorId;
                                            distributionBindPost.execute(false);
                                        } else {
                                            // Any other distribution id opens the detail screen
                                            // directly, with no bind request.
                                            Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", resultBean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo event = new GoodDistributiorInfo();
                                                    event.avatar = avatar;
                                                    event.nickname = nickname;
                                                    event.superiorId = superiorId;
                                                    EventBus.getDefault().post(event);
                                                }
                                            }, 1000);
                                        }
                                    }
                                } else {
                                    // Without a token the distribution screen gets receive,
                                    // avatar, nickname and superiorId as extras and the binding is
                                    // marked false.
                                    if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                        BasePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", superiorId);
                                        startActivity(intent);
                                    } else {
                                        if (BasePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    // Unlike the goods branch, this onEnd marks the
                                                    // binding true before opening the screen.
                                                    BasePreferences.saveIsBindDistribution(true);
                                                    Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("receive", true);
                                                    intent.putExtra("avatar", avatar);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("superiorId", superiorId);
                                                    startActivity(intent);
                                                }
                                            });
                                            distributionBindPost.superior = superiorId;
                                            distributionBindPost.execute(false);
                                        } else {
                                            // Any distribution id other than "0" opens the
                                            // distribution screen directly, with no bind request.
                                            Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", superiorId);
                                            startActivity(intent);
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                        // 往剪贴板设置一个数据：
                        ClipData mClipData = ClipData.newPlainText("", "");
                        // 把数据集设置（复制）到剪贴板
                        cm.setPrimaryClip(mClipData);
                    }

                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before classes in the secondary dex files are loaded.
        MultiDex.install(base);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim strips the trailing NUL bytes that
     * separate arguments there, since trim removes every leading and trailing character at or
     * below a space. It returns null when the file is empty or any read fails, and the finally
     * block closes the reader in both cases.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return mAppContext;
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the whole Glide memory cache is cleared first; trimMemory then
        // runs for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        //根据手机内存剩余情况释放内存
        Glide.get(this).trimMemory(level);
    }

    /**
     * The field initializer runs when the application object is constructed, so this callback
     * already exists when onCreate registers it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Latitude and longitude are stored as decimal strings through String.valueOf.
            BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BasePreferences.saveCountry(aMapLocation.getCountry());
            BasePreferences.saveProvince(aMapLocation.getProvince());
            BasePreferences.saveCity(aMapLocation.getCity());
            BasePreferences.saveDistrict(aMapLocation.getDistrict());

            // Removing itself here means later fixes no longer update the saved location.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };
}
