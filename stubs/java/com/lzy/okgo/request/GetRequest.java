/*
 * Stand-in for OkGo's com.lzy.okgo.request.GetRequest (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * GET request: the params go in the query string.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(urlWithParams()).tag(tag).get().build();
    }
}
