package com.evdara.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.data.remote.entity.CoverPictureRemote;
import com.evdara.data.remote.entity.EnrichedMonthlyPriceRemote;
import com.evdara.data.remote.entity.review.ReviewDetailRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionDataItemRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionRemote;
import com.evdara.data.remote.entity.roomcollections.SimplifiedUser;
import com.evdara.model.ListingFilter;
import com.evdara.model.CityPlace;
import com.evdara.model.SavedSearch;
import com.evdara.model.SortOrder2;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.savedsearches.SavedSearchesActivity;
import com.evdara.presentation.search.SearchFiltersActivity;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import android.app.Dialog;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import com.evdara.presentation.search.SearchPlaceActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.testing.AppRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search and discovery jobs (C1 to C9), each from a seeker's session against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobsTest extends AppRun.WithApi {

    /** The rooms a lister has listed. */
    @BeforeClass
    public static void listRooms() {
        Seeker.listRoom(api, 101, "Sunny room in Gracia", "Barcelona", 450, 41.40, 2.15);
        Seeker.listRoom(api, 102, "Quiet room near the beach", "Barcelona", 380, 41.38, 2.19);
        Seeker.listRoom(api, 103, "Room by Retiro park", "Madrid", 500, 40.41, -3.68);
    }

    private static Intent next(Activity activity) {
        assertTrue(AppRun.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** C1: the search home lists the cities that have rooms, a room collection and the pending-review banner. */
    @Test
    public void searchHomeShowsCitiesCollectionsAndPendingReview() throws Exception {
        Intent intent = AppRun.signUp("c1@rooms.example");
        api.state().user("c1@rooms.example").pendingReviews.add(new ReviewDetailRemote(7, "https://reviews.example/7"));
        api.state().collections.add(new RoomCollectionRemote("near-beach", "Rooms near the beach", null, null,
                Collections.singletonList(new RoomCollectionDataItemRemote(102, "Quiet room near the beach", false, false,
                        41.38, 2.19, new SimplifiedUser(1, "Lia", 30, "good"), new EnrichedMonthlyPriceRemote(null, 380, "EUR", false),
                        new CoverPictureRemote("https://pictures.example/102.jpg")))));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        try {
            assertTrue(Seeker.showsText(home, "Barcelona"));
            assertTrue(Seeker.showsText(home, "Rooms near the beach"));
            AppRun.writeScreen(home, "search-home");
            assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_view_cities_top)).getAdapter().getItemCount());
            assertTrue(AppRun.shown(home, R.id.view_review_pending));
        } finally {
            api.state().collections.clear();
        }
    }

    /** C2: the search field opens the place search; typing asks the Places replacement; a pick is returned. */
    @Test
    public void placeSearchAutocompletesAndReturnsThePlace() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c2@rooms.example"));
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.button_search_input)));
        home.findViewById(R.id.button_search_input).performClick();
        Intent intent = next(home);
        assertEquals(SearchPlaceActivity.class.getName(), intent.getComponent().getClassName());
        SearchPlaceActivity place = Robolectric.buildActivity(SearchPlaceActivity.class, intent).setup().get();
        ((EditText) place.findViewById(R.id.edit_text_autocomplete)).setText("Barc");
        assertTrue(Seeker.showsText(place, "Barcelona"));
        AppRun.writeScreen(place, "search-place");
        RecyclerView suggestions = place.findViewById(R.id.recycler_view_autocomplete_places);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(place.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        ListingFilter picked = (ListingFilter) shadowOf(place).getResultIntent().getSerializableExtra(SearchPlaceActivity.SEARCH_EXTRA_PLACE);
        assertEquals("Barcelona", picked.getQuery().value());

        // The pick is kept as a recent search: the place search lists it next time.
        home.findViewById(R.id.button_search_input).performClick();
        SearchPlaceActivity again = Robolectric.buildActivity(SearchPlaceActivity.class, next(home)).setup().get();
        assertTrue(Seeker.showsText(again, "Barcelona, Spain"));
        assertTrue(AppRun.shown(again, R.id.recycler_view_searches));
    }

    /** Opens the results of a top city of the search home, as a seeker taps it. */
    private static SearchResultsActivity openCityResults(MainActivity home) {
        assertTrue(Seeker.showsText(home, "Barcelona"));
        RecyclerView cities = home.findViewById(R.id.recycler_view_cities_top);
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = next(home);
        assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
    }

    private static int indexOf(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).indexOf(text);
    }

    /** C3: a top city opens the results for that city: its rooms only, as the stand-in computed them. */
    @Test
    public void cityOpensItsSearchResults() throws Exception {
        SearchResultsActivity results = openCityResults(AppRun.home(AppRun.signUp("c3@rooms.example")));
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
        List<String> texts = AppRun.writeScreen(results, "search-results");
        assertTrue(texts.toString(), texts.contains("Quiet room near the beach"));
        assertFalse(texts.contains("Room by Retiro park"));
    }

    /** C4: the filters screen sorts by price, low to high; the results come back in that order. */
    @Test
    public void filtersSortTheResultsByPrice() throws Exception {
        SearchResultsActivity results = openCityResults(AppRun.home(AppRun.signUp("c4@rooms.example")));
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
        results.findViewById(R.id.filters_bar).performClick();
        Intent intent = next(results);
        assertEquals(SearchFiltersActivity.class.getName(), intent.getComponent().getClassName());
        SearchFiltersActivity filters = Robolectric.buildActivity(SearchFiltersActivity.class, intent).setup().get();
        AppRun.writeScreen(filters, "search-filters");
        filters.findViewById(R.id.radio_button_sort_by_price_low_to_high).performClick();
        filters.findViewById(R.id.button_filters_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        Intent chosen = shadowOf(filters).getResultIntent();
        assertEquals("cheapest", ((SortOrder2) chosen.getSerializableExtra("SearchFiltersActivity.EXTRA_SORT_BY")).getValue());

        shadowOf(results).receiveResult(intent, Activity.RESULT_OK, chosen);
        assertTrue(AppRun.waitUntil(() -> indexOf(results, "Quiet room near the beach") >= 0
                && indexOf(results, "Quiet room near the beach") < indexOf(results, "Sunny room in Gracia")));
    }

    /** C5: a search saved from the results is offered on the place search and listed, opened and deleted on the saved searches screen. */
    @Test
    public void savedSearchIsListedThenDeleted() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c5@rooms.example"));
        SearchResultsActivity results = openCityResults(home);
        RecyclerView chips = results.findViewById(R.id.recycler_view_filters);
        assertTrue(AppRun.waitUntil(() -> chips.getChildCount() > 0));
        chips.getChildAt(chips.getChildCount() - 1).findViewById(R.id.button_save_search).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        androidx.appcompat.app.AlertDialog name = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edit_text_saved_search_name)).setText("Barcelona rooms");
        name.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        List<JsonObject> saved = api.state().user("c5@rooms.example").savedSearches;
        assertTrue(AppRun.waitUntil(() -> saved.size() == 1));
        assertEquals("Barcelona rooms", saved.get(0).get("name").getAsString());

        // The place search lists it above the recent searches; a tap returns it.
        home.findViewById(R.id.button_search_input).performClick();
        SearchPlaceActivity place = Robolectric.buildActivity(SearchPlaceActivity.class, next(home)).setup().get();
        assertTrue(Seeker.showsText(place, "Barcelona rooms"));
        ((RecyclerView) place.findViewById(R.id.recycler_view_searches)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Barcelona rooms", ((SavedSearch) shadowOf(place).getResultIntent()
                .getSerializableExtra(SearchPlaceActivity.SEARCH_EXTRA_SAVED_SEARCH)).getName());

        home.findViewById(R.id.button_saved_searches).performClick();
        Intent intent = next(home);
        assertEquals(SavedSearchesActivity.class.getName(), intent.getComponent().getClassName());
        SavedSearchesActivity list = Robolectric.buildActivity(SavedSearchesActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(list, "Barcelona rooms"));
        AppRun.writeScreen(list, "saved-searches");
        RecyclerView rows = list.findViewById(R.id.recycler_view_saved_search_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_arrow).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        SavedSearch opened = (SavedSearch) shadowOf(list).getResultIntent().getSerializableExtra(SavedSearchesActivity.Companion.getSavedSearchExtra());
        assertEquals("Barcelona rooms", opened.getName());

        list = Robolectric.buildActivity(SavedSearchesActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(list, "Barcelona rooms"));
        rows = list.findViewById(R.id.recycler_view_saved_search_list);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        SavedSearchesActivity shown = list;
        assertTrue(AppRun.waitUntil(() -> shown.findViewById(R.id.action_remove_saved_searches) != null));
        shown.findViewById(R.id.action_remove_saved_searches).performClick();
        assertTrue(AppRun.waitUntil(saved::isEmpty));
    }

    /** C6: seeker preferences from the search home: a budget typed is kept, Continue opens the suggested search. */
    @Test
    public void seekerPreferencesKeepTheBudgetAndOpenTheSuggestedSearch() throws Exception {
        Intent intent = AppRun.signUp("c6@rooms.example");
        JsonObject location = new JsonObject();
        location.addProperty("q", "Barcelona, Spain");
        location.addProperty("place_id", "standin-barcelona");
        JsonObject preferences = new JsonObject();
        preferences.add("location", location);
        api.state().user("c6@rooms.example").seekerPreferences = preferences;
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.button_search_preferences)));
        home.findViewById(R.id.button_search_preferences).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(dialog.getWindow().getDecorView()).contains("Barcelona, Spain")));
        ((TextView) dialog.findViewById(R.id.text_budget)).setText("400");
        assertTrue(AppRun.waitUntil(() -> api.state().user("c6@rooms.example").seekerPreferences.has("budget")));
        assertEquals(400, api.state().user("c6@rooms.example").seekerPreferences.get("budget").getAsInt());
        // Lets the app take in the answer: the preferences saved, with their suggested search.
        long answered = System.currentTimeMillis() + 1500;
        AppRun.waitUntil(() -> System.currentTimeMillis() > answered);

        dialog.findViewById(R.id.button_continue).performClick();
        Intent opened = next(home);
        assertEquals(SearchResultsActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, opened).setup().get();
        assertTrue(Seeker.showsText(results, "Quiet room near the beach"));
        assertFalse(AppRun.texts(results.getWindow().getDecorView()).contains("Sunny room in Gracia"));
    }

    /** C7: the city picker of the seeker preferences autocompletes and returns the picked city. */
    @Test
    public void cityPickerReturnsThePickedCity() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c7@rooms.example"));
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.button_search_preferences)));
        home.findViewById(R.id.button_search_preferences).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_location).performClick();
        Intent intent = next(home);
        assertEquals(CityPickerActivity.class.getName(), intent.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, intent).setup().get();
        ((EditText) picker.findViewById(R.id.edit_text_autocomplete)).setText("Mad");
        assertTrue(Seeker.showsText(picker, "Madrid"));
        AppRun.writeScreen(picker, "city-picker");
        RecyclerView suggestions = picker.findViewById(R.id.recycler_view_autocomplete_places);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppRun.waitUntil(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityPlace city = (CityPlace) shadowOf(picker).getResultIntent().getSerializableExtra("EXTRA_CITY_PLACE");
        assertEquals("Madrid", city.getCity());
    }

    /**
     * C8: the Favorites tab of a new account shows the empty state; a room favourited from its detail
     * is then kept by the API and listed on the tab.
     */
    @Test
    public void roomFavouritedFromItsDetailIsListedOnTheFavoritesTab() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c8@rooms.example"));
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().size() > 0));
        tabs.setSelectedItemId(R.id.action_favorites);
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.view_favorite_rooms_empty_state)));

        new ScreenNavigator(home).openRoomDetailById(null, 102);
        Intent intent = next(home);
        assertEquals(RoomDetailActivity.class.getName(), intent.getComponent().getClassName());
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(detail, "Quiet room near the beach"));
        detail.findViewById(R.id.view_favorite).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().user("c8@rooms.example").favorites.size() == 1));
        assertTrue(Seeker.showsText(detail, detail.getString(R.string.room_favorite_saved)));

        tabs.setSelectedItemId(R.id.action_search);
        tabs.setSelectedItemId(R.id.action_favorites);
        assertTrue(Seeker.showsText(home, "Quiet room near the beach"));
        assertTrue(AppRun.shown(home, R.id.recycler_view_favorites));
        AppRun.writeScreen(home, "favorites");
    }

    /** C9: the suggested rooms of a conversation's room: the other rooms of its city. */
    @Test
    public void suggestedRoomsShowTheOtherRoomsOfTheCity() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c9@rooms.example"));
        new ScreenNavigator(home).openSuggestedRooms(101, 9);
        Intent intent = next(home);
        assertEquals(SuggestedRoomsActivity.class.getName(), intent.getComponent().getClassName());
        SuggestedRoomsActivity suggested = Robolectric.buildActivity(SuggestedRoomsActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(suggested, "Quiet room near the beach"));
        List<String> texts = AppRun.writeScreen(suggested, "suggested-rooms");
        assertTrue(texts.toString(), texts.contains("lister"));
        assertFalse(texts.contains("Sunny room in Gracia"));
        assertFalse(texts.contains("Room by Retiro park"));

        // "New search" opens the results around the conversation's room (read with GET /v1/rooms/101).
        assertTrue(AppRun.waitUntil(() -> {
            suggested.findViewById(R.id.button_launch_new_search).performClick();
            return shadowOf(suggested).peekNextStartedActivity() != null;
        }));
        Intent search = shadowOf(suggested).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), search.getComponent().getClassName());
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, search).setup().get();
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
    }
}
