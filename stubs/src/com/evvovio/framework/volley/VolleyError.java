/*
 * Stand-in for the maker's Volley-based HTTP client library (com.evvovio.framework), which no
 * registry serves: the failure of a request.
 */
package com.evvovio.framework.volley;

/** Why a request failed, with the server's own text when the server refused it. */
public class VolleyError {

    public enum Status {
        /** No network is available. */
        UNOPEN_NET,
        /** The request failed: no connection, an HTTP error or an answer that could not be read. */
        UNEXPECTED_NET,
        /** The server answered with a status other than success. */
        ILLEGAL_OPERATE
    }

    public Status mStatus;
    public String message;

    public VolleyError(Status status, String message) {
        this.mStatus = status;
        this.message = message;
    }
}
