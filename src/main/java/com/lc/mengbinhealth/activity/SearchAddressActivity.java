/*
 * Lets the user pick an address on an AMap map and returns it through EventBus. The map is
 * centered in one of two ways: by geocoding the "address" intent extra, or, when that is empty, by
 * the first fix from the shared LocationModular. Either path drops a marker and starts a POI
 * search. Every POI search result lands in onPoiSearched, which replaces the items list, shows the
 * first POI and refills the list adapter. Map drags trigger a nearby search only while ischangeMap
 * is true; touches set it and onPoiSearched clears it, so camera moves made by code do not loop.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GetAddressPost;
import com.lc.mengbinhealth.deleadapter.AddressPOAAdapter;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.location.LocationModular;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * LocationSource, Inputtips and reverse-geocode callbacks are empty here, so the live callbacks
 * are camera change, POI search and forward geocode.
 */
public class SearchAddressActivity extends BaseActivity implements LocationSource,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {

    private AMap aMap;

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_rec)
    MyRecyclerview mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;
    /**
     * Filled from the first POI and posted as the EventBus event when confirm is clicked.
     */
    private Address info;
    public AddressPOAAdapter adapter;
    /**
     * False until a location fix has recentered the map; the locate button sets it back to false
     * so the next fix recenters again.
     */
    private boolean isFirstLoca;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        info = new Address();
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initRecyclerview(mAddressSearchRec);
        ChangeUtils.setViewColor(confirm);
        setUpMap();
        // Dismissed by onGeocodeSearched, by onPoiSearched or in onDestroy; on the location path
        // it stays up until the first POI search returns.
        Http.getInstance().show();
        // TextUtils.isEmpty treats both null and "" as no address, which selects the
        // device-location path.
        cityCode = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(cityCode)){
            GeocodeSearch(cityCode);
        }else {
            // The location callback is only registered on this branch; onDestroy tries to remove
            // it either way.
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }

    public GeocodeSearch geocodeSearch;

    /**
     * Forward-geocodes the same string as both address and city. Each call creates a new
     * GeocodeSearch, and the result arrives asynchronously in onGeocodeSearched.
     */
    public void GeocodeSearch(String city) {
        //地址转坐标
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery query = new GeocodeQuery(city, city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);//显示实时交通状况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);  // 普通地图模式SATELLITE：卫星地图模式
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setLogoBottomMargin(-200);//去除高德地图标识
        aMap.setOnCameraChangeListener(this);
        // Any touch re-arms ischangeMap, so the camera move that ends the gesture triggers a
        // nearby POI search in onCameraChangeFinish.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                ischangeMap = true;
            }
        });
    }

    /**
     * Starts true, so a camera change that finishes before any touch also searches; onPoiSearched
     * clears it before moving the camera itself.
     */
    private boolean ischangeMap = true;
    /**
     * Holds the intent's address text, which POI searches use as area argument or keyword prefix.
     */
    public String cityCode = "";

    @Override
    public void onRightClick(View view) {

        // Blank or whitespace-only input shows a toast and starts no search.
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        // The keyword is the address text joined directly to the typed text with no separator,
        // e.g. "city" and "park" give "citypark"; one page of up to 50 results is requested.
        query = new PoiSearch.Query(cityCode+mTitleKeyword.getText().toString().trim(), "", "");
        Log.e("onRightClick: ",cityCode+mTitleKeyword.getText().toString().trim());
        query.setPageSize(50);
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        TextUtils.isEmpty(cityCode);
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//开始搜索
        // Failure to close the keyboard is ignored; the search has already been started.
        try {
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        } catch (Exception e) {
        }
        // Dismissed in onPoiSearched whatever the result code.
        Http.getInstance().show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        Http.getInstance().dismiss();
        super.onDestroy();
        try {
            // Any exception from removal is ignored; on the geocode path the callback was never
            // added.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        } catch (Exception e) {
        }
    }


    /**
     * Runs on each location update. Every fix overwrites the stored latitude, longitude, province,
     * city, country, street and address. Only the first fix after isFirstLoca is cleared recenters
     * the map and searches.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {

        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));

            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.BasePreferences.saveStreet(aMapLocation.getStreet());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() +
                    "aMapLocation.getCity()" + aMapLocation.getCity() +
                    "aMapLocation.getCountry()" + aMapLocation.getCountry() +
                    "aMapLocation.getStreet()" + aMapLocation.getStreet() +
                    "aMapLocation.getAddress()" + aMapLocation.getAddress());
            if (isFirstLoca == false) {
                isFirstLoca = true;
                // Assigns lat and lon inline so the marker below reuses the same coordinates; zoom
                // level 15.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat =
                        aMapLocation.getLatitude(), lon = aMapLocation.getLongitude()), 15));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lon));
                aMap.addMarker(markerOptions);

                // Unlike onCameraChangeFinish, no search bound is set here, so results are not
                // limited to a radius around the fix.
                query = new PoiSearch.Query("", "", cityCode);//第一个参数搜索关键字，第二个参数指定POI类型，第三个参数指定区域编码，实例化poiSearch对象
                query.setPageSize(50);
                query.setPageNum(1);
                poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);//设置数据返回的监听器
                poiSearch.searchPOIAsyn();//开始搜索
            }
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {

        }
    };

    /**
     * Left empty: fixes come from LocationModular, so the map never receives locations through
     * this source.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }


    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm:
                // Does nothing when the last search returned no POIs. Otherwise the first item,
                // the one shown in the title, is returned, whatever the list taps were.
                if (items.size() > 0) {
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    EventBus.getDefault().post(info);
                    finish();
                }
                break;
            case R.id.address_search_dw:
                // Only re-arms recentering; nothing moves until the next fix reaches the location
                // callback, which exists only when no address extra was given.
                isFirstLoca = false;
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Hides the overlay while the camera moves; onCameraChangeFinish shows it again.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mAddressSearchBg.setVisibility(View.VISIBLE);
        // Only user-driven moves search: after onPoiSearched moves the camera, ischangeMap is
        // false, so this branch is skipped until the next touch.
        if (ischangeMap) {
            LatLng target = cameraPosition.target;
            query = new PoiSearch.Query("", "", cityCode);//第一个参数搜索关键字，第二个参数指定POI类型，第三个参数指定区域编码，实例化poiSearch对象
            query.setPageSize(50);
            query.setPageNum(1);
            poiSearch = new PoiSearch(this, query);
            Log.e("onCameraChangeFinish: ", target.latitude + "jinjin------" + target.longitude);
            // Restricts results to a 3000-metre circle around the new map center.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(target.latitude, target.longitude), 3000));
            poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
            poiSearch.searchPOIAsyn();//开始搜索
        }
    }

    public PoiSearch poiSearch;
    public PoiSearch.Query query;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Http.getInstance().dismiss();
        // 1000 is the AMap success code; any other code, like a null result, leaves list, title
        // and camera unchanged.
        if (i == 1000) {
            if (poiResult != null) {
                items.clear();
                items = poiResult.getPois();
                // If the result has no POIs, get(0) throws and is swallowed. Title, address text
                // and camera keep their old values, but the adapter below is still rebuilt with
                // the empty list.
                try {
                    // Cleared before moveCamera so the resulting onCameraChangeFinish does not
                    // start another search.
                    ischangeMap = false;
                    mTitle.setText(items.get(0).getTitle());
                    // The shown address joins province, city, district and snippet with no
                    // separators.
                    address.setText(items.get(0).getProvinceName() + items.get(0).getCityName() + items.get(0).getAdName() + items.get(0).getSnippet());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat =
                            items.get(0).getLatLonPoint().getLatitude(), lon = items.get(0).getLatLonPoint().getLongitude()), 15));
                    aMap.reloadMap();
                } catch (Exception e) {
                }
                // Item taps are ignored; confirm always uses items.get(0).
                AddressPOAAdapter adapter = new AddressPOAAdapter(this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info expressAddressItem) {
                    }
                });
                this.adapter = adapter;
                setList(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared between onPoiSearched, which replaces it on each successful search, and the confirm
     * click, which reads its first entry.
     */
    private ArrayList<PoiItem> items = new ArrayList<>();

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Http.getInstance().dismiss();
        // Proceeds only on code 1000 with at least one geocode address; otherwise only the loading
        // indicator is dismissed.
        if (i == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && geocodeResult.getGeocodeAddressList().size() > 0) {
                //解析result获取坐标信息
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());
                LatLonPoint latLongPoint = address.getLatLonPoint();
                        // Coordinates are narrowed to float before being stored in lat and lon, so
                        // the marker uses the same rounded point as the camera.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat =
                        (float) latLongPoint.getLatitude(), lon = (float) latLongPoint.getLongitude()), 15));


                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lon));
                aMap.addMarker(markerOptions);
                aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

                // As on the location path, a POI search follows with empty keyword and cityCode as
                // area; its first result then recenters the map.
                query = new PoiSearch.Query("", "", cityCode);//第一个参数搜索关键字，第二个参数指定POI类型，第三个参数指定区域编码，实例化poiSearch对象
                query.setPageSize(50);
                query.setPageNum(1);
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
                poiSearch.searchPOIAsyn();//开始搜索
            }
        }
    }

    /**
     * Center of the latest camera move made by code, assigned inline by the location, geocode and
     * POI handlers; read only to place markers.
     */
    private double lat, lon;
}
