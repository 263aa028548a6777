/*
 * Assigns the email presenter directly to the activity's package-visible presenter field.
 */
package com.evdara.presentation.profile.verify;

public final class VerifyEmailMembersInjector {

    public static void injectPresenter(VerifyEmailActivity instance, EmailVerifyPresenter presenter) {
        instance.presenter = presenter;
    }
}
