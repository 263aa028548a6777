/*
 * Drives the app's start screens under Robolectric, against the API whose state each test reads
 * and edits through api.state(), taken from AppRun.WithApi. Tests build LogInActivity and wait
 * with AppRun.waitUntil for views or dialogs. They then click through the version check, the
 * sign-in options, sign-up and sign-in, and follow the started intent into MainActivity. Tests
 * that change a version field reset it to null in finally, so later tests see the default.
 * homeTabs and refusalAfterViewIsGone hold the checks shared after a sign-in or sign-up submit.
 */
package com.evdara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.login.signin.SignInFragment;
import com.evdara.presentation.login.signup.SignUpFragment;
import com.evdara.presentation.main.MainActivity;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a user meets it: the application from the manifest builds its graph, LogInActivity
 * checks the app version and the session against the API stand-in, then the user signs up or in and
 * lands in MainActivity. launcherShowsWelcomeThenSignInOptions is also the README's start command: it
 * writes target/screens/launcher.png and .txt (and login-options).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppRun.WithApi {

    @Test
    public void launcherShowsWelcomeThenSignInOptions() throws Exception {
        // setup() takes the activity through create, start and resume. The test then waits until
        // the login button is both shown and enabled, because the version and session checks run
        // before the screen can be used.
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(activity, R.id.login_button) && activity.findViewById(R.id.login_button).isEnabled()));
        // writeScreen returns the texts it finds on the recorded screen; the welcome title must be
        // among them.
        List<String> welcome = AppRun.writeScreen(activity, "launcher");
        assertTrue(welcome.toString(), welcome.contains(activity.getString(R.string.welcome_title)));

        // The click swaps the welcome for the sign-in options; the e-mail button is waited for,
        // and the two social buttons must show with it.
        activity.findViewById(R.id.login_button).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(activity, R.id.button_login_email)));
        List<String> options = AppRun.writeScreen(activity, "login-options");
        assertTrue(options.toString(), options.contains(activity.getString(R.string.log_in_with_email)));
        assertTrue(shown(activity, R.id.button_login_google));
        assertTrue(shown(activity, R.id.button_login_facebook));
    }

    @Test
    public void versionBelowMinimumAllowsOnlyTheUpdate() {
        // Any real app version is below this minimum, so the forced update dialog must appear.
        // finally puts null back so other tests start without a minimum.
        api.state().minimumVersion = "99.0.0";
        try {
            LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
            assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.dialog_force_update_title)));
            // While the forced update is shown, neither the login button nor the e-mail button may
            // be visible, so the dialog is the only way on.
            assertFalse(shown(activity, R.id.login_button) || shown(activity, R.id.button_login_email));
        } finally {
            api.state().minimumVersion = null;
        }
    }

    /**
     * Reads the MainActivity intent that the sign-in screen started, builds that activity, and
     * waits for its bottom tabs to fill. It writes the named screen and checks that no showing
     * dialog carries the error warning before returning the tab menu.
     */
    private static Menu homeTabs(SignActivity signIn, String screen) throws Exception {
        // peekNextStartedActivity looks without consuming, so the intent is still there for
        // getNextStartedActivity on the next line.
        assertTrue(AppRun.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null));
        Intent home = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().size() > 0));
        AppRun.writeScreen(main, screen);
        // The home's calls all succeed: no error popup over it.
        AppRun.settle(500);
        // Only dialogs still showing count, so an error dialog already dismissed does not fail the
        // check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.error_warning)));
        }
        return tabs.getMenu();
    }

    @Test
    public void olderThanLatestVersionOffersTheUpdateAndGoesOnLater() {
        // Only the latest version is raised and the minimum stays unset, so the update is offered
        // with a Later choice rather than forced.
        api.state().latestVersion = "99.0.0";
        try {
            LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
            assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null));
            // The cast to the AndroidX AlertDialog is what gives access to getButton for the Later
            // choice.
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.dialog_force_update_later)));
            // The negative button is Later; after it, the login screen must show either the login
            // button or the e-mail button.
            dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(activity, R.id.login_button) || shown(activity, R.id.button_login_email)));
        } finally {
            api.state().latestVersion = null;
        }
    }

    @Test
    public void signUpThenSignInOpensSeekerHome() throws Exception {
        // signUp returns the intent the sign-up screen started; it must name MainActivity, and the
        // account must now exist in the API state.
        assertEquals(MainActivity.class.getName(), AppRun.signUp("ana@rooms.example").getComponent().getClassName());
        assertNotNull(api.state().user("ana@rooms.example"));

        // The session check: with a session the launcher goes straight on to the home.
        LogInActivity again = Robolectric.buildActivity(LogInActivity.class).setup().get();
        // The launcher needs no input here: with a stored session, it starts MainActivity by
        // itself.
        assertTrue(AppRun.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Signs in again on the e-mail screen with the account's password; a seeker's home must
        // carry the search and favourites tabs.
        Menu menu = homeTabs(AppRun.submitSignIn("ana@rooms.example", "Secret123"), "home-seeker");
        assertNotNull(menu.findItem(R.id.action_search));
        assertNotNull(menu.findItem(R.id.action_favorites));
    }

    @Test
    public void listerSignsInToListerHome() throws Exception {
        AppRun.signUp("lou@rooms.example");
        // Mode and role are set directly in the API state after sign-up, so the next sign-in reads
        // the account as a particular lister.
        api.state().user("lou@rooms.example").mode = "lister";
        api.state().user("lou@rooms.example").role = "particular";

        // A lister's home carries the overview and my-rooms tabs instead of the seeker ones.
        Menu menu = homeTabs(AppRun.submitSignIn("lou@rooms.example", "Secret123"), "home-lister");
        assertNotNull(menu.findItem(R.id.action_overview));
        assertNotNull(menu.findItem(R.id.action_my_rooms));
    }

    /** A device set to Turkish signs in an account whose address has a capital I, as it was signed up. */
    @Test
    public void turkishDeviceSignsInWithACapitalI() {
        // The sign-up runs before the locale changes, so the address is stored with its capital I.
        AppRun.signUp("Iris@rooms.example");
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            assertEquals(MainActivity.class.getName(), AppRun.signIn("Iris@rooms.example").getComponent().getClassName());
        } finally {
            // The saved locale is restored in finally, so later tests run under it even if the
            // sign-in fails.
            java.util.Locale.setDefault(locale);
        }
    }

    /** Signing in keeps the session on the device, never the password typed. */
    @Test
    public void signInKeepsNoPasswordOnTheDevice() {
        AppRun.signUp("pia@rooms.example");
        AppRun.signIn("pia@rooms.example");
        // Reads every entry of the app's private preference file, the same file the session is
        // kept in.
        Map<String, ?> stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("badi_pref_file", Context.MODE_PRIVATE).getAll();
        assertNotNull(stored.get("badi_pref_access_token"));
        // containsValue checks every stored value, so the typed password must appear under no key
        // at all.
        assertFalse(stored.containsValue("Secret123"));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        AppRun.signUp("leo@rooms.example");
        // submitSignIn returns the sign-in screen after the form is sent with a wrong password.
        SignActivity signIn = AppRun.submitSignIn("leo@rooms.example", "Wrong9999");
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(signIn.getString(R.string.error_incorrect_password)));
        // A refused sign-in must start nothing, so the next started activity is null.
        assertEquals(null, shadowOf(signIn).getNextStartedActivity());
    }

    /**
     * A request still under way when its tab's view is taken down, the fragment kept (as a pager does with a
     * page out of reach): its refusal reaches no cleared view, and the view made again shows the form.
     */
    @Test
    public void refusalAfterItsTabsViewIsGoneReachesNoView() {
        // Signing up first makes the address exist, which both calls below depend on.
        AppRun.signUp("max@rooms.example");
        // The address is signed up already, so the sign-up is refused; then a wrong password.
        refusalAfterViewIsGone(SignUpFragment.class, R.id.email_autocomplete_sign_up, R.id.tied_password_sign_up,
                R.id.button_sign_up, "Secret123");
        refusalAfterViewIsGone(SignInFragment.class, R.id.email_autocomplete_sign_in, R.id.tied_password_sign_in,
                R.id.button_sign_in, "Wrong9999");
    }

    /**
     * Submits the tab's form and at once detaches the tab's fragment, so its view is destroyed
     * while the request is still pending. It then lets 1.5 seconds pass for the refusal to arrive,
     * and reattaches the fragment to check that the form comes back.
     */
    private static void refusalAfterViewIsGone(Class<? extends Fragment> tab, int emailId, int passwordId, int buttonId,
                                               String password) {
        SignActivity sign = AppRun.submit(emailId, passwordId, buttonId, "max@rooms.example", password);
        FragmentManager fragments = sign.getSupportFragmentManager();
        Fragment page = null;
        // The loop keeps the last fragment of the tab's class, if there are several.
        for (Fragment fragment : fragments.getFragments()) {
            if (tab.isInstance(fragment)) {
                page = fragment;
            }
        }
        // What the app throws on its main thread (RxJava hands it to the thread's handler): on a device, a crash.
        List<Throwable> crashes = new ArrayList<>();
        // The main thread's handler is swapped so that an error thrown there is collected instead
        // of ending the run. finally restores the old handler even if the detach itself throws.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            fragments.beginTransaction().detach(page).commitNow();
            AppRun.settle(1500);
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        // The tab's simple name is the failure message, so a crash report says which form failed.
        assertEquals(tab.getSimpleName(), Collections.emptyList(), crashes);
        // Reattaching builds the view again; the form's button must show once more, and the
        // refusal must not have started any activity.
        fragments.beginTransaction().attach(page).commitNow();
        assertTrue(AppRun.waitUntil(() -> shown(sign, buttonId)));
        assertEquals(null, shadowOf(sign).getNextStartedActivity());
    }

    @Test
    public void googleAndFacebookSignInAreNotAvailable() {
        LogInActivity login = AppRun.signInOptions();
        // The first social button must show the connection error text on the options screen.
        login.findViewById(R.id.button_login_facebook).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(login.getWindow().getDecorView())
                .contains(login.getString(R.string.error_connection_facebook))));

        login.findViewById(R.id.button_login_google).performClick();
        // The second social button starts an activity. Answering that start with RESULT_CANCELED
        // must leave the options screen in place and start nothing more.
        Intent google = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        // As in the tap helper of AccountJobsTest, this lets the app handle the delivered result
        // before the checks below.
        AppRun.waitUntil(() -> true);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(shown(login, R.id.button_login_email));
    }
}
