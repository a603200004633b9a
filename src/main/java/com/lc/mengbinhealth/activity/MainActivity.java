/*
 * Hosts the app's five-tab main screen, checks for a newer app version on every resume, and opens
 * a driving route page when asked through EventBus. Tabs change either through taps on the bottom
 * bar, which call itemClicked, or through MainItem events that click the matching tab view. A
 * RouteEvent of type 0 stores the destination and registers a location listener. The next location
 * fix saves the position to preferences, launches the route page from that fix to the stored
 * destination, and unregisters the listener. The update check either shows UpdatePopWindow or
 * posts a ShowDialog event, and the popup's callbacks finish the activity or stop further popups.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.UpdataGet;
import com.lc.mengbinhealth.dialog.UpdatePopWindow;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.eventbus.RouteEvent;
import com.lc.mengbinhealth.eventbus.ShowDialog;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.mengbin2020.goods.GoodsFragment2020;
import com.lc.mengbinhealth.mengbin2020.home.HomeFragment2020;
import com.lc.mengbinhealth.mengbin2020.mine.MineFragment2020;
import com.lc.mengbinhealth.mengbin2020.order.OrderFragment2020;
import com.lc.mengbinhealth.mengbin2020.store.StoreFragment2020;
import com.lc.mengbinhealth.view.helper.EV4FragmentManager;
import com.lc.mengbinhealth.view.helper.HelperNavigation;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked, INaviInfoCallback, UpdatePopWindow.Exit {
    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;

    public HelperNavigation navigationHelper;
    public EV4FragmentManager navigationManager;
    private ShowLog showLog;
    private UpdatePopWindow updatePopWindow;
    private final int PERMISSON_REQUESTCODE = 0;
    public RouteEvent routeEvent;
    /**
     * Set by showDialog once the user closes the update popup; while true, later update checks in
     * this activity instance no longer show the popup.
     */
    private boolean hasclose = false;
    /**
     * Location listener used for route requests: every fix is written to preferences, but the
     * route page opens only while a RouteEvent is stored.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {

            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());

            NaviLatLng naviLatLng = new NaviLatLng();
            naviLatLng.setLatitude(aMapLocation.getLatitude());
            naviLatLng.setLongitude(aMapLocation.getLongitude());
            Log.e("onLocationChange: ","aMapLocation.getLatitude()"+aMapLocation.getLatitude());
            Log.e("onLocationChange: ","aMapLocation.getLongitude()"+aMapLocation.getLongitude());
            final Poi start = new Poi("", new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
            // Without a stored RouteEvent the fix only updates preferences and the listener stays
            // registered.
            if (routeEvent!=null) {
                final Poi end = new Poi("", new LatLng(routeEvent.lat, routeEvent.lng), "");

                AmapNaviPage.getInstance().showRouteActivity(context,
                        new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), MainActivity.this);
                // Unregistering after the launch keeps one route request from reopening the route
                // page on each later fix; onMap registers the listener again for the next request.
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };
    /**
     * Version check run from onResume; app_client is set in onCreate, before the first run.
     */
    public UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            // Only a response with code 0 is examined; any exception thrown inside, for example
            // from parsing the version string, is caught and the callback ends with no popup and
            // no toast.
            if (info.code == 0) {
                try {
                    Log.i("version", UtilApp.versionCode() + "");
                    // The local version code gets a leading "1" before the comparison. For
                    // example, versionCode 23 becomes 123, so a server result of 124 shows the
                    // update popup, while 123 or lower counts as current.
                    String versionstr = "1" + UtilApp.versionCode();
                    int versionint = Integer.parseInt(versionstr);
                    if (versionint < info.result) {
                        if (!hasclose) {
                            // The popup is built once and reused; onPause dismisses it, so a later
                            // resume shows the same instance again if the version is still behind.
                            if (updatePopWindow == null) {
                                updatePopWindow = new UpdatePopWindow(MainActivity.this, info.url, info.img, info.isforce);
                                updatePopWindow.setExit(MainActivity.this);
                                updatePopWindow.setOutsideTouchable(false);
                                updatePopWindow.show();
                            } else if (!updatePopWindow.isShowing()) {
                                updatePopWindow.show();
                            }
                        }

                    } else {
                        // When the app is current, a ShowDialog event with needShow "show" is
                        // posted, which is the same event the popup's showDialog callback sends.
                        ShowDialog showDialog = new ShowDialog();
                        showDialog.needShow = "show";
                        EventBus.getDefault().post(showDialog);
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
        // Only the layout is requested here; view binding, EventBus registration and tab setup
        // happen in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_main);

        updataGet.app_client = "1";


    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first because the navigation bar fields used just below are filled by it.
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy; MainItem and RouteEvent events reach this
        // activity only between the two calls.
        EventBus.getDefault().register(this);

        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        // The literal comparison is always false, so the multi-item bar is shown and the
        // single-item bar is hidden.
        ll_multi_navigation_bar.setVisibility("2".equals("1") ? View.GONE : View.VISIBLE);
        ll_single_navigation_bar.setVisibility("2".equals("1") ? View.VISIBLE : View.GONE);
        navigationHelper = new HelperNavigation(this);
        // The five fragment classes are listed in the same order as the five icons, selected icons
        // and titles set below, and itemClicked passes a tap's position straight to the fragment
        // manager. The selected text colour comes from a colour string in preferences when one is
        // stored, parsed with Color.parseColor, which throws on a malformed string; otherwise
        // R.color.e7 is used.
        navigationManager.addFragment(new Class[]{HomeFragment2020.class,StoreFragment2020.class,GoodsFragment2020.class,OrderFragment2020.class,MineFragment2020.class});

        //图片地址
        navigationHelper.addRes1(R.mipmap.navigation_home, R.mipmap.navigation_classily, R.mipmap.navigation_fjshop,R.mipmap.navigation_car,R.mipmap.navigation_my)
                .addRes2(R.mipmap.navigation_home_select, R.mipmap.navigation_classily_select, R.mipmap.navigation_fjshop_select, R.mipmap.navigation_car_select,R.mipmap.navigation_my_select)
                .addStrRes(R.string.home, R.string.home_store,R.string.home_gooods,R.string.home_order,R.string.my)
                .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                .setItemClicked(this)
                .setLoginClassName("com.lc.mengbinhealth.activity.LoginActivity")
                .initView(findViewById(R.id.navigation_container));
        navigationHelper.setCheckStartPosition(5);
        navigationHelper.initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the background repeats the version check.
        updataGet.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is dismissed so it does not stay over a screen that is no longer in front;
        // hasclose keeps its value across pause and resume.
        if (updatePopWindow != null)
            updatePopWindow.dismiss();
    }

    @Override
    public void itemClicked(int position) {

        navigationManager.show(position);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        // Positions 0 to 4 click the matching tab view, so the bar's selection changes along with
        // the fragment; any other position is ignored.
        switch (mainItem.position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
        }

    }

    /**
     * POSTING mode runs this on the poster's thread. The event is stored whatever its type, but
     * only type 0 starts the permission check and registers the listener that opens the route
     * page.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMap(RouteEvent routeEvent) {
        this.routeEvent = routeEvent;
        if (routeEvent.type == 0){
            // Permissions are requested only while the base class's isNeedCheck flag is set.
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            }
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the listener here also covers a route request whose fix never arrived before
        // the activity was destroyed.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Callbacks from the route page opened by the location listener; they only log or do nothing.
     */
    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ","导航初始化失败时的回调函数");
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ","导航播报信息回调函数。");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ","启动导航后的回调函数。");
    }



    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ","算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("onCaeFailure: ","路径规划失败后的回调函数。");
    }

    @Override
    public void onStopSpeaking() {

    }
    /**
     * Opens this app's page inside the store app when that store package is installed, and
     * otherwise opens the same page in a browser.
     */
    private void  intit_getClick(){
        if (isAvilible(this,"com.tencent.android.qqdownloader")) {
            launchAppDetail(this, "com.lc.mengbinhealth", "com.tencent.android.qqdownloader");
        }
        else{
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.mengbinhealth");
            Intent it = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(it);
        }
    }
    public  void launchAppDetail(Context context,String appPkg,String marketPkg) {
        try {
            // An empty app package returns without starting anything; an empty marketPkg leaves
            // the intent open to any app that handles market links.
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }


            // NEW_TASK lets the launch work even when the given context is not an activity.
            intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no app being able to handle the link, are printed and swallowed,
            // so the caller gets no signal.
            e.printStackTrace();
        }
    }
    /**
     * Collects the name of every installed package the package manager returns and checks for an
     * exact match; a null list yields false.
     */
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        //判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        Log.e("isAvilible: ", "pName :"+pName+ "packageName:"+ packageName);
        return pName.contains(packageName);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the tabs and their
        // state stay alive; returning true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBack(View view) {

    }

    @Override
    public void forceExit() {
        finish();
    }

    @Override
    public void showDialog() {
        ShowDialog showDialog = new ShowDialog();
        showDialog.needShow = "show";
        EventBus.getDefault().post(showDialog);
        hasclose = true;
    }

    public interface ShowLog {
        void needShowDL();
    }

    /**
     * HomeFragment2020 implements ShowLog, so a new, separate instance of it is stored here.
     */
    public void setShowLog() {
        showLog = new HomeFragment2020();
    }
}
