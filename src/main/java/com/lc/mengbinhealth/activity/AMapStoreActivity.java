/*
 * Shows one store on an AMap map. The store record arrives as a serializable "store_data" extra:
 * its coordinates place a marker and center the camera, and its name and address fill the header
 * texts. The MapView lifecycle is forwarded from onCreate, onResume, onPause and onDestroy. A
 * location client is started so the user's own position is drawn with a custom icon. The
 * navigation button hands the store address to MapUtil and closes the screen, or shows a toast
 * when there is no address.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.StoreData;
import com.lc.mengbinhealth.utils.MapUtil;
import com.fenrilio.helper.util.UtilToast;

public class AMapStoreActivity extends BaseActivity{

    private AMap aMap;
    private UiSettings mUiSettings;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    ImageView mapBtn;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * These are fallback coordinates for when no store extra arrives. The address then stays
     * empty, so the navigation button only shows the toast.
     */
    private double lat = 45.770119;
    private double lng = 126.627296;
    private String address="";
    private StoreData shopData;
    private AMapLocationClient mapLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        ButterKnife.bind(this);
        setTitleName("地图详情");
        shopData = (StoreData) getIntent().getSerializableExtra("store_data");
        if(shopData!=null){
            lng = shopData.lng;
            lat = shopData.lat;
            address=shopData.address;
            shopNameTv.setText(shopData.store_name);
            addressTv.setText(shopData.address);
            Log.i("i", "onCreate: "+lng+"&&"+lat);
        }
        // This must run before init, because init asks the view for its map.
        mapView.onCreate(savedInstanceState);
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    private void init() {
        // The guard ensures the map is configured only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // The zoom is set first. The later changeLatLng only moves the center, so the view
            // stays at level 17 over the store.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.setTrafficEnabled(true);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            setUpMap();
        }
    }


    private void setUpMap() {
        AMapLocationClientOption mOption;
        mOption = new AMapLocationClientOption();
        mapLocationClient=new AMapLocationClient(context);
        mOption.setNeedAddress(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.icon_point));
        myLocationStyle.strokeColor(Color.argb(255, 118, 217, 126));
        // An alpha of 13 out of 255 makes the accuracy circle fill about 5% opaque.
        myLocationStyle.radiusFillColor(Color.argb(13, 31, 174, 126));
        // The style is applied again so the icon and colors set after the first call take effect.
        aMap.setMyLocationStyle(myLocationStyle);
        mapLocationClient.startLocation();
        setfromandtoMarker();
    }

    private void setfromandtoMarker() {
        LatLonPoint mEndPoint = new LatLonPoint(lat, lng);
        aMap.addMarker(new MarkerOptions()
                .position(convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_shop_mark)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));

    }
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and released before the map view, then set to null so a
        // repeated destroy skips it.
        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.map_btn})
    public void onViewClicked() {
        // An empty address, including the default when no store extra was passed, leads to the "no
        // navigation address" toast.
        if (!address.equals("")) {
            new MapUtil(context, address);
            finish();
        }else {
            UtilToast.show("暂无导航地址");
        }
    }
}
