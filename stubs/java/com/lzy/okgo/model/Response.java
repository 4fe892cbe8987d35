/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.model;

/**
 * Result handed to a callback: the converted body, or the exception, plus okhttp's raw response
 * when the server answered.
 */
public class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.rawResponse = rawResponse;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /** HTTP status, or -1 when no answer came (network failure). */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
