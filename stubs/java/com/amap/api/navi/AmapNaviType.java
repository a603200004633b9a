// Stand-in for AMap navigation (com.amap.api.navi): how the route is travelled.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
