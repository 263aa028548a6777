/*
 * Reacts to each push-token refresh from Firebase Instance ID by passing the new token to Adjust
 * and Intercom and, if a session access token is stored, registering the device with the backend
 * through RemoteSource. onCreate must inject remoteSource and sessionRepository before
 * onTokenRefresh runs, because registerPushToken reads both.
 */
package com.evdara.data.repository.remote;

import android.os.Build;

import com.adjust.sdk.Adjust;
import com.evdara.BadiApplication;
import com.evdara.data.entity.DeviceRegistration;
import com.evdara.domain.preferences.AppPreferences;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Locale;

import javax.inject.Inject;

import com.evdara.common.utils.Logger;

public class InstanceIDService extends FirebaseInstanceIdService {

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Inject RemoteSource remoteSource;
    @Inject AppPreferences sessionRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The system creates this service, so its dependencies are field-injected here;
        // remoteSource and sessionRepository stay null until this line has run.
        BadiApplication.getComponent(this).component().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.log("Refreshed token: " + refreshedToken);
        registerPushToken(refreshedToken);
    }

    private void registerPushToken(String refreshedToken) {
        Adjust.setPushToken(refreshedToken);
        intercomPushClient.sendTokenToIntercom(getApplication(), refreshedToken);
        // Only register the device with the backend when a session exists
        if (sessionRepository.getAccessToken() != null) {
            // The registration combines the new token with OS, device and locale details; the
            // platform number and the app version string are fixed literals, not read at runtime.
            DeviceRegistration deviceRegistration = DeviceRegistration.builder()
                    .token(refreshedToken)
                    .platform(2)
                    .osVersion(Build.VERSION.RELEASE).brand(Build.BRAND).model(Build.MODEL)
                    .language(Locale.getDefault().getLanguage())
                    .appVersion("5.0.1")
                    .build();
            remoteSource.registerDevice(deviceRegistration);
        }
    }

}
