/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class Overlay: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Something drawn on the map, with the caller's data.
 */
public class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
