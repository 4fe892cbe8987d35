/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class OverlayOptions: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

/**
 * What BaiduMap.addOverlay turns into an overlay.
 */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
