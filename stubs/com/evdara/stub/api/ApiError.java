// Stand-in for the app's own REST API, in memory: a refused call. The server answers it with
// the HTTP status and the body {"error":{"code":..,"message":..}} (NetworkErrorRemote) that the
// app's NetworkErrorInterceptor / NetworkErrorMapper / ErrorMessageMapper read. Not the app's code.
package com.evdara.stub.api;

public final class ApiError extends RuntimeException {

    final int status;
    final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
