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
        Intent home = shadowOf(sign).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return new BookingSession(Robolectric.buildActivity(MainActivity.class, home).setup().get());
    }

    /** The activity the last navigator call started, created and resumed. */
    <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
