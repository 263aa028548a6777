// Stand-in for com.google.firebase:firebase-iid (not served): result of FirebaseInstanceId.getInstanceId (the member the app reads).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
