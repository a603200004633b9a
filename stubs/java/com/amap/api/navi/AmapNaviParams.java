// Stand-in for AMap navigation (com.amap.api.navi): a route's start, end and travel type (way points are not kept).
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    private final Poi start;
    private final Poi end;
    private final AmapNaviType type;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public String toString() {
        return type + " " + (start == null ? null : start.getCoordinate()) + " -> " + (end == null ? null : end.getCoordinate());
    }
}
