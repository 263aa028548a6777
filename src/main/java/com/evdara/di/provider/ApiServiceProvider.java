/*
 * Supplies ApiService objects through the Provider interface. The provider itself is a single
 * instance that the JVM builds once, when getInstance first loads Holder, yet every call to get or
 * createApiService returns a new ApiService.
 */
package com.evdara.di.provider;

import javax.inject.Provider;

public final class ApiServiceProvider implements Provider<ApiService> {

    private static final class Holder {

        private static final ApiServiceProvider INSTANCE = new ApiServiceProvider();
    }

    public static ApiServiceProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public ApiService get() {
        return createApiService();
    }

    public static ApiService createApiService() {
        return new ApiService();
    }
}
