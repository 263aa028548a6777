/*
 * Assigns the phone presenter directly to the activity's package-visible presenter field.
 */
package com.evdara.presentation.profile.verify;

public final class VerifyPhoneMembersInjector {

    public static void injectPresenter(VerifyPhoneActivity instance, PhoneVerifyPresenter presenter) {
        instance.presenter = presenter;
    }
}
