/*
 * Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

/**
 * Callback of a request. convertResponse runs on the worker thread; every other method runs on
 * the main thread, onFinish last.
 */
public abstract class AbsCallback<T> {

    /** Turns the raw answer into T; a throw makes the request fail with onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e != null) {
            e.printStackTrace();
        }
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }
}
