package com.evdara.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.testing.AppRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the search jobs rest on: what needs a place, and the saved searches limit. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest extends AppRun.WithApi {

    /** The rooms a lister has listed. */
    @BeforeClass
    public static void listRooms() {
        // JUnit runs the superclass's @BeforeClass before this one, so api is already started
        // here.
        Seeker.listRoom(api, 201, "Bright room in Valencia", "Valencia", 420, 39.47, -0.37);
    }

    private static Dialog shownDialog() {
        // The wait idles the main looper until the latest dialog is showing, so clicks that open a
        // dialog have finished their work before it is read.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** No screen of the app was opened (the platform's permission request aside). */
    private static boolean openedNoScreen(MainActivity home) {
        // Each call takes the next intent off the queue, so the queue is drained; intents with no
        // component, or with another package's component such as the permission request, are
        // passed over.
        for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(home.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /** Search without a place: the search field says so and nothing opens. */
    @Test
    public void searchNeedsAPlace() {
        MainActivity home = AppRun.home(AppRun.signUp("r1@rooms.example"));
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.button_search)));
        home.findViewById(R.id.button_search).performClick();
        // A condition that is already true still idles the main looper once, so the work the click
        // posted runs before the error is read.
        AppRun.waitUntil(() -> true);
        // If getError() is null, String.valueOf gives the text "null", so the test fails on the
        // comparison instead of throwing.
        assertEquals(home.getString(R.string.search_home_error_tooltip),
                String.valueOf(((TextView) home.findViewById(R.id.button_search_input)).getError()));
        assertTrue(openedNoScreen(home));
    }

    /** Seeker preferences that name no place close on Continue without opening any results. */
    @Test
    public void preferencesWithoutAPlaceOpenNoResults() {
        MainActivity home = AppRun.home(AppRun.signUp("r2@rooms.example"));
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.button_search_preferences)));
        home.findViewById(R.id.button_search_preferences).performClick();
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.button_continue).performClick();
        // The dialog must close, not merely get a click, before the started screens are checked.
        assertTrue(AppRun.waitUntil(() -> !dialog.isShowing()));
        assertTrue(openedNoScreen(home));
    }

    /** Past the saved searches limit the server refuses the save; the app offers to delete one. */
    @Test
    public void savingPastTheLimitOffersToDeleteASearch() {
        // With a limit of 0, even the account's first save is past it.
        api.state().savedSearchLimit = 0;
        try {
            MainActivity home = AppRun.home(AppRun.signUp("r3@rooms.example"));
            assertTrue(Seeker.showsText(home, "Valencia"));
            ((RecyclerView) home.findViewById(R.id.recycler_view_cities_top)).findViewHolderForAdapterPosition(0).itemView.performClick();
            // The click only records the intent, so the results screen is built from it here.
            Intent intent = shadowOf(home).getNextStartedActivity();
            SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
            RecyclerView chips = results.findViewById(R.id.recycler_view_filters);
            assertTrue(AppRun.waitUntil(() -> chips.getChildCount() > 0));
            chips.getChildAt(chips.getChildCount() - 1).findViewById(R.id.button_save_search).performClick();
            AlertDialog name = (AlertDialog) shownDialog();
            ((EditText) name.findViewById(R.id.edit_text_saved_search_name)).setText("Valencia rooms");
            name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Excluding the name dialog keeps it from satisfying the wait while it is still the
            // latest dialog.
            assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != name && ShadowDialog.getLatestDialog() != null
                    && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(results.getString(R.string.you_reached_your_saved_search_limit))));
            // The server stored no search for the account.
            assertTrue(api.state().user("r3@rooms.example").savedSearches.isEmpty());
            assertFalse(results.isFinishing());
        } finally {
            api.state().savedSearchLimit = 10;
        }
    }
}
