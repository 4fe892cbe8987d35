/*
 * Stand-in for the Baidu location SDK (com.baidu.location), class LocationClient: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions come from Android's LocationManager. start() hands the newest last-known fix of the GPS
 * and network providers to the registered listeners, then every update of those providers, on the
 * main thread, until stop(). Without the location permission nothing is delivered.
 */
public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        List<String> available = locationManager.getAllProviders();
        Location last = null;
        for (String provider : PROVIDERS) {
            if (!available.contains(provider)) {
                continue;
            }
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                locationManager.requestLocationUpdates(provider, 1000, 0, androidListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider: it gives no fixes
            }
        }
        if (last != null) {
            final Location first = last;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(first);
                }
            });
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        try {
            locationManager.removeUpdates(androidListener);
        } catch (SecurityException e) {
            // nothing was requested
        }
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        BDLocation bdLocation = new BDLocation(location);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
