/*
 * Supplies a PhotoPicker by reading a Permissions object and a PermissionRequester from providers
 * and passing both to ActivityModule.providePermissionHandler, rejecting a null result.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.PhotoPicker;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUtilsFactory implements Provider<PhotoPicker> {
    private final ActivityModule component;

    /**
     * bookingProvider holds the Permissions source and searchProvider the PermissionRequester;
     * both are read on every get().
     */
    private final Provider<Permissions> bookingProvider;

    private final Provider<PermissionRequester> searchProvider;

    public ProvideUtilsFactory(ActivityModule component, Provider<Permissions> bookingProvider, Provider<PermissionRequester> searchProvider) {
        this.component = component;
        this.bookingProvider = bookingProvider;
        this.searchProvider = searchProvider;
    }

    public static ProvideUtilsFactory create(ActivityModule component, Provider<Permissions> p1, Provider<PermissionRequester> p2) {
        return  new ProvideUtilsFactory(component, p1, p2);
    }

    public static PhotoPicker providePhotoPicker(ActivityModule instance, Permissions p1, PermissionRequester p2) {
        // providePermissionHandler's result is exposed as a PhotoPicker; a null from it throws
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePermissionHandler(p1, p2));
    }

    @Override
    public PhotoPicker get() {
        // Permissions is read before PermissionRequester, matching the module's parameter order.
        return providePhotoPicker(component, bookingProvider.get(), searchProvider.get());
    }
}
