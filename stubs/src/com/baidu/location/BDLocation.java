/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here: a position
 * fix. The coordinates come from the settings LocationClient reads; no address is looked up.
 */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** No address is asked for in the options, so the city is unknown. */
    public String getCity() {
        return null;
    }

    public String getProvince() {
        // Always null; the SDK gives the province when an address was requested.
        return null;
    }
}
