/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class LatLng: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.model;

/**
 * A geographic point in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
