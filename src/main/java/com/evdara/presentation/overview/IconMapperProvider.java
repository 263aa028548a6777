/*
 * Supplies OverviewIconMapper instances for injection: get() delegates to the static
 * createMapper(), which builds a new mapper on every call, while getInstance() returns one
 * provider created lazily through a holder class.
 */
package com.evdara.presentation.overview;

import javax.inject.Provider;

public final class IconMapperProvider implements Provider<OverviewIconMapper> {
    @Override
    public OverviewIconMapper get() {
        return createMapper();
    }

    public static IconMapperProvider getInstance() {
        return IconMapperProviderHolder.instance;
    }

    private static final class IconMapperProviderHolder {
        private static final IconMapperProvider instance = new IconMapperProvider();
    }

    public static OverviewIconMapper createMapper() {
        return new OverviewIconMapper();
    }
}
