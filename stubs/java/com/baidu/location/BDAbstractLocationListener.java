/*
 * Stand-in for the Baidu location SDK (com.baidu.location), class BDAbstractLocationListener: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
