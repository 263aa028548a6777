package com.evdara.data.repository.remote;

import com.evdara.data.entity.DeviceRegistration;
import com.evdara.data.remote.entity.DeviceInfoRequest;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The API as the older token service reaches it: device registration through BadiApiService.
 */
public class RemoteSource {

    private final BadiApiService apiService;

    public RemoteSource(BadiApiService apiService) {
        this.apiService = apiService;
    }

    /** Sends the device to register_device in the background; a failure is only logged. */
    public void registerDevice(DeviceRegistration registration) {
        DeviceInfoRequest request = DeviceInfoRequest.builder()
                .setToken(registration.getToken())
                .setOs(registration.getPlatform())
                .setOsVersion(registration.getOsVersion())
                .setBrand(registration.getBrand())
                .setModel(registration.getModel())
                .setLocale(registration.getLanguage())
                .setAppVersion(registration.getAppVersion())
                .build();
        apiService.registerDevice(request)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Timber.d("Device registered"), Timber::e);
    }
}
