package com.mimetia.freewaymanagement.baidumap;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * 百度定位管理: one LocationClient for the app, made in init. startLocation hands the fixes to the
 * given listener (it replaces the previous one) until stopLocation.
 */
public class BaiduMapManager {
    private static BaiduMapManager instance;

    private LocationClient locationClient;
    private BDAbstractLocationListener listener;

    private BaiduMapManager() {
    }

    public static synchronized BaiduMapManager getInstance() {
        if (instance == null) {
            instance = new BaiduMapManager();
        }
        return instance;
    }

    public void init(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());
    }

    public void startLocation(BDAbstractLocationListener locationListener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
        listener = locationListener;
        locationClient.registerLocationListener(listener);
        locationClient.start();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}
