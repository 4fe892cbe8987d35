/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MapStatusUpdate: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * A change of the map's camera.
 */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
