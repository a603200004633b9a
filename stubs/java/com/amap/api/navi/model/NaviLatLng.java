// Stand-in for AMap navigation (com.amap.api.navi, served only as navi-3dmap 10.x, which does not fit): a point to navigate by.
package com.amap.api.navi.model;

public class NaviLatLng {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
