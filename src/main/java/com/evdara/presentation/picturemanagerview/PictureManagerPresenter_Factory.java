/*
 * Builds PictureManagerPresenter instances for dependency injection from five providers, one per
 * constructor argument. get pulls a value from every provider on each call, in constructor order,
 * and passes them to newInstance, so each get yields a new presenter. Whether its collaborators
 * are shared is left to the providers. create is a static shortcut for the constructor, and
 * newInstance accepts ready objects directly.
 */
package com.evdara.presentation.picturemanagerview;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;

import javax.inject.Provider;

public final class PictureManagerPresenter_Factory implements Provider {
    private final Provider<StringQuery> uploadUseCaseProvider;
    private final Provider<PictureMapper> pictureMapperProvider;
    private final Provider<ErrorHandler> errorMapperProvider;
    private final Provider<PermissionRequester> permissionHelperProvider;
    /**
     * Supplies the Permissions object from which the presenter reads the storage, camera and
     * media-image permissions once, while it is being constructed.
     */
    private final Provider<Permissions> permissionsProvider;

    public PictureManagerPresenter_Factory(Provider<StringQuery> uploadUseCaseProvider, Provider<PictureMapper> pictureMapperProvider, Provider<ErrorHandler> errorMapperProvider, Provider<PermissionRequester> permissionHelperProvider, Provider<Permissions> permissionsProvider) {
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        this.pictureMapperProvider = pictureMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public PictureManagerPresenter get() {
        return newInstance(uploadUseCaseProvider.get(), pictureMapperProvider.get(), errorMapperProvider.get(), permissionHelperProvider.get(), permissionsProvider.get());
    }

    public static PictureManagerPresenter_Factory create(Provider<StringQuery> uploadUseCaseProvider, Provider<PictureMapper> pictureMapperProvider, Provider<ErrorHandler> errorMapperProvider, Provider<PermissionRequester> permissionHelperProvider, Provider<Permissions> permissionsProvider) {
        return new PictureManagerPresenter_Factory(uploadUseCaseProvider, pictureMapperProvider, errorMapperProvider, permissionHelperProvider, permissionsProvider);
    }

    /**
     * Must stay in the presenter's package, because the presenter constructor is package-private.
     */
    public static PictureManagerPresenter newInstance(StringQuery uploadUseCase, PictureMapper pictureMapper, ErrorHandler errorMapper, PermissionRequester permissionHelper, Permissions permissions) {
        return new PictureManagerPresenter(uploadUseCase, pictureMapper, errorMapper, permissionHelper, permissions);
    }
}
