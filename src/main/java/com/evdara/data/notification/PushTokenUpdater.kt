/*
 * Records a new push token and shares it with the attribution SDK and, when the user is signed in,
 * with the backend. updatePushToken first stores the token in AppPreferences and hands it to
 * Adjust, then checks for an access token. Only when one exists does it send a device-registration
 * request built from device and app version details.
 */
package com.evdara.data.notification

import android.content.Context

import com.adjust.sdk.Adjust
import com.evdara.common.utils.AppVersionProvider
import com.evdara.common.utils.DeviceInfo
import com.evdara.data.remote.entity.DeviceInfoRequest
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.domain.preferences.AppPreferences

import io.reactivex.schedulers.Schedulers
import java.util.Locale

class PushTokenUpdater(

    private val context: Context,
    private val apiService: BadiApiService,
    private val preferencesHelper: AppPreferences,
    private val androidVersionProvider: DeviceInfo,
    private val appVersionProvider: AppVersionProvider

) {
    fun updatePushToken(token: String) {
        // Stored before the access-token check, so the token is kept locally whether or not the
        // user is signed in.
        preferencesHelper.deviceToken = token

        Adjust.setPushToken(token, context);

        if (preferencesHelper.accessToken != null) {

            val deviceInfoRequest = DeviceInfoRequest.builder()
                .setToken(token)
                .setOs(2)
                .setOsVersion(androidVersionProvider.release)
                .setBrand(androidVersionProvider.brand)
                .setModel(androidVersionProvider.model)
                .setLocale(Locale.getDefault().language)
                .setAppVersion(appVersionProvider.getVersionName())
                .build()

            // The request runs on the IO scheduler, and the empty callbacks mean that neither the
            // result nor an error is acted on here.
            apiService.registerDevice(deviceInfoRequest).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
    }
}
