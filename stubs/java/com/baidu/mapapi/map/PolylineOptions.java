/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class PolylineOptions: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a line (width in pixels, ARGB colour).
 */
public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int color = 0xFF000000;
    private int width = 5;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("when you add polyline, you must at least supply 2 points");
        }
        Polyline line = new Polyline();
        line.points = new ArrayList<>(points);
        line.color = color;
        line.width = width;
        return line;
    }
}
