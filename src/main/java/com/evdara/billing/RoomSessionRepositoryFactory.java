package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.remote.mapper.DeleteReasonMapper2;
import com.evdara.data.remote.mapper.PhoneCountriesMapper;
import com.evdara.data.remote.mapper.PopUpMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.preferences.DeviceInfo;

import h.a.a;

public final class RoomSessionRepositoryFactory implements a
{
    private final a<BadiApiService> remoteSourceProvider;
    private final a<AppPreferences> preferencesProvider;
    private final a<PhoneCountriesMapper> draftMapperProvider;
    private final a<DeviceInfo> deviceInfoProvider;
    private final a<DeleteReasonMapper2> listMapperProvider;
    private final a<PopUpMapper> photoServiceProvider;

    public RoomSessionRepositoryFactory(a<BadiApiService> remoteSourceProvider, a<AppPreferences> preferencesProvider, a<PhoneCountriesMapper> draftMapperProvider, a<DeviceInfo> deviceInfoProvider, a<DeleteReasonMapper2> listMapperProvider, a<PopUpMapper> photoServiceProvider)
    {
        this.remoteSourceProvider = remoteSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.draftMapperProvider = draftMapperProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.listMapperProvider = listMapperProvider;
        this.photoServiceProvider = photoServiceProvider;
    }

    public static RoomSessionRepositoryFactory create(a<BadiApiService> remoteSourceProvider, a<AppPreferences> preferencesProvider, a<PhoneCountriesMapper> draftMapperProvider, a<DeviceInfo> deviceInfoProvider, a<DeleteReasonMapper2> listMapperProvider, a<PopUpMapper> photoServiceProvider)
    {
        return new RoomSessionRepositoryFactory(remoteSourceProvider, preferencesProvider, draftMapperProvider, deviceInfoProvider, listMapperProvider, photoServiceProvider);
    }

    public static AccountRepository newInstance(BadiApiService remoteSource, AppPreferences preferences, PhoneCountriesMapper draftMapper, DeviceInfo deviceInfo, DeleteReasonMapper2 listMapper, PopUpMapper photoService)
    {
        return new AccountRepository(remoteSource, preferences, draftMapper, deviceInfo, listMapper, photoService);
    }

    @Override
    public AccountRepository get()
    {
        return newInstance(remoteSourceProvider.get(), preferencesProvider.get(), draftMapperProvider.get(), deviceInfoProvider.get(), listMapperProvider.get(), photoServiceProvider.get());
    }
}
