package com.evdara.presentation.picturemanagerview;

import com.evdara.error.ErrorHandler;
import com.evdara.f.d.query.StringQuery;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;

import h.a.a;

/**
 * Builds presenters from five providers. Each get() call returns a new instance.
 */
public final class PictureManagerPresenter_Factory implements a {
    private final a<StringQuery> uploadUseCaseProvider;
    private final a<PictureMapper> pictureMapperProvider;
    private final a<ErrorHandler> errorMapperProvider;
    private final a<PermissionRequester> permissionHelperProvider;
    private final a<Permissions> permissionsProvider;

    public PictureManagerPresenter_Factory(a<StringQuery> uploadUseCaseProvider, a<PictureMapper> pictureMapperProvider, a<ErrorHandler> errorMapperProvider, a<PermissionRequester> permissionHelperProvider, a<Permissions> permissionsProvider) {
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        this.pictureMapperProvider = pictureMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public PictureManagerPresenter get() {
        // Each provider is asked for its value at the moment get() is called, in the order the
        // constructor takes them.
        return newInstance(uploadUseCaseProvider.get(), pictureMapperProvider.get(), errorMapperProvider.get(), permissionHelperProvider.get(), permissionsProvider.get());
    }

    public static PictureManagerPresenter_Factory create(a<StringQuery> uploadUseCaseProvider, a<PictureMapper> pictureMapperProvider, a<ErrorHandler> errorMapperProvider, a<PermissionRequester> permissionHelperProvider, a<Permissions> permissionsProvider) {
        return new PictureManagerPresenter_Factory(uploadUseCaseProvider, pictureMapperProvider, errorMapperProvider, permissionHelperProvider, permissionsProvider);
    }

    /**
     * Builds the presenter straight from resolved values, without going through any provider.
     */
    public static PictureManagerPresenter newInstance(StringQuery uploadUseCase, PictureMapper pictureMapper, ErrorHandler errorMapper, PermissionRequester permissionHelper, Permissions permissions) {
        return new PictureManagerPresenter(uploadUseCase, pictureMapper, errorMapper, permissionHelper, permissions);
    }
}
