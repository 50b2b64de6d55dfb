/*
 * Stand-in for the maker's Volley-based HTTP client library (com.evvovio.framework), which no
 * registry serves: a small working client with only the calls the app makes. Real HTTP through
 * HttpURLConnection on worker threads, JSON read by Jackson into the class asked for, callbacks
 * on the main thread, the last good answer of a cached request kept in memory.
 */
package com.evvovio.framework.cachefoundation.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class VolleyHttpClient {

    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "VolleyHttpClient");
        thread.setDaemon(true);
        return thread;
    });
    /** Requests sent and not yet handed to the main thread. */
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> cache = new ConcurrentHashMap<String, Object>();
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);

    public VolleyHttpClient(Context context) {
        this.context = context;
    }

    /** True when no request is waiting for its answer (its callbacks may still be queued on the main thread). */
    public static boolean isIdle() {
        return IN_FLIGHT.get() == 0;
    }

    /** GET, cached: the kept answer goes to the CacheListener first, then the network answer to the Listener. */
    public <T> void get(String url, Class<?> cls, Response.Listener<T> listener, Response.CacheListener<T> cacheListener,
            Response.ErrorListener errorListener, Map<String, String> params) {
        send(false, url, cls, params, listener, cacheListener, errorListener, true);
    }

    public <T> void get(String url, Class<?> cls, Object tag, Response.Listener<T> listener,
            Response.CacheListener<T> cacheListener, Response.ErrorListener errorListener, Map<String, String> params) {
        send(false, url, cls, params, listener, cacheListener, errorListener, true);
    }

    /** GET, never cached. */
    public <T> void getWithoutCache(String url, Class<?> cls, Object tag, Response.Listener<T> listener,
            Response.CacheListener<T> cacheListener, Response.ErrorListener errorListener, Map<String, String> params) {
        send(false, url, cls, params, listener, cacheListener, errorListener, false);
    }

    /** POST with a form body; cached like get when shouldCache is true. */
    public <T> void post(String url, Class<?> cls, Object tag, Map<String, String> params, Response.Listener<T> listener,
            Response.CacheListener<T> cacheListener, Response.ErrorListener errorListener, boolean shouldCache) {
        send(true, url, cls, params, listener, cacheListener, errorListener, shouldCache);
    }

    /** Drops the kept answers. */
    public void recycle() {
        cache.clear();
    }

    @SuppressWarnings("unchecked")
    private <T> void send(final boolean post, final String url, final Class<?> cls, Map<String, String> params,
            final Response.Listener<T> listener, final Response.CacheListener<T> cacheListener,
            final Response.ErrorListener errorListener, final boolean shouldCache) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null || connectivity.getActiveNetworkInfo() == null) {
            deliverError(errorListener, new VolleyError(VolleyError.Status.UNOPEN_NET, null));
            return;
        }
        final String body = encode(params);
        final String key = (post ? "POST " : "GET ") + url + " " + (params == null ? "" : new TreeMap<String, String>(params));
        final Object cached = shouldCache ? cache.get(key) : null;
        if (cached != null && cacheListener != null) {
            mainHandler.post(() -> cacheListener.onCacheResponse((T) cached));
        }
        IN_FLIGHT.incrementAndGet();
        EXECUTOR.execute(() -> {
            try {
                Object result;
                try {
                    String target = post || body.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + body;
                    result = mapper.readValue(fetch(target, post ? body : null), cls);
                } catch (IOException | RuntimeException e) {
                    Log.w("VolleyHttpClient", url + " failed: " + e);
                    deliverError(errorListener, new VolleyError(VolleyError.Status.UNEXPECTED_NET, e.toString()));
                    return;
                }
                if (result instanceof BaseResponse && ((BaseResponse) result).getStatus() != BaseResponse.STATUS_OK) {
                    deliverError(errorListener, new VolleyError(VolleyError.Status.ILLEGAL_OPERATE,
                            ((BaseResponse) result).getMessage()));
                    return;
                }
                if (shouldCache && result != null) {
                    cache.put(key, result);
                }
                final Object answer = result;
                if (listener != null) {
                    mainHandler.post(() -> listener.onResponse((T) answer));
                }
            } finally {
                IN_FLIGHT.decrementAndGet();
            }
        });
    }

    private void deliverError(final Response.ErrorListener errorListener, final VolleyError error) {
        if (errorListener != null) {
            mainHandler.post(() -> errorListener.onErrorResponse(error));
        }
    }

    /** Sends the request; the form body is sent (POST) when not null. Returns the answer's bytes on HTTP 200. */
    private static byte[] fetch(String target, String formBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (formBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody.getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + target);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** name=value pairs, URL-encoded in UTF-8 and joined with "&"; a null value is sent empty. */
    private static String encode(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (text.length() > 0) {
                        text.append('&');
                    }
                    text.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
