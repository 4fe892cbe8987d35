/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MyLocationConfiguration: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (not served): how the device position is shown: whether the
 * arrow turns with the direction, and an optional own image (null draws a blue dot).
 */
public class MyLocationConfiguration {
    public enum LocationMode {
        FOLLOWING
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
