/*
 * Shows the delivery state of one same-city order and plots the rider, the supplier and the
 * delivery address on an AMap map. onCreate binds the views, starts the map, and fires
 * daDaExpressPost with the order id taken from the intent. The request's success callback stores
 * the result in currentInfo and phone, redraws the three markers and fits the camera through
 * zoomToSpan. The right title button repeats the same request. The phone and detail views read
 * currentInfo and phone, so they do nothing useful until one request has succeeded. Each activity
 * lifecycle callback is forwarded to the MapView.
 */
package com.lc.mengbinhealth.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DaDaExpressPost;
import com.lc.mengbinhealth.dialog.CityOrderDialog;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneCityOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;

    /**
     * Set once in onCreate from the MapView; the success callback and zoomToSpan both draw on it.
     */
    public AMap aMap;//地图对象
    /**
     * Rider phone from the last successful response; callPhone dials it, and onClick checks it for
     * emptiness first.
     */
    public String phone;

    public CityOrderDialog cityOrderDialog;
    public DaDaExpressPost.Info currentInfo;
    /**
     * Points of the markers currently drawn, rebuilt on each response in the order rider,
     * supplier, address, and used only to size the camera.
     */
    public List<LatLng> latLngs=new ArrayList<>();

    /**
     * 方法必须重写
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        // Binding must come before the map calls below, because mMapView is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);

        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setTitleName(getResources().getString(R.string.psxx2));
        setRightName("刷新");
        EventBus.getDefault().register(this);
        // Both pull gestures are switched off, so swiping never reaches the onRefresh handler
        // below; reloading goes through the right title button instead.
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);
        mCityExpressOrderRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                daDaExpressPost.execute();
            }
        });
        // The order id has to be set before the first execute. The request object is shared, so
        // every later reload reuses the same id.
        daDaExpressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        daDaExpressPost.execute();
    }

    /**
     * Built when the activity is constructed, before onCreate runs; the callback touches the views
     * and aMap only when it fires, which is after onCreate has bound them.
     */
    private DaDaExpressPost daDaExpressPost = new DaDaExpressPost(new AsyCallBack<DaDaExpressPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DaDaExpressPost.Info o) throws Exception {
            phone=o.transporterPhone;
            currentInfo=o;
            mCityRiderName.setText(o.transporterName);
            mCityRiderState.setText(o.statusMsg);
            // Clearing both the list and the map first means a reload replaces the three markers
            // instead of stacking new ones on top of the old.
            latLngs.clear();
            aMap.clear();
            latLngs.add(new LatLng(currentInfo.transporterLat,currentInfo.transporterLng));
            MarkerOptions riderMarker = new MarkerOptions();
            riderMarker.position(new LatLng(currentInfo.transporterLat,currentInfo.transporterLng));
            riderMarker.draggable(false);//设置Marker不可拖动
            riderMarker.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.qs)));
            riderMarker.setFlat(false);//不使用marker平贴地图效果
            aMap.addMarker(riderMarker);
            latLngs.add(new LatLng(currentInfo.supplierLat,currentInfo.supplierLng));
            MarkerOptions supplierMarker = new MarkerOptions();
            supplierMarker.position(new LatLng(currentInfo.supplierLat,currentInfo.supplierLng));
            supplierMarker.draggable(false);//设置Marker不可拖动
            supplierMarker.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.shangj)));
            supplierMarker.setFlat(false);//不使用marker平贴地图效果
            aMap.addMarker(supplierMarker);
            latLngs.add(new LatLng(currentInfo.address_lat,currentInfo.address_lng));
            MarkerOptions addressMarker = new MarkerOptions();
            addressMarker.position(new LatLng(currentInfo.address_lat,currentInfo.address_lng));
            addressMarker.draggable(false);//设置Marker不可拖动
            addressMarker.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.zhogd)));
            addressMarker.setFlat(false);//不使用marker平贴地图效果
            aMap.addMarker(addressMarker);
            // The camera fit uses latLngs, which now holds exactly the three points just added.
            zoomToSpan();
       }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are ended in onEnd so the layout stops spinning whatever the outcome
            // of the request.
            mCityExpressOrderRefreshLayout.finishRefresh();
            mCityExpressOrderRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Builds bounds that hold every point plus its mirror through centerpoint, so the center ends
     * up in the middle of the box; e.g. center (30,120) and point (31,121) also add (29,119). With
     * a null center the loop is skipped and the builder gets no points.
     */
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();

        if (centerpoint != null) {
            for (int i = 0; i < pointList.size(); i++) {
                LatLng p = pointList.get(i);
                //获取对称点坐标
                LatLng p1 = new LatLng(2 * centerpoint.latitude - p.latitude, 2 * centerpoint.longitude - p.longitude);
                //调整范围，使中间点在四个点中心，同时显示所以点
                b.include(p);
                b.include(p1);
            }
        }
        return b.build();
    }

    /**
     * 移动地图镜头，使所有标注点都显示在屏幕内
     */
    public void zoomToSpan() {
        // An empty list or a missing map leaves the camera where it is.
        if (latLngs == null || latLngs.size() <= 0) {
            return;
        }
        if (aMap == null) {
            return;
        }
        LatLngBounds bounds = getLatLngBounds(latLngs);
        //第二个参数为四周留空宽度
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    /**
     * Smallest box enclosing all the given points with no chosen center; for the three markers
     * this is their bounding rectangle.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            //范围包含所有点
            b.include(p);
        }
        return b.build();
    }
    public Polyline polyline;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem refresh) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which then calls the method annotated with the
        // matching request code, here callPhone for 101.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs once CALL_PHONE is granted for request 101. ACTION_DIAL only opens the dialer with the
     * number filled in, and the user still places the call.
     */
    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in onCreate, so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
        if (mMapView!=null){
            mMapView.onDestroy();
        }
    }
    @Override
    public void onRightClick(View v) {
       daDaExpressPost.execute();
    }

    /**
     * The three info views share one action, which shows the order's item list in a dialog.
     */
    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_rider_details:
            case R.id.city_rider_state:
            case R.id.city_rider_time:
                // Before the first successful response currentInfo is null, and a tap does
                // nothing.
                if (currentInfo == null) {
                    break;
                }
                cityOrderDialog = new CityOrderDialog(context,currentInfo.list);
                cityOrderDialog.show();
                break;
            case R.id.city_rider_phone:
                // When no phone is on record, a toast is shown and no permission is requested.
                if (TextUtil.isNull(phone)){
                    ToastUtils.showShort("该店铺未设置联系电话");
                    return;
                }
                // Request code 101 ties this permission request to callPhone.
                PermissionGen.with(this)
                        .addRequestCode(101)
                        .permissions(
                                Manifest.permission.CALL_PHONE
                        )
                        .request();
                break;
            default:
                break;

        }
    }
}
