/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MyLocationConfiguration: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * How the device position is shown; the plain stand-in map draws no device position.
 */
public class MyLocationConfiguration {
    public enum LocationMode {
        FOLLOWING
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
