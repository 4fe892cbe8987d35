/*
 * Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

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
    protected okhttp3.Request generateRequest(AbsCallback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        RequestBody body;
        if (json != null) {
            builder.url(urlWithParams());
            body = RequestBody.create(JSON, json);
        } else if (!fileParams.isEmpty()) {
            builder.url(url);
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, File> entry : fileParams.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            body = new ProgressRequestBody(multipart.build(), callback);
        } else {
            builder.url(url);
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        }
        return builder.post(body).build();
    }

    /**
     * Wraps a body and reports the bytes written to the callback's uploadProgress on the main
     * thread.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final AbsCallback<?> callback;

        ProgressRequestBody(RequestBody delegate, AbsCallback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final Progress progress = new Progress();
                    progress.currentSize = written;
                    progress.totalSize = total;
                    progress.fraction = total > 0 ? (float) written / total : 0f;
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.uploadProgress(progress);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
