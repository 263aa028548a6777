/*
 * Supplies a PlaceSearchService by passing a PlaceSearchRepository from its provider to
 * AppModule.bindAdapterD and refusing a null result.
 */
package com.evdara.di.factory;

import com.evdara.billing.PlaceSearchRepository;
import com.evdara.data.repository.PlaceSearchService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Provider<PlaceSearchService> {
    private final AppModule component;

    private final Provider<PlaceSearchRepository> provider;

    public ServiceFactory(AppModule component, Provider<PlaceSearchRepository> provider) {
        this.component = component;
        this.provider = provider;
    }

    public static ServiceFactory create(AppModule component, Provider<PlaceSearchRepository> provider) {
        return  new ServiceFactory(component, provider);
    }

    public static PlaceSearchService providePlaceSearchService(AppModule instance, PlaceSearchRepository p1) {
        // bindAdapterD turns the repository into the service type; checkNotNullFromProvides throws
        // NullPointerException if it returns null.
        return Preconditions.checkNotNullFromProvides(instance.bindAdapterD(p1));
    }

    @Override
    public PlaceSearchService get() {
        // The repository provider and the module method are both called on every get().
        return providePlaceSearchService(component, provider.get());
    }
}
