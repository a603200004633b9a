// Stand-in for AMap navigation (com.amap.api.navi): a location fix during navigation (none happens here).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
