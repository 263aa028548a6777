package com.evdara.di.factory;

import com.evdara.domain.preferences.DeviceInfo;

public final class DeviceInfoFactory implements javax.inject.Provider {
    private final AppModule component;

    public DeviceInfoFactory(AppModule component) {
        this.component = component;
    }

    public static DeviceInfoFactory create(AppModule component) {
        return new DeviceInfoFactory(component);
    }

    /**
     * The DeviceInfo is whatever AppModule.provideLocalStore returns, passed through Preconditions.checkNotNullFromProvides.
     * The module is called again on every get.
     */
    public static DeviceInfo providePreferences(AppModule component) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLocalStore());
    }

    @Override
    public DeviceInfo get() {
        return providePreferences(component);
    }
}
