/*
 * Builds one OkHttpClient and hands it to OkGo together with the Application, so requests made
 * through OkGo share its timeouts, cookie store and logging. getInstance gives one lazily made
 * manager, and init does the actual setup. Cookies saved from one answer are offered on later
 * requests to matching URLs, which is how a session set by the server carries over to later calls.
 * The logger reads Appconfig.DEBUG on every request, not once when the client is built.
 */
package com.mimetia.freewaymanagement.http;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets up the HTTP client that every OkGo request uses: an in-memory cookie jar that keeps the
 * login session, timeouts, and a request log while Appconfig.DEBUG is on.
 */
public class OkgoManager {
    private static OkgoManager instance;

    private OkgoManager() {
    }

    /**
     * synchronized makes the null check and the creation one step, so two threads cannot each make
     * a manager.
     */
    public static synchronized OkgoManager getInstance() {
        if (instance == null) {
            instance = new OkgoManager();
        }
        return instance;
    }

    /**
     * Each call builds a new client with a new, empty cookie jar, so calling init again drops
     * every kept cookie.
     */
    public void init(Application app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new MemoryCookieJar())
                .addInterceptor(new LogInterceptor())
                .build();
        OkGo.getInstance().init(app).setOkHttpClient(client);
    }

    /**
     * Keeps cookies for the life of the process; a cookie replaces an earlier one with the same
     * name, domain and path, and expired ones are dropped.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie cookie : newCookies) {
                // Old matches are removed before each add, so a duplicate within the same answer
                // also replaces the earlier one and the last one wins.
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                // Expired cookies are pruned here, on load, not on save; a cookie whose expiresAt
                // equals now is still kept and may be sent.
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }

    /**
     * Logs each request's method, url, answer code and time, while Appconfig.DEBUG is on.
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on each request, so changing DEBUG at run time takes effect on the next call.
            if (!Appconfig.DEBUG) {
                return chain.proceed(request);
            }
            // nanoTime is used for the interval because it only moves forward, unlike the wall
            // clock.
            long start = System.nanoTime();
            try {
                Response response = chain.proceed(request);
                Logger.d(request.method() + " " + request.url() + " -> " + response.code()
                        + " (" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + " ms)");
                return response;
            } catch (IOException e) {
                // The failure is logged and rethrown unchanged, so callers still get the same
                // IOException.
                Logger.d(request.method() + " " + request.url() + " failed: " + e);
                throw e;
            }
        }
    }
}
