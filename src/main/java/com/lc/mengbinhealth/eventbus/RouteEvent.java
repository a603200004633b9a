package com.lc.mengbinhealth.eventbus;

/**
 * Asks MainActivity for a route to (lat, lng); type 0 is the driving route.
 */
public class RouteEvent {
    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
