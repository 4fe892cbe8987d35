/*
 * Stand-in for OkGo's request base class (OkGo is not served by any Maven repository).
 * Builds an okhttp3 request from the url and params, runs it on okhttp's threads and posts the
 * result to the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

/**
 * Common part of GET and POST requests: url, tag and the text params (in the order given).
 */
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * Adds a param, replacing an earlier value of the same key; a null value is left out. The
     * project passes isReplace empty (replace) or not at all.
     */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    /** The url with the params added to its query string (URL-encoded, UTF-8). */
    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** Builds the okhttp3 request; called on the caller's thread. */
    protected abstract okhttp3.Request generateRequest() throws Exception;

    /**
     * Sends the request. The body is converted on okhttp's thread; onSuccess or onError, then
     * onFinish, run on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Exception e) {
            deliver(callback, Response.<T>error(null, e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    if (!rawResponse.isSuccessful()) {
                        response = Response.error(rawResponse,
                                new IOException("HTTP " + rawResponse.code() + " " + rawResponse.request().url()));
                    } else {
                        response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                    }
                } catch (Throwable e) {
                    response = Response.error(rawResponse, e);
                } finally {
                    rawResponse.close();
                }
                deliver(callback, response);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
