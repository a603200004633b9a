/*
 * Wraps one AMap client configured once in the constructor and registered with itself as listener.
 * Adding a callback starts the client if it is not running; removing the last one stops it. Each
 * result is dispatched by its error code.
 */
package com.lc.mengbinhealth.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位：有回调时持续定位，把每次结果交给所有回调，回调都移除后停止定位
 */
public class LocationModular implements AMapLocationListener {

    private AMapLocationClient locationClient;

    private List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        // Uses the application context so the client holds no reference to the caller's Activity.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Asks for a fix every 2000 ms while started.
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // Guards against duplicates, which would receive each result twice.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // Checked even if the callback was not registered, so removing an unknown callback with
        // none left still stops the client.
        if (callBacks.isEmpty()) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // 回调可能在收到结果时移除自己，所以遍历副本
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }

    public static abstract class OnLocateionChangeCallBack {

        public abstract void onLocationChange(AMapLocation aMapLocation);

        /**
         * Empty by default, so failed fixes are ignored unless a subclass overrides it.
         */
        public void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
