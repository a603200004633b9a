/*
 * Creating a MapUtil starts navigation to the named destination right away. It builds an Amap
 * route intent and launches it if the Amap package is installed. Otherwise it falls back to a
 * Baidu Maps driving-direction intent, and if neither app is present it shows a toast asking the
 * user to install one. isAvilible does the install check by scanning every installed package's
 * name. If parsing the intent URI throws URISyntaxException, the stack trace is printed and
 * nothing is launched.
 */
package com.lc.mengbinhealth.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.fenrilio.helper.util.UtilToast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    public Context context;

    /**
     * Navigation starts inside the constructor, so building the object is enough to launch a map
     * app or show a toast.
     */
    public MapUtil(Context context,String name) {
        this.context = context;
        setUpGaodeAppByMine(name);
    }


    /**
     * 调起高德地图导航功能，如果没安装高德地图，则改为调起百度地图
     */
    private void setUpGaodeAppByMine(String sname) {
        try {
            // The destination name goes into the URI percent-encoded, and the start point is the literal
            // 我的位置.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname" + "&sname=我的位置" + "&dname="+Uri.encode(sname)+"&dev=0&m=0&t=1");
            if (isAvilible(context,"com.autonavi.minimap")){
                context.startActivity(intent);
                Log.e("高德地图客户端已经安装","高德地图客户端已经安装");
                UtilToast.show("打开高德地图");
            }else {
                Log.e("没有安装高德地图客户端","没有安装高德地图客户端");
                setBaiDuMapApp(sname);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * 调起百度地图客户端
     */
    public   void setBaiDuMapApp(String name) {
        try {
            // The #Intent;...;end suffix is intent-URI syntax that Intent.getIntent turns into an
            // intent with the bdapp scheme and the Baidu Maps package set.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin="+"我的位置" +
                    "&destination="+Uri.encode(name) +
                    "&mode=driving&" +
                    "src=yourCompanyName|yourAppName#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (isAvilible(context,"com.baidu.BaiduMap")){
                context.startActivity(intent);
                UtilToast.show("打开百度地图");
                Log.e("百度地图客户端已经安装","百度地图客户端已经安装");
            }else {
                Log.e("没有安装百度地图客户端","没有安装地图");
                UtilToast.show("请下载高德地图或百度地图后继续导航");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断手机里有没有安装这个APP
     * @param context    上下文
     * @param packageName 包名  com.autonavi.minimap
     * @return 已安装返回true
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

}
