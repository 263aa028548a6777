package com.evdara.lister;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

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

    /** Signs a new lister up with one room listed under the title in the city; returns the room. */
    static com.evdara.data.remote.entity.RoomRemote listerWithRoom(ApiStandIn api, String email, String title, String city) {
        ApiState.User lister = signUp(api, email, "lister");
        lister.role = "particular";
        com.google.gson.JsonObject draft = new com.google.gson.JsonObject();
        draft.addProperty("title", title);
        draft.addProperty("city", city);
        return api.state().listRoom(lister, draft);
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

    /** The intents the activities that openedBy built were started with. */
    private static final java.util.Map<Activity, Intent> OPENED = new java.util.HashMap<>();

    /** The next activity of that class the form started for a result, built with its intent. */
    static <T extends Activity> T openedBy(Activity form, Class<T> type) {
        Intent intent = startedForResult(form, type);
        T opened = Robolectric.buildActivity(type, intent).setup().get();
        OPENED.put(opened, intent);
        return opened;
    }

    /** Once the activity that openedBy built finishes, hands its result to the form, as the system does. */
    static void handBack(Activity form, Activity opened) {
        assertTrue(AppRun.waitUntil(opened::isFinishing));
        shadowOf(form).receiveResult(OPENED.remove(opened), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** The intent of the next activity of that class the form started for a result (others started before it are passed over). */
    private static Intent startedForResult(Activity form, Class<? extends Activity> type) {
        Intent[] found = {null};
        assertTrue(type.getName(), AppRun.waitUntil(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next.intent;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The next activity of that class the app started (others are passed over), built with its intent. */
    static <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, AppRun.started(type)).setup().get();
    }

    /**
     * Opens the action sheet of the shown room row with that title, by a finger's tap on the row's
     * More where it shows, else on its Edit: an unpublished row's actions open it at once; a
     * published row's open the room (its owner's detail), whose "more" item opens it. A tap that the
     * list's reload took the row from under is made again on the new row, as a user does. Returns
     * the sheet once it shows the button.
     */
    public static View roomSheet(View root, String title, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        BooleanSupplier answered = () -> ShadowDialog.getLatestDialog() != before
                || shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        View[] tapped = {null};
        do {
            // on the window, not on the pager's other page (which stays shown)
            assertTrue(title, AppRun.waitUntil(() -> withText(root, title, es.inmovens.badi.R.id.text_my_room_name) != null
                    && withText(root, title, es.inmovens.badi.R.id.text_my_room_name).getGlobalVisibleRect(new android.graphics.Rect())));
            View row = withText(root, title, es.inmovens.badi.R.id.text_my_room_name);
            while (row.getId() != es.inmovens.badi.R.id.root_layout) {
                row = (View) row.getParent();
            }
            View more = row.findViewById(es.inmovens.badi.R.id.button_room_actions_multiple);
            tapped[0] = more.isShown() ? more : row.findViewById(es.inmovens.badi.R.id.button_room_actions_edit);
            AppRun.tap(tapped[0]);
            AppRun.waitUntil(() -> answered.getAsBoolean() || !tapped[0].isAttachedToWindow());
        } while (!answered.getAsBoolean() && !tapped[0].isAttachedToWindow());
        if (ShadowDialog.getLatestDialog() == before) {
            detailIntent = AppRun.started(com.evdara.presentation.roomdetail.RoomDetailActivity.class);
            detail = Robolectric.buildActivity(com.evdara.presentation.roomdetail.RoomDetailActivity.class, detailIntent).setup().get();
            androidx.appcompat.widget.Toolbar toolbar = detail.findViewById(es.inmovens.badi.R.id.toolbar);
            assertTrue(AppRun.waitUntil(() -> toolbar.getMenu().findItem(es.inmovens.badi.R.id.action_more) != null
                    && toolbar.getMenu().findItem(es.inmovens.badi.R.id.action_more).isVisible()));
            toolbar.getMenu().performIdentifierAction(es.inmovens.badi.R.id.action_more, 0);
        }
        View[] sheet = {null};
        boolean shown = AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && AppRun.shown(sheet[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
        assertTrue(sheet[0] == null ? "no sheet" : AppRun.texts(sheet[0]).toString(), shown);
        return sheet[0];
    }

    /** The room detail the last published row opened, and its intent. */
    static Activity detail;
    private static Intent detailIntent;

    /** Leaves the room detail (back) and hands its result to the home, as the system does. */
    static void backFromDetail(Activity home) {
        detail.onBackPressed();
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        shadowOf(home).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** Presses that button of the latest alert dialog, once it shows. */
    static void dialogButton(int which) {
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    /** Picks that item of the latest list dialog, once it shows. */
    static void dialogItem(int index) {
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
    }

    /** Clicks the nearest clickable view holding the shown text (waiting for it). */
    public static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        assertTrue(text, AppRun.waitUntil(() -> withText(root, text) != null));
        click(withText(root, text));
    }

    /** Clicks the view or its nearest ancestor that listens for clicks. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view whose text is the given one, or null. */
    public static View withText(View root, String text) {
        return withText(root, text, View.NO_ID);
    }

    /** The first shown view of that id (any, for NO_ID) whose text is the given one, or null. */
    static View withText(View root, String text, int id) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && (id == View.NO_ID || root.getId() == id)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
