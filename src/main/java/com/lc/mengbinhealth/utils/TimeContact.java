/*
 * Holds string constants, each built by appending a fixed suffix to the app_name string resource,
 * so their values change with the app's name.
 */
package com.lc.mengbinhealth.utils;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;

public class TimeContact {
    /**
     * All fields are computed when the class is first loaded, through BaseApplication.INSTANCE, so
     * that instance must already be set by then or class loading fails with an exception. The
     * fields are not final, so any code can reassign them.
     */
    public static String HOMERUSH = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "homerush";
    public static String COLLAGEBRO = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "collageing";
    public static String COLLINGVIEW = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CollageingAdapter";
    public static String CUTDTAILS = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "cutdetailsactivity";
    public static String CUTORDERITEM = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CutOrderItem";
    public static String GOODTITILE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "titleItem";
    public static String GOODLIMIT = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "goodlimit";
    public static String ORDERDETAIL = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "orderdetail";
    public static String PRIVATESTORE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "PrivateStore";
    public static String REFUNDTIME = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "refundtime";

}
