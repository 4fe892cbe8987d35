/*
 * Stand-in for the OkGo HTTP client (com.lzy.okgo), which no Maven repository serves.
 * A small working replacement written from this app's calls; it hands every request on to okhttp3.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point: holds the shared OkHttpClient and the main-thread handler, and makes requests.
 */
public class OkGo {
    private static OkGo instance;

    private OkHttpClient okHttpClient;
    private Handler delivery;

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /** Handler of the main thread; every callback is posted here. */
    public synchronized Handler getDelivery() {
        if (delivery == null || delivery.getLooper() != Looper.getMainLooper()) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }
}
