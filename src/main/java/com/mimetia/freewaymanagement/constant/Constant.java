package com.mimetia.freewaymanagement.constant;

import android.text.TextUtils;

import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.utils.ShareUtils;

/**
 * Server addresses, read from the saved settings each time they are asked for.
 */
public class Constant {

    /**
     * The backend: the address saved in the server settings, else Appconfig.SERVER_URL.
     */
    public static String getURL() {
        String url = ShareUtils.getSharePreStr(Appconfig.getInstance().getApp(), "serviceURL");
        return TextUtils.isEmpty(url) ? Appconfig.SERVER_URL : url;
    }

    /**
     * The backend's websocket base: getURL() with ws:// (wss://) in place of http:// (https://).
     */
    public static String getScoketURL() {
        return getURL().replaceFirst("^http", "ws");
    }

    /**
     * Base address of uploaded pictures, saved at login from /getStoragePath.
     */
    public static String getImgUrl() {
        return ShareUtils.getSharePreStr(Appconfig.getInstance().getApp(), "imgURL");
    }

    /**
     * Base address of the live streams, saved at login from /parameterDefinition/getVideoPort.
     */
    public static String getVideourl() {
        return ShareUtils.getSharePreStr(Appconfig.getInstance().getApp(), "videourl");
    }

    /**
     * Address of the video registration server, saved at login from
     * /parameterDefinition/getVideoPort.
     */
    public static String getVideoregister() {
        return ShareUtils.getSharePreStr(Appconfig.getInstance().getApp(), "videoRegister");
    }
}
