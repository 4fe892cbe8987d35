/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MarkerOptions: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Describes a marker.
 */
public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private String title;
    private Bundle extraInfo;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("when you add marker, you must set the position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.title = title;
        marker.extraInfo = extraInfo;
        marker.icon = icon;
        return marker;
    }
}
