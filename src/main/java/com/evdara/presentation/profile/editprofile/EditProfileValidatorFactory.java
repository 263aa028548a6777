/*
 * Creates a new EditProfileValidator on every get(), taking a UrlValidator from the injected
 * provider at that moment. The static create and newInstance methods build the factory or a
 * validator directly without going through get().
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.common.utils.UrlValidator;

import javax.inject.Provider;

public final class EditProfileValidatorFactory implements Provider<EditProfileValidator> {
    private final Provider<UrlValidator> utilsProvider;

    public EditProfileValidatorFactory(Provider<UrlValidator> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static EditProfileValidatorFactory create(Provider<UrlValidator> utilsProvider) {
        return new EditProfileValidatorFactory(utilsProvider);
    }

    public static EditProfileValidator newInstance(UrlValidator utils) {
        return new EditProfileValidator(utils);
    }

    @Override
    public EditProfileValidator get() {
        return newInstance(utilsProvider.get());
    }
}
