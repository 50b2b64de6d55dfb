/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which can't be had here: the question of a
 * coordinate-to-address search (the stand-in answers the set city whatever the coordinate).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    /**
     * The location is dropped here, unlike Baidu's SDK, which keeps it as the point to search.
     */
    public ReverseGeoCodeOption location(LatLng location) {
        return this;
    }
}
