/*
 * Stand-in for the maker's HTTP client library (com.evvovio.framework), which no registry serves:
 * the envelope of every answer of the API server.
 */
package com.evvovio.framework.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The server's answer envelope: status 1 is success; any other status is a refusal with its message. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {
    public static final int STATUS_OK = 1;

    private int status = STATUS_OK;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
