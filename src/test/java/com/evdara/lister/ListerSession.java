package com.evdara.lister;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.BadiApplication;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lister's session made the way StartTest makes one: sign up, lister mode, sign in, the home. */
final class ListerSession {

    private ListerSession() {
    }

    static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    private static SignActivity emailScreen() {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.button_login_email)
                || (shown(root, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(root, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(root, R.id.button_login_email)));
        }
        login.findViewById(R.id.button_login_email).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sign.getWindow().getDecorView(), R.id.button_sign_up)));
        return sign;
    }

    private static Intent submit(SignActivity sign, int emailId, int passwordId, int buttonId, String email) {
        ((EmailAutocomplete) sign.findViewById(emailId)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(passwordId)).setText("Secret123");
        sign.findViewById(buttonId).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null));
        return shadowOf(sign).getNextStartedActivity();
    }

    /** Signs a new account up on the e-mail screen and gives it the mode (seeker or lister). */
    static ApiState.User signUp(ApiStandIn api, String email, String mode) {
        submit(emailScreen(), R.id.email_autocomplete_sign_up, R.id.tied_password_sign_up, R.id.button_sign_up, email);
        ApiState.User user = api.state().user(email);
        user.mode = mode;
        user.firstName = email.substring(0, email.indexOf('@'));
        return user;
    }

    /** Signs a new lister up and in; returns the home it lands on. */
    static MainActivity listerHome(ApiStandIn api, String email) {
        signUp(api, email, "lister").role = "particular";
        return home(api, email);
    }

    /** Signs an account in again; returns the home it lands on. */
    static MainActivity home(ApiStandIn api, String email) {
        Intent home = submit(emailScreen(), R.id.email_autocomplete_sign_in, R.id.tied_password_sign_in, R.id.button_sign_in, email);
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    /** Starts the activity that the caller asked for last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(AppRun.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the nearest clickable view holding the shown text (waiting for it). */
    static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        assertTrue(text, AppRun.waitUntil(() -> withText(root, text) != null));
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view whose text is the given one, or null. */
    static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
