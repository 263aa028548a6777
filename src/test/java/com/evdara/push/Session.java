package com.evdara.push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.BadiApplication;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in session made the way a user makes one: launcher, e-mail sign-up; and signing out. */
final class Session {

    private Session() {
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Signs up with the e-mail screen; returns the home intent that sign-up leads to. */
    static Intent signUp(String email) {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)
                || (shown(login, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(login, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)));
        }
        login.findViewById(R.id.button_login_email).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sign, R.id.button_sign_up)));
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_up)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_up)).setText("Secret123");
        sign.findViewById(R.id.button_sign_up).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null));
        return shadowOf(sign).getNextStartedActivity();
    }

    static void signOut() {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
    }
}
