package com.evdara.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdara.data.remote.entity.CoverPictureRemote;
import com.evdara.data.remote.entity.EnrichedMonthlyPriceRemote;
import com.evdara.data.remote.entity.review.ReviewDetailRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionDataItemRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionRemote;
import com.evdara.data.remote.entity.roomcollections.SimplifiedUser;
import com.evdara.model.ListingFilter;
import com.evdara.model.CityPlace;
import com.evdara.model.SavedSearch;
import com.evdara.model.SortOption;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.inbox.InboxTest;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.savedsearches.SavedSearchesActivity;
import com.evdara.presentation.search.SearchFiltersActivity;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.evdara.stub.api.ApiState;
import com.evdara.stub.api.InboxSocket;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.evdara.presentation.iconswitch.IconSwitch;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search and discovery jobs, each from a seeker's session against the API stand-in. */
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

    /** The search home lists the cities that have rooms, a room collection and the pending-review banner. */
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

    /** The search field opens the place search; typing asks the Places replacement; a pick is returned. */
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
        assertTitleOverSubtitle(suggestions);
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

    /** A place suggestion row shows the place's name first, then the rest of its address; each row is as high as its lines, so two or more show at once. */
    private static void assertTitleOverSubtitle(RecyclerView suggestions) {
        View row = suggestions.findViewHolderForAdapterPosition(0).itemView;
        TextView title = row.findViewById(R.id.text_place_title);
        assertTrue(title.getText().length() > 0 && title.getHeight() > 0);
        assertTrue(title.getBottom() <= row.findViewById(R.id.text_place_subtitle).getTop());
        assertTrue(AppRun.texts(suggestions).toString(), suggestions.getChildCount() >= 2
                && suggestions.getChildAt(1).getTop() >= row.getBottom() && suggestions.getChildAt(1).getBottom() <= suggestions.getHeight());
    }

    /** Whether the text is drawn in a light colour, readable on the blue results bar. */
    private static boolean light(TextView text) {
        return Color.luminance(text.getCurrentTextColor()) > 0.8f;
    }

    /** Opens the results of a top city of the search home, as a seeker taps it. */
    public static SearchResultsActivity openCityResults(MainActivity home, String city) {
        // The top cities scroll sideways: a user swipes until the city shows.
        RecyclerView cities = home.findViewById(R.id.recycler_view_cities_top);
        int[] next = {0};
        assertTrue(city, AppRun.waitUntil(() -> AppRun.texts(cities).contains(city)
                || (cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0
                && scrolled(cities, next[0]++ % cities.getAdapter().getItemCount()))));
        Seeker.tap(home, city);
        Intent intent = next(home);
        assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
    }

    private static boolean scrolled(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return false;
    }

    private static int indexOf(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).indexOf(text);
    }

    /** A top city opens the results for that city: its rooms only, as the stand-in computed them; the list/map switch shows them as cards on the map. */
    @Test
    public void cityOpensItsSearchResults() throws Exception {
        SearchResultsActivity results = openCityResults(AppRun.home(AppRun.signUp("c3@rooms.example")), "Barcelona");
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
        List<String> texts = AppRun.writeScreen(results, "search-results");
        assertTrue(texts.toString(), texts.contains("Quiet room near the beach"));
        // The bar's place and its Filters read light on its blue.
        ViewGroup filtersBar = results.findViewById(R.id.filters_bar);
        assertEquals("Barcelona", ((TextView) results.findViewById(R.id.text_address)).getText().toString());
        assertTrue(light(results.findViewById(R.id.text_address)) && light((TextView) filtersBar.getChildAt(0)));
        assertFalse(texts.contains("Room by Retiro park"));
        // Once the rooms have loaded, the pull-to-refresh circle has stopped.
        assertFalse(((SwipeRefreshLayout) results.findViewById(R.id.layout_swipe_refresh)).isRefreshing());
        // The first results bring the save-search tip: light text on a dark see-through backdrop; a tap closes it.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.writeScreen(tip.getWindow().getDecorView(), "save-search-tip").contains(results.getString(R.string.tip_save_search)));
        View backdrop = tip.findViewById(R.id.parent_tip_view);
        int colour = ((android.graphics.drawable.ColorDrawable) backdrop.getBackground()).getColor();
        assertTrue(Integer.toHexString(colour), android.graphics.Color.alpha(colour) > 0x40 && android.graphics.Color.alpha(colour) < 0xFF
                && android.graphics.Color.luminance(colour) < 0.2f);
        assertTrue(android.graphics.Color.luminance(((TextView) ((android.view.ViewGroup) backdrop).getChildAt(0)).getCurrentTextColor()) > 0.8f);
        backdrop.performClick();
        assertFalse(tip.isShowing());

        // The list/map switch shows its two sides in words, each a finger's size, the list chosen; a tap shows the map.
        IconSwitch toggle = (IconSwitch) ((Toolbar) results.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_filter).getActionView();
        assertEquals(java.util.Arrays.asList(results.getString(R.string.search_switch_list), results.getString(R.string.search_switch_map)), AppRun.texts(toggle));
        float finger = 48 * results.getResources().getDisplayMetrics().density;
        for (int side = 0; side < 2; side++) {
            assertTrue(toggle.getChildAt(side).getWidth() >= finger && toggle.getChildAt(side).getHeight() >= finger);
        }
        assertTrue(toggle.getChildAt(0).isSelected() && !toggle.getChildAt(1).isSelected());
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(toggle.getChildAt(1).isSelected() && !toggle.getChildAt(0).isSelected());
        assertTrue(AppRun.waitUntil(() -> !AppRun.shown(results, R.id.layout_swipe_refresh) && AppRun.shown(results, R.id.viewpager_rooms_map)));

        // The map draws nothing here (no Play services); its cards of the rooms do: the image, beside it the texts one under another.
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
        AppRun.writeScreen(results, "search-results-map");
        ViewPager cards = results.findViewById(R.id.viewpager_rooms_map);
        View card = ((ViewGroup) cards.getChildAt(0)).getChildAt(0);
        assertTrue(card.getHeight() > 0 && card.getHeight() <= cards.getHeight() && cards.getHeight() < ((View) cards.getParent().getParent()).getHeight() / 4);
        assertTrue(card.findViewById(R.id.image_room).getRight() <= card.findViewById(R.id.layout_content).getLeft());
        AppRun.assertReadingOrder(card, R.id.text_headline, R.id.text_subheading, R.id.text_extra_info);
        // Nothing left of the hidden list covers the card: the screen draws its image.
        View image = card.findViewById(R.id.image_room);
        View screen = results.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        int[] at = new int[2];
        image.getLocationInWindow(at);
        assertNotEquals(Color.WHITE, drawn.getPixel(at[0] + image.getWidth() / 2, at[1] + image.getHeight() / 2));
    }

    /** The filters screen sorts by price, low to high; the results come back in that order. */
    @Test
    public void filtersSortTheResultsByPrice() throws Exception {
        SearchResultsActivity results = openCityResults(AppRun.home(AppRun.signUp("c4@rooms.example")), "Barcelona");
        assertTrue(Seeker.showsText(results, "Sunny room in Gracia"));
        Intent chosen = applyFilter(results, R.id.radio_button_sort_by_price_low_to_high);
        assertEquals("cheapest", ((SortOption) chosen.getSerializableExtra("SearchFiltersActivity.EXTRA_SORT_BY")).getValue());
        assertTrue(AppRun.waitUntil(() -> indexOf(results, "Quiet room near the beach") >= 0
                && indexOf(results, "Quiet room near the beach") < indexOf(results, "Sunny room in Gracia")));
    }

    /** Opens the filters from the results, taps the option, applies them and hands the choice back to the results; returns it. */
    private static Intent applyFilter(SearchResultsActivity results, int option) throws Exception {
        results.findViewById(R.id.filters_bar).performClick();
        Intent intent = next(results);
        assertEquals(SearchFiltersActivity.class.getName(), intent.getComponent().getClassName());
        SearchFiltersActivity filters = Robolectric.buildActivity(SearchFiltersActivity.class, intent).setup().get();
        AppRun.writeScreen(filters, "search-filters");
        // A finger's tap: the view is pressed while it clicks (the stay boxes take only pressed changes).
        filters.findViewById(option).setPressed(true);
        filters.findViewById(option).performClick();
        filters.findViewById(R.id.button_filters_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        Intent chosen = shadowOf(filters).getResultIntent();
        shadowOf(results).receiveResult(intent, Activity.RESULT_OK, chosen);
        return chosen;
    }

    /** Saves the search of a city's results for a stay length (its box on the filters) under the name, from the save button at the end of the results' filter bar, then goes back. */
    private static void saveSearch(MainActivity home, String city, int stay, String name) throws Exception {
        SearchResultsActivity results = openCityResults(home, city);
        applyFilter(results, stay);
        RecyclerView chips = results.findViewById(R.id.recycler_view_filters);
        // The save button ends the chips, once they show the filter: a user scrolls to it.
        View[] save = new View[1];
        assertTrue(AppRun.waitUntil(() -> chips.getChildCount() > 0 && chips.getAdapter() != null
                && !scrolled(chips, chips.getAdapter().getItemCount() - 1)
                && (save[0] = chips.getChildAt(chips.getChildCount() - 1).findViewById(R.id.button_save_search)) != null));
        Dialog before = ShadowDialog.getLatestDialog();
        save[0].performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Its title and what saving does, over the name field with its hint.
        List<String> texts = AppRun.writeScreen(dialog.getWindow().getDecorView(), "save-search");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(home.getString(R.string.save_search), home.getString(R.string.tip_save_search))));
        EditText field = dialog.findViewById(R.id.edit_text_saved_search_name);
        assertEquals(home.getString(R.string.save_search_name_hint), field.getHint().toString());
        field.setText(name);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        back(home, results);
    }

    /** The screen that the home started is left with Back: the home hears it ended with no result. */
    private static void back(MainActivity home, Activity screen) {
        shadowOf(home).receiveResult(screen.getIntent(), Activity.RESULT_CANCELED, null);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppRun.texts(rows));
    }

    /**
     * Two searches saved from their results, for a short and a long stay, are offered on the place
     * search and listed with their stay lengths on the saved searches screen; one opens its results
     * from the home, then both are deleted together.
     */
    @Test
    public void savedSearchesAreListedOpenedAndDeletedTogether() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppRun.signUp("c5@rooms.example")).setup();
        MainActivity home = controller.get();
        saveSearch(home, "Barcelona", R.id.checkbox_short_stay, "Barcelona rooms");
        saveSearch(home, "Madrid", R.id.checkbox_long_stay, "Madrid rooms");
        List<JsonObject> saved = api.state().user("c5@rooms.example").savedSearches;
        assertTrue(AppRun.waitUntil(() -> saved.size() == 2));
        assertEquals("Barcelona rooms", saved.get(0).get("name").getAsString());

        // The place search offers both above the recent searches.
        home.findViewById(R.id.button_search_input).performClick();
        SearchPlaceActivity place = Robolectric.buildActivity(SearchPlaceActivity.class, next(home)).setup().get();
        assertTrue(Seeker.showsText(place, "Madrid rooms") && Seeker.showsText(place, "Barcelona rooms"));
        back(home, place);

        // The saved searches screen lists both; the arrow of one returns it to the home, which opens its results.
        home.findViewById(R.id.button_saved_searches).performClick();
        Intent intent = next(home);
        controller.pause().stop();
        SavedSearchesActivity list = Robolectric.buildActivity(SavedSearchesActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(list, "Madrid rooms") && Seeker.showsText(list, "Barcelona rooms"));
        AppRun.writeScreen(list, "saved-searches");
        RecyclerView searches = list.findViewById(R.id.recycler_view_saved_search_list);
        assertTrue(AppRun.texts(row(searches, "Barcelona rooms")).toString().contains(" · " + list.getString(R.string.search_home_length_options_short_stay)));
        assertTrue(AppRun.texts(row(searches, "Madrid rooms")).toString().contains(" · " + list.getString(R.string.search_home_length_options_long_stay)));
        row(searches, "Madrid rooms").findViewById(R.id.image_arrow).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        controller.restart().resume();
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, AppRun.started(SearchResultsActivity.class)).setup().get();
        assertTrue(Seeker.showsText(results, "Room by Retiro park"));
        // The subtitle names the saved search's stay length in plain words, light on the blue bar.
        assertTrue(AppRun.writeScreen(results, "saved-search-results").toString().contains("Long stays"));
        assertTrue(light(row(results.findViewById(R.id.recycler_view_filters), "Long stays").findViewById(R.id.text_filter)));
        assertFalse(AppRun.texts(results.getWindow().getDecorView()).contains("Sunny room in Gracia"));
        // The chip leaves room for the save button on the bar, and its white cross removes the filter.
        RecyclerView chips = results.findViewById(R.id.recycler_view_filters);
        View save = chips.findViewById(R.id.button_save_search);
        assertTrue(save != null && save.isShown() && ((View) save.getParent()).getLeft() < chips.getWidth());
        View cross = row(chips, "Long stays").findViewById(R.id.button_remove_filter);
        assertTrue(cross.isShown() && cross.getWidth() > 0 && AppRun.drawsColour(cross, Color.WHITE));
        cross.performClick();
        assertTrue(AppRun.waitUntil(() -> !AppRun.texts(chips).contains("Long stays")));
        AppRun.writeScreen(results, "saved-search-filter-removed");

        // A long press selects one, a tap the other; the action mode deletes both.
        home.findViewById(R.id.button_saved_searches).performClick();
        SavedSearchesActivity again = Robolectric.buildActivity(SavedSearchesActivity.class, next(home)).setup().get();
        assertTrue(Seeker.showsText(again, "Madrid rooms"));
        RecyclerView rows = again.findViewById(R.id.recycler_view_saved_search_list);
        row(rows, "Barcelona rooms").performLongClick();
        assertTrue(AppRun.waitUntil(() -> again.findViewById(R.id.action_remove_saved_searches) != null));
        row(rows, "Madrid rooms").findViewById(R.id.image_arrow).performClick();
        again.findViewById(R.id.action_remove_saved_searches).performClick();
        assertTrue(AppRun.waitUntil(saved::isEmpty));
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(again, R.id.view_saved_search_list_empty)));
    }

    /** Seeker preferences from the search home: the loaded form is shown uncovered, who moves in and a budget typed are kept, Continue opens the suggested search. */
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
        // Loaded, the form is no longer covered by the progress view.
        assertFalse(AppRun.shown(dialog.getWindow().getDecorView(), R.id.view_progress));
        AppRun.writeScreen(dialog.getWindow().getDecorView(), "seeker-preferences");
        // "Me and others" offers who moves in: the drop-down lists the options only, its hint row collapsed.
        dialog.findViewById(R.id.radio_button_move_other_and_me).performClick();
        Spinner who = dialog.findViewById(R.id.spinner_move_other_and_me);
        assertTrue(AppRun.waitUntil(who::isShown));
        who.performClick();
        View dropDown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.writeScreen(dropDown, "who-moves-dropdown");
        ListView options = (ListView) (dropDown instanceof ListView ? dropDown : ((ViewGroup) dropDown).getChildAt(0));
        String hint = home.getString(R.string.onboarding_preferences_seeker_who_with);
        int offered = 0;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            assertEquals(option.getText().toString(), hint.equals(option.getText().toString()), option.getHeight() == 0);
            offered += option.getHeight() > 0 ? 1 : 0;
        }
        assertEquals(3, offered);
        options.performItemClick(options.getChildAt(1), 1, options.getItemIdAtPosition(1));
        assertEquals(options.getItemAtPosition(1), who.getSelectedItem());
        assertTrue(AppRun.writeScreen(dialog.getWindow().getDecorView(), "seeker-preferences-who").contains(who.getSelectedItem().toString()));
        // Kept as a group of friends (code 4) before the budget is typed: each change sends the whole form.
        JsonObject[] kept = new JsonObject[1];
        assertTrue(AppRun.waitUntil(() -> (kept[0] = api.state().user("c6@rooms.example").seekerPreferences).has("move_in_group")
                && kept[0].get("move_in_group").isJsonPrimitive() && kept[0].get("move_in_group").getAsInt() == 4));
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

    /** The city picker of the seeker preferences autocompletes and returns the picked city. */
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
        ((EditText) picker.findViewById(R.id.edit_text_autocomplete)).setText("Spain");
        assertTrue(Seeker.showsText(picker, "Madrid"));
        AppRun.writeScreen(picker, "city-picker");
        RecyclerView suggestions = picker.findViewById(R.id.recycler_view_autocomplete_places);
        assertTitleOverSubtitle(suggestions);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppRun.waitUntil(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityPlace city = (CityPlace) shadowOf(picker).getResultIntent().getSerializableExtra("EXTRA_CITY_PLACE");
        assertEquals("Madrid", city.getCity());
    }

    /** Opens the room from its city's results and marks it a favourite on its detail. */
    private static void favourite(MainActivity home, String city, String title) {
        SearchResultsActivity results = openCityResults(home, city);
        Seeker.tap(results, title);
        Intent intent = next(results);
        assertEquals(RoomDetailActivity.class.getName(), intent.getComponent().getClassName());
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, intent).setup().get();
        assertTrue(Seeker.showsText(detail, title));
        detail.findViewById(R.id.view_favorite).performClick();
        assertTrue(Seeker.showsText(detail, detail.getString(R.string.room_favorite_saved)));
    }

    /**
     * The Favorites tab of a new account shows the empty state, whose button opens the search; three
     * rooms favourited from their details (reached from their cities' results) are kept by the API and all
     * listed on the tab; one opened from the tab says it is saved, and its button removes it from the API and the tab;
     * the heart of a row on the tab removes that one too, and the tab lists the last; each row names its
     * lister, with the age her birth date gives.
     */
    @Test
    public void roomsFavouritedFromTheirDetailsAreListedOnTheFavoritesTab() throws Exception {
        MainActivity home = AppRun.home(AppRun.signUp("c8@rooms.example"));
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().size() > 0));
        tabs.setSelectedItemId(R.id.action_favorites);
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(home, R.id.view_favorite_rooms_empty_state)));
        // Its picture, two texts and labelled button, one under another; the button opens the search.
        List<String> texts = AppRun.writeScreen(home, "favorites-empty");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(home.getString(R.string.favorites_empty_title),
                home.getString(R.string.favorites_empty_description), home.getString(R.string.favorites_empty_search))));
        View empty = home.findViewById(R.id.view_favorite_rooms_empty_state);
        AppRun.assertReadingOrder(empty, R.id.image, R.id.text_title, R.id.text_description, R.id.button_go_to_search);
        empty.findViewById(R.id.button_go_to_search).performClick();
        AppRun.started(SearchPlaceActivity.class);
        assertEquals(R.id.action_search, tabs.getSelectedItemId());

        favourite(home, "Barcelona", "Sunny room in Gracia");
        favourite(home, "Barcelona", "Quiet room near the beach");
        api.state().room(103).cover_picture = new com.evdara.data.remote.entity.PictureRemote(1, "http://img.example/103s.jpg",
                "http://img.example/103m.jpg", "http://img.example/103.jpg");
        favourite(home, "Madrid", "Room by Retiro park");
        assertTrue(AppRun.waitUntil(() -> api.state().user("c8@rooms.example").favorites.size() == 3));

        tabs.setSelectedItemId(R.id.action_favorites);
        RecyclerView favorites = home.findViewById(R.id.recycler_view_favorites);
        assertTrue(AppRun.waitUntil(() -> favorites.isShown() && favorites.getAdapter().getItemCount() == 3));
        assertTrue(Seeker.showsText(home, "Room by Retiro park"));
        AppRun.writeScreen(home, "favorites");
        // Each row's heart stands at the top end of its photo, the page dots at its bottom.
        View row = row(favorites, "Room by Retiro park"), photo = row.findViewById(R.id.images_room_viewpager);
        View heart = row.findViewById(R.id.view_favorite), dots = row.findViewById(R.id.images_room_indicator);
        assertTrue(heart.getWidth() > 0 && ((android.widget.ImageView) heart.findViewById(R.id.image_icon)).getDrawable() != null);
        int[] photoAt = new int[2], heartAt = new int[2], dotsAt = new int[2];
        photo.getLocationInWindow(photoAt);
        heart.getLocationInWindow(heartAt);
        dots.getLocationInWindow(dotsAt);
        assertEquals(photoAt[1], heartAt[1]);
        assertEquals(photoAt[0] + photo.getWidth(), heartAt[0] + heart.getWidth());
        assertEquals(photoAt[1] + photo.getHeight(), dotsAt[1] + dots.getHeight());
        assertTrue(dots.getWidth() > 0 && dots.getHeight() > 0);

        Seeker.tap(home, "Room by Retiro park");
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, next(home)).setup().get();
        assertTrue(Seeker.showsText(detail, detail.getString(R.string.room_favorite_saved)));
        AppRun.writeScreen(detail, "favorite-detail");
        detail.findViewById(R.id.view_favorite).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().user("c8@rooms.example").favorites.size() == 2));
        assertTrue(Seeker.showsText(detail, detail.getString(R.string.room_favorite_not_saved)));
        back(home, detail);
        // The lister raises the rent of the room in Gracia (as the lister's app saves it): the tab, read again, shows the new rent.
        String token = Seeker.token(api, "lister@rooms.example");
        Seeker.call(api, "PUT", "v1/rooms/101", "{\"prices_attributes\": [{\"price\": 585, \"currency\": \"EUR\", \"price_type\": 3}]}", token);
        tabs.setSelectedItemId(R.id.action_search);
        tabs.setSelectedItemId(R.id.action_favorites);
        assertTrue(AppRun.waitUntil(() -> favorites.isShown() && favorites.getAdapter().getItemCount() == 2));
        assertFalse(AppRun.texts(favorites).contains("Room by Retiro park"));
        assertTrue(AppRun.texts(favorites).toString(), AppRun.texts(favorites).contains("585€/month"));

        // The heart of a row on the tab removes that favourite from the API and the list shows the other.
        AppRun.writeScreen(home, "favorites-two");
        row(favorites, "Quiet room near the beach").findViewById(R.id.view_favorite).performClick();
        assertTrue(AppRun.waitUntil(() -> favorites.getAdapter().getItemCount() == 1));
        assertEquals(java.util.Arrays.asList(101), api.state().user("c8@rooms.example").favorites.stream()
                .map(f -> f.getId()).collect(java.util.stream.Collectors.toList()));
        List<String> left = AppRun.writeScreen(home, "favorites-heart-removed");
        assertTrue(left.toString(), left.contains("Sunny room in Gracia") && !left.contains("Quiet room near the beach"));

        // Each row shows its lister as the account stands: Nerea lists a room, then her app saves her birth date
        // (35 years and a month ago); the lister of the room in Gracia has given none (the app reads no age as 0).
        Seeker.call(api, "POST", "v1/account/registration", "{\"email\":\"nerea@rooms.example\",\"password\":\"Secret123\"}", null);
        com.evdara.data.remote.entity.RoomRemote malasana = Seeker.listRoom(api, 104, "Bright room in Malasana", "Madrid", 420, 40.43, -3.70);
        api.state().user("lister@rooms.example").rooms.remove(malasana);
        api.state().user("nerea@rooms.example").rooms.add(malasana);
        String nerea = Seeker.token(api, "nerea@rooms.example");
        Seeker.call(api, "PUT", "v1/me", "{\"first_name\": \"Nerea\", \"birth_date\": \""
                + java.time.LocalDate.now().minusYears(35).minusMonths(1) + "T00:00:00Z\"}", nerea);
        tabs.setSelectedItemId(R.id.action_search);
        favourite(home, "Madrid", "Bright room in Malasana");
        tabs.setSelectedItemId(R.id.action_favorites);
        assertTrue(AppRun.waitUntil(() -> favorites.isShown() && favorites.getAdapter().getItemCount() == 2));
        AppRun.writeScreen(home, "favorites-listers");
        assertTrue(AppRun.texts(favorites).toString(), AppRun.texts(row(favorites, "Bright room in Malasana")).contains("Nerea, 35"));
        assertTrue(AppRun.texts(favorites).toString(), AppRun.texts(row(favorites, "Sunny room in Gracia")).contains("lister, 0"));
    }

    /**
     * The lister declines the seeker's enquiry about a room; the conversation in the seeker's
     * Inbox then offers the suggested rooms: the other rooms of its city.
     */
    @Test
    public void aDeclinedEnquiryOffersTheOtherRoomsOfTheCityFromTheInbox() throws Exception {
        Intent start = AppRun.signUp("c9@rooms.example");
        ApiState.Conversation conversation = api.state().startConversation(api.state().user("c9@rooms.example"),
                api.state().user("lister@rooms.example"), api.state().room(101), "Is the room in Gracia free?", false);
        String token = Seeker.token(api, "lister@rooms.example");
        Seeker.call(api, "PUT", "v1/inbox/connections/" + conversation.id + "/leave", "{}", token);

        // The conversation loads once the inbox's web socket is open.
        InboxSocket socket = InboxSocket.start(api);
        System.setProperty("badi.socket.url", socket.url());
        try {
            openSuggestedRooms(start);
        } finally {
            System.clearProperty("badi.socket.url");
            socket.stop();
        }
    }

    private static void openSuggestedRooms(Intent start) throws Exception {
        MainActivity home = AppRun.home(start);
        InboxTest.openNewestRow(InboxTest.openInbox(home, "This room is no longer available. See similar rooms"));
        Intent chat = next(home);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ConversationActivity conversationScreen = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(conversationScreen, R.id.view_banner_suggested_rooms)));
        AppRun.writeScreen(conversationScreen, "conversation-declined");
        conversationScreen.findViewById(R.id.view_banner_suggested_rooms).performClick();
        Intent intent = next(conversationScreen);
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
