package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.UrlValidator;

import javax.inject.Provider;

/**
 * Builds a new EditProfileValidator on every get(). It takes the validator's UrlValidator from the
 * wrapped provider, and no instance is kept.
 */
public final class UtilsProviderFactory implements Provider<EditProfileValidator> {
    private final Provider<UrlValidator> utilsProvider;

    public UtilsProviderFactory(Provider<UrlValidator> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static UtilsProviderFactory create(Provider<UrlValidator> utilsProvider) {
        return new UtilsProviderFactory(utilsProvider);
    }

    public static EditProfileValidator newInstance(UrlValidator utils) {
        return new EditProfileValidator(utils);
    }

    @Override
    public EditProfileValidator get() {
        return newInstance(utilsProvider.get());
    }
}
