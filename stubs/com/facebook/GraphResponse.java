// Stand-in for the Facebook SDK (sign-in service, no app id here): Facebook sign-in is not available.
package com.facebook;

public final class GraphResponse {

    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
