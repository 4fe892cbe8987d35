/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class BitmapDescriptorFactory: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * Makes marker images.
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
