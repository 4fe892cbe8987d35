/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class Marker: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker the map view draws at its position; a tap on its image reaches BaiduMap's
 * OnMarkerClickListener.
 */
public class Marker extends Overlay {
    LatLng position;
    String title;
    BitmapDescriptor icon;

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
