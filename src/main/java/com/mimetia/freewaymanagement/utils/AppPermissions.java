/*
 * Asks at run time for one of two fixed permission groups, storage or location; the request code
 * tells the activity's result callback which group was asked for.
 */
package com.mimetia.freewaymanagement.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限: asks for the storage or location permissions that are not granted yet.
 */
public class AppPermissions {
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_LOCATION = 2;

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static void verifyStoragePermissions(Activity activity) {
        request(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
    }

    public static void locationPermission(Activity activity) {
        request(activity, PERMISSIONS_LOCATION, REQUEST_LOCATION);
    }

    /**
     * Stops at the first permission not yet granted and asks for the whole group at once, so
     * granted members are listed again alongside it. When every member is granted nothing is asked
     * and no result callback follows.
     */
    private static void request(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
    }
}
