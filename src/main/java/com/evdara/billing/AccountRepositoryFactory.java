/*
 * Makes AccountRepository instances in two ways. newInstance takes the six collaborators directly.
 * A factory made through the constructor or create keeps six providers and, on each get, asks each
 * one for a value and passes the values on. Nothing is cached here, so every get builds a new
 * repository, and whether its parts are shared depends on what the providers return.
 */
package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.remote.mapper.DeleteReasonRequestMapper;
import com.evdara.data.remote.mapper.PhoneCountriesMapper;
import com.evdara.data.remote.mapper.PopUpMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.preferences.DeviceInfo;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Provider
{
    private final Provider<BadiApiService> remoteSourceProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<PhoneCountriesMapper> draftMapperProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<DeleteReasonRequestMapper> listMapperProvider;
    private final Provider<PopUpMapper> photoServiceProvider;

    /**
     * Stores the providers as given and calls none of them until get, so a provider can be wired
     * before its value can be produced.
     */
    public AccountRepositoryFactory(Provider<BadiApiService> remoteSourceProvider, Provider<AppPreferences> preferencesProvider, Provider<PhoneCountriesMapper> draftMapperProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<DeleteReasonRequestMapper> listMapperProvider, Provider<PopUpMapper> photoServiceProvider)
    {
        this.remoteSourceProvider = remoteSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.draftMapperProvider = draftMapperProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.listMapperProvider = listMapperProvider;
        this.photoServiceProvider = photoServiceProvider;
    }

    public static AccountRepositoryFactory create(Provider<BadiApiService> remoteSourceProvider, Provider<AppPreferences> preferencesProvider, Provider<PhoneCountriesMapper> draftMapperProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<DeleteReasonRequestMapper> listMapperProvider, Provider<PopUpMapper> photoServiceProvider)
    {
        return new AccountRepositoryFactory(remoteSourceProvider, preferencesProvider, draftMapperProvider, deviceInfoProvider, listMapperProvider, photoServiceProvider);
    }

    public static AccountRepository newInstance(BadiApiService remoteSource, AppPreferences preferences, PhoneCountriesMapper draftMapper, DeviceInfo deviceInfo, DeleteReasonRequestMapper listMapper, PopUpMapper photoService)
    {
        return new AccountRepository(remoteSource, preferences, draftMapper, deviceInfo, listMapper, photoService);
    }

    @Override
    public AccountRepository get()
    {
        // The providers are read left to right, in the order newInstance takes its parameters, and
        // each value goes to the argument in the same position. A provider that throws stops the
        // later ones from being called, and no repository is made.
        return newInstance(remoteSourceProvider.get(), preferencesProvider.get(), draftMapperProvider.get(), deviceInfoProvider.get(), listMapperProvider.get(), photoServiceProvider.get());
    }
}
