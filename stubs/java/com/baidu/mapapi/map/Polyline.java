/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class Polyline: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A line through points, drawn by the map view.
 */
public class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;

    public List<LatLng> getPoints() {
        return points;
    }
}
