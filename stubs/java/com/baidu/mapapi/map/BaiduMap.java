/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class BaiduMap: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one MapView: its overlays, camera, traffic flag and device position. The view draws
 * the overlays; a tap on a drawn marker reaches the OnMarkerClickListener.
 */
public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private boolean trafficEnabled;
    private MyLocationData locationData;
    private MapStatus mapStatus = new MapStatus.Builder().build();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.postInvalidate();
        return overlay;
    }

    /** Removes every overlay (markers and lines). */
    public void clear() {
        overlays.clear();
        view.postInvalidate();
    }

    /** The overlays on the map, in the order they were added (the last one is drawn on top). */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    /** Moves the camera at once (the stand-in does not animate). */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        view.postInvalidate();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Where a point is drawn, in pixels of the map view. */
    public Point toScreenLocation(LatLng latLng) {
        PointF p = project(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    PointF project(LatLng latLng) {
        double world = worldSize();
        float x = (float) (worldX(latLng.longitude, world) - worldX(mapStatus.target.longitude, world) + view.getWidth() / 2.0);
        float y = (float) (worldY(latLng.latitude, world) - worldY(mapStatus.target.latitude, world) + view.getHeight() / 2.0);
        return new PointF(x, y);
    }

    /** The marker drawn on top at this view point, or null. */
    Marker markerAt(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && view.markerBounds((Marker) overlay).contains(x, y)) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, mapStatus.zoom);
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180) / 360 * world;
    }

    private static double worldY(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(clampLatitude(latitude)));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }
}
