package com.evdara.booking;

import android.app.Activity;
import android.content.Intent;

import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in session made as StartTest makes one (launcher, e-mail sign-up), and the screens it opens. */
final class BookingSession {

    final MainActivity main;
    final ScreenNavigator navigator;

    private BookingSession(MainActivity main) {
        this.main = main;
        this.navigator = new ScreenNavigator(main);
    }

    /** Signs up with the e-mail on the launcher's e-mail screen and opens the home it leads to. */
    static BookingSession signUp(String email) {
        return new BookingSession(AppRun.home(AppRun.signUp(email)));
    }

    /** Starts the launcher again with the session kept: it checks the account (and reloads its features) and goes on home. */
    static BookingSession relaunch() {
        Robolectric.buildActivity(LogInActivity.class).setup();
        return new BookingSession(AppRun.home(AppRun.started(MainActivity.class)));
    }

    /** The activity the last navigator call started, created and resumed. */
    <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
