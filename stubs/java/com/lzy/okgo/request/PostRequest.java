/*
 * Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST request: params form-encoded, multipart when a file is added, or a JSON body (upJson, the
 * params then go in the query string).
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file part; a null file is left out. */
    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            fileParams.put(key, file);
        }
        return this;
    }

    /** Posts the given text as the application/json body. */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        RequestBody body;
        if (json != null) {
            builder.url(urlWithParams());
            body = RequestBody.create(JSON, json);
        } else if (!fileParams.isEmpty()) {
            builder.url(url);
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : fileParams.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            body = multipart.build();
        } else {
            builder.url(url);
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        }
        return builder.post(body).build();
    }
}
