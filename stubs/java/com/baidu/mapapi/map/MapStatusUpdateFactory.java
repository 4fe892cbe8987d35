/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MapStatusUpdateFactory: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * Makes camera changes.
 */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
