package com.evdara.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.BadiApplication;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in session made as StartTest makes one (launcher, e-mail sign-up), and the screens it opens. */
final class BookingSession {

    final MainActivity main;
    final ScreenNavigator navigator;

    private BookingSession(MainActivity main) {
        this.main = main;
        this.navigator = new ScreenNavigator(main);
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Signs up with the e-mail on the launcher's e-mail screen and opens the home it leads to. */
    static BookingSession signUp(String email) {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
        SignActivity sign = emailScreen();
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_up)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_up)).setText("Secret123");
        sign.findViewById(R.id.button_sign_up).performClick();
        assertTrue(AppRun.waitUntil(() -> home(sign) != null));
        Intent home = shadowOf(sign).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return new BookingSession(Robolectric.buildActivity(MainActivity.class, home).setup().get());
    }

    /** The launcher's e-mail sign-in screen. */
    private static SignActivity emailScreen() {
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
        return sign;
    }

    /** Signs out, then signs in with the e-mail on the launcher's e-mail screen and opens the home. */
    static BookingSession signIn(String email) {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
        SignActivity sign = emailScreen();
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_in)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_in)).setText("Secret123");
        sign.findViewById(R.id.button_sign_in).performClick();
        assertTrue(AppRun.waitUntil(() -> home(sign) != null));
        return new BookingSession(Robolectric.buildActivity(MainActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get());
    }

    /** Starts the launcher again with the session kept: it checks the account (and reloads its features) and goes on home. */
    static BookingSession relaunch() {
        LogInActivity again = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> home(again) != null));
        return new BookingSession(Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup().get());
    }

    /** Lets the app's work run for the given time (for steps that show no sign of being done). */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppRun.waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** The next started home intent; others started on the way (a chooser, the launcher again) are passed over. */
    private static Intent home(Activity sign) {
        Intent next = shadowOf(sign).peekNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !MainActivity.class.getName().equals(next.getComponent().getClassName()))) {
            shadowOf(sign).getNextStartedActivity();
            next = shadowOf(sign).peekNextStartedActivity();
        }
        return next;
    }

    /** The activity the last navigator call started, created and resumed. */
    <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
