/*
 * Shows short or long toasts with the application context from Appconfig, so callers need no
 * Context of their own.
 */
package com.mimetia.freewaymanagement.utils;

import android.widget.Toast;

import com.mimetia.freewaymanagement.config.Appconfig;

public class ToastUtil {
    public static void showShortToast(String message){
        Toast.makeText(Appconfig.getInstance().getApp(),message,Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message){
        Toast.makeText(Appconfig.getInstance().getApp(),message,Toast.LENGTH_LONG).show();
    }
}
