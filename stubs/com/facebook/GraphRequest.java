// Stand-in for the Facebook SDK (sign-in service, no app id here): Facebook sign-in is not available.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.callback = callback;
    }

    /** There is no Graph API here: the request completes with an error. */
    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(new GraphResponse(new FacebookException("Facebook is not available")));
        }
    }
}
