/*
 * Stand-in for the maker's Volley-based HTTP client library (com.evvovio.framework), which no
 * registry serves: the callback interfaces of a request.
 */
package com.evvovio.framework.volley;

/** Callbacks of a request made through VolleyHttpClient; all of them run on the main thread. */
public class Response {

    /** Receives the answer from the network, parsed into the class asked for. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives the kept copy of the last good answer to the same request, before the network one. */
    public interface CacheListener<T> {
        void onCacheResponse(T response);
    }

    /** Receives the failure of a request. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
