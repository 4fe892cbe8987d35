/*
 * Stand-in for the Baidu location SDK (com.baidu.location), class BDLocation: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.location;

import android.location.Location;

/**
 * One position fix, taken from an Android Location (radius = its accuracy in metres).
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.radius = location.getAccuracy();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
