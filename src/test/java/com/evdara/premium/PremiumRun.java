package com.evdara.premium;

import android.content.Intent;
import android.view.View;

import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in session made as StartTest makes one, and the activities the app starts. */
final class PremiumRun {

    private PremiumRun() {
    }

    private static boolean shown(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Signs up with the e-mail screen from the launcher; the session stays for the test. */
    static void signUp(String email) {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)
                || (shown(login, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(login, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)));
        }
        login.findViewById(R.id.button_login_email).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sign, R.id.button_sign_up)));
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_up)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_up)).setText("Secret123");
        sign.findViewById(R.id.button_sign_up).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The next activity of that class the app started (others started before it are passed over). */
    static Intent started(Class<?> activity) {
        Intent[] found = new Intent[1];
        assertTrue(activity.getName(), AppRun.waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Lets the app's work run for a while when nothing is expected to change. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppRun.waitUntil(() -> System.currentTimeMillis() >= end);
    }
}
