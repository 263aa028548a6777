package com.evdara.lister;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lister's session made the way StartTest makes one: sign up, lister mode, sign in, the home. */
public final class ListerSession {

    private ListerSession() {
    }

    /** Signs a new account up on the e-mail screen and gives it the mode (seeker or lister). */
    static ApiState.User signUp(ApiStandIn api, String email, String mode) {
        AppRun.signUp(email);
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
        return AppRun.home(AppRun.signIn(email));
    }

    /** Starts the activity that the caller asked for last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(AppRun.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the nearest clickable view holding the shown text (waiting for it). */
    public static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        assertTrue(text, AppRun.waitUntil(() -> withText(root, text) != null));
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view whose text is the given one, or null. */
    public static View withText(View root, String text) {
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
