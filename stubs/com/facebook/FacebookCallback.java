// Stand-in for the Facebook SDK (sign-in service, no app id here): Facebook sign-in is not available.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
