package com.xcheng.retrofit;

/**
 * Stand-in for com.xcheng:retrofit-helper's HttpError: a failed request (no answer, or an HTTP error status).
 */
public class HttpError extends Exception {
    public HttpError(String msg, Throwable cause) {
        super(msg, cause);
    }
}
