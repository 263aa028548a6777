package com.evdara.premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.overview.OverviewScoreView;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shows;
import static com.evdara.testing.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase jobs from a signed-in lister's session: the Plus plan, stand-alone boosting,
 * the boosting upsell, choosing the room. Plans come from the API stand-in; the Play Store
 * stand-in gives their product details and answers each purchase canceled, so no room gets a plan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumPurchaseTest extends AppRun.WithApi {

    /** The plans the API holds, in this order. */
    @Before
    public void addPlans() {
        api.state().plans.clear();
        api.state().plans.add(plan(31, 310, "boost_7_days", "standalone_boosting", "room_boost", "Boost for 7 days", "9,99 €", null));
        api.state().plans.add(plan(41, 410, "plus_30_days", "badi_matching", "room_viewers", "Plus for 30 days", "19,99 €", null));
        api.state().plans.add(plan(42, 420, "plus_accept", "badi_matching", "accept_match", "Plus to accept matches", "14,99 €",
                "upsell_badi_plus"));
        api.state().plans.add(plan(51, 510, "plus_and_boost", "upsell_badi_plus", "room_boost", "Plus and boost", "24,99 €", null));
    }

    /**
     * BillingRepository records one intent status at a time, under a flag of its companion that outlasts
     * the test; Robolectric drops the answer posted to the main looper when a test ends first, which
     * would leave every later status unrecorded. Each test starts with none in flight.
     */
    @Before
    public void noStatusInFlight() throws ReflectiveOperationException {
        java.lang.reflect.Field recording = com.evdara.billing.BillingRepository.class.getDeclaredField("isRecordingStatus");
        recording.setAccessible(true);
        recording.setBoolean(null, false);
    }

    static JsonObject plan(int id, int productId, String reference, String category, String capability, String title,
                           String price, String upsellCategory) {
        JsonObject plan = JsonParser.parseString("{\"display_data\":{\"price_data\":{\"vat\":\"VAT included\",\"pre_discount_value\":\"Was 29,99 €\"},"
                + "\"groups\":[{\"data\":[{\"name\":\"First in the search\","
                + "\"title\":\"First in the search\",\"type\":\"capability\"}]}],"
                + "\"additional_info\":{\"description\":\"Once, no subscription\"}}}").getAsJsonObject();
        plan.addProperty("id", id);
        plan.addProperty("product_id", productId);
        plan.addProperty("product_reference", reference);
        plan.addProperty("category", category);
        JsonObject display0 = plan.getAsJsonObject("display_data");
        display0.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                .addProperty("id", capability);
        JsonObject display = plan.getAsJsonObject("display_data");
        display.addProperty("title", title);
        display.addProperty("price", price);
        display.getAsJsonObject("price_data").addProperty("purchase_value", price);
        display.getAsJsonArray("groups").get(0).getAsJsonObject().addProperty("title", title);
        if (upsellCategory != null) {
            JsonObject upsell = new JsonObject();
            upsell.addProperty("plan_category", upsellCategory);
            plan.add("upsell_data", upsell);
        }
        return plan;
    }

    /** A lister with one published room; returns the room. */
    static RoomRemote lister(String email, int roomId) {
        AppRun.signUp(email);
        ApiState.User user = api.state().user(email);
        user.mode = "lister";
        user.role = "particular";
        RoomRemote room = new RoomRemote();
        room.id = roomId;
        room.title = "Sunny room in Gracia";
        room.owned = true;
        room.status = 1;
        user.rooms.add(room);
        return room;
    }

    /** Opens the home with a deep link, as a link or push tap does. */
    static void openDeepLink(String link) {
        Intent home = MainActivity.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK", new UriToRequestMapper().transform(Uri.parse(link)));
        Robolectric.buildActivity(MainActivity.class, home).setup();
    }

    /**
     * The boosting link shows the plan in reading order; a purchase stops unpaid after its intent. Once paid (the test's
     * own answer), the success dialog shows and Done leaves; opened again, the close leaves.
     */
    @Test
    public void boostingLinkShowsThePlanAndStopsUnpaidAfterTheIntent() throws Exception {
        RoomRemote room = lister("bea@rooms.example", 501);
        openDeepLink("https://badi.example/plans/boosting/501");
        Intent intent = AppRun.started(BoostingStandaloneActivity.class);
        BoostingStandaloneActivity activity = Robolectric.buildActivity(BoostingStandaloneActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(activity, "9,99 €")));
        List<String> texts = AppRun.writeScreen(activity, "boosting-standalone");
        assertEquals(Arrays.asList(activity.getString(R.string.boosting_standalone_title), "Boost for 7 days", "First in the search",
                "Was 29,99 €", "9,99 €", "VAT included", "Once, no subscription", activity.getString(R.string.continue_)), texts);
        assertFalse(AppRun.shown(activity, R.id.layout_progress));
        assertAtTopEnd(closeButton(activity.findViewById(R.id.toolbar)), activity.getWindow().getDecorView());
        AppRun.assertReadingOrder(activity.getWindow().getDecorView(), R.id.toolbar, R.id.text_title, R.id.text_capabilities_title,
                R.id.layout_capabilities, R.id.text_price, R.id.text_price_offer, R.id.text_vat_info, R.id.text_disclaimer, R.id.button_primary);

        View buy = activity.findViewById(R.id.button_primary);
        assertTrue(AppRun.waitUntil(buy::isShown));
        buy.performClick();
        ApiState.User user = api.state().user("bea@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.purchaseIntents.size() == 1));
        JsonObject recorded = user.purchaseIntents.values().iterator().next();
        assertEquals(310, recorded.get("product_id").getAsInt());
        assertEquals(501, recorded.get("resource_id").getAsInt());
        assertTrue(AppRun.waitUntil(() -> "user_canceled".equals(recorded.get("status").getAsString())));
        assertTrue(user.purchases.isEmpty());
        assertNull(room.plan_id);
        assertFalse(Boolean.TRUE.equals(room.premium));

        purchaseConsumed(activity.getPresenter());
        showsPurchaseSuccess(activity, "boosting-success", activity.getString(R.string.boost_success_screen_text));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        openDeepLink("https://badi.example/plans/boosting/501");
        BoostingStandaloneActivity again = Robolectric.buildActivity(BoostingStandaloneActivity.class,
                AppRun.started(BoostingStandaloneActivity.class)).setup().get();
        closeButton(again.findViewById(R.id.toolbar)).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /**
     * Turned while a dialog shows, each screen comes back: the dialog that the system rebuilds without the text and
     * action that the screen gave it closes itself. The boosting's success goes; the selector shows its empty state anew.
     */
    @Test
    public void dialogsRebuiltWhenTheScreenTurnsCloseThemselves() throws Exception {
        lister("gil@rooms.example", 502);
        openDeepLink("https://badi.example/plans/boosting/502");
        ActivityController<BoostingStandaloneActivity> boosting = Robolectric.buildActivity(BoostingStandaloneActivity.class,
                AppRun.started(BoostingStandaloneActivity.class)).setup();
        assertTrue(AppRun.waitUntil(() -> shows(boosting.get(), "9,99 €")));
        purchaseConsumed(boosting.get().getPresenter());
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        boosting.recreate();
        assertTrue(AppRun.waitUntil(() -> shows(boosting.get(), "9,99 €") && !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(boosting.get().isFinishing());

        tapOverviewPlusBanner("ines@rooms.example", new String[0]);
        BadiPlusActivity plus = Robolectric.buildActivity(BadiPlusActivity.class, AppRun.started(BadiPlusActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "19,99 €")));
        plus.findViewById(R.id.button_continue).performClick();
        ActivityController<PremiumRoomSelectorActivity> selector = Robolectric.buildActivity(PremiumRoomSelectorActivity.class,
                AppRun.started(PremiumRoomSelectorActivity.class)).setup();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getOwnerActivity() == selector.get() && ShadowDialog.getLatestDialog().isShowing()));
        selector.recreate();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().getOwnerActivity() == selector.get()
                && ShadowDialog.getLatestDialog().isShowing()));
        AppRun.settle(500);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.getOwnerActivity() == selector.get() && d.isShowing()).count());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_primary));
        assertTrue(selector.get().isFinishing());
    }

    /**
     * Play Billing's answer once a paid purchase is consumed, which its stand-in never gives: the test's own call on
     * the listener of the screen presenter's billing repository.
     */
    static void purchaseConsumed(Object presenter) throws ReflectiveOperationException {
        java.lang.reflect.Field billing = presenter.getClass().getDeclaredField("billingRepository");
        billing.setAccessible(true);
        ((com.evdara.billing.BillingRepository) billing.get(presenter)).getListener().onPurchaseConsumed();
    }

    /** The success dialog reads picture, title, description, Done, one under another; Done is tapped. */
    static void showsPurchaseSuccess(Activity owner, String screen, String description) throws Exception {
        String title = owner.getString(R.string.purchase_success_title);
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getOwnerActivity() == owner
                && ShadowDialog.getLatestDialog().isShowing()));
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList(title, description, window.getContext().getString(R.string.done)), AppRun.writeScreen(window, screen));
        AppRun.assertReadingOrder(window, R.id.image_header, R.id.text_title, R.id.text_description, R.id.button_primary);
        assertTrue(((android.widget.ImageView) window.findViewById(R.id.image_header)).getDrawable() != null);
        assertTrue(window.findViewById(R.id.button_primary).hasOnClickListeners());
        tap(window.findViewById(R.id.button_primary));
    }

    /** A close of about an icon's size at the top end of the view that holds it (a screen, a sheet). */
    static void assertAtTopEnd(View close, View within) {
        int[] at = new int[2];
        int[] top = new int[2];
        close.getLocationInWindow(at);
        within.getLocationInWindow(top);
        assertTrue(close.getWidth() < within.getWidth() / 4 && at[0] + close.getWidth() > top[0] + within.getWidth() * 3 / 4
                && at[1] - top[1] < within.getHeight() / 4);
    }

    /** The toolbar's close (navigation) button, which shows its icon. */
    public static View closeButton(Toolbar toolbar) {
        assertTrue(toolbar.getNavigationIcon() != null && toolbar.isShown());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no close button");
    }

    static JsonObject onlyIntent(String email) {
        ApiState.User user = api.state().user(email);
        assertTrue(AppRun.waitUntil(() -> user.purchaseIntents.size() == 1));
        return user.purchaseIntents.values().iterator().next();
    }

    /** The rooms a lister lists in the tests that buy for one. */
    static final String[] TWO_ROOMS = {"Sunny room in Gracia", "Quiet room in Sants"};

    /**
     * A lister with the listed rooms of those titles and the account's features (the matching model that shows
     * the Plus banner, and the others given) signs in; the overview's Plus banner is tapped. Returns the rooms.
     */
    static List<RoomRemote> tapOverviewPlusBanner(String email, String[] titles, String... features) {
        AppRun.signUp(email);
        ApiState.User user = api.state().user(email);
        user.mode = "lister";
        user.role = "particular";
        user.features.add("release_matching_model");
        user.features.addAll(Arrays.asList(features));
        for (String title : titles) {
            JsonObject draft = new JsonObject();
            draft.addProperty("title", title);
            api.state().listRoom(user, draft);
        }
        MainActivity main = AppRun.home(AppRun.signIn(email));
        ViewGroup sections = main.findViewById(R.id.layout_sections);
        assertTrue(AppRun.waitUntil(() -> plusBanner(sections) != null));
        plusBanner(sections).performClick();
        return user.rooms;
    }

    private static View plusBanner(ViewGroup sections) {
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            if (section instanceof OverviewScoreView && AppRun.texts(section)
                    .contains(section.getContext().getString(R.string.listing_overview_badi_plus_title))) {
                return section;
            }
        }
        return null;
    }

    /**
     * The room selector that the plan screen opened lists both rooms, its loading bars gone; the first
     * is tapped, then the second, which alone stays picked and is bought. The Play Store stand-in answers the purchase canceled: the intent says so, nothing is paid.
     */
    static PremiumRoomSelectorActivity buySecondRoomUnpaid(String email, List<RoomRemote> rooms, int productId, String screen) throws Exception {
        PremiumRoomSelectorActivity selector = Robolectric.buildActivity(PremiumRoomSelectorActivity.class,
                AppRun.started(PremiumRoomSelectorActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(selector, "Quiet room in Sants")));
        List<String> texts = AppRun.writeScreen(selector, screen);
        assertTrue(texts.toString(), texts.contains("Sunny room in Gracia"));
        assertFalse(AppRun.shown(selector, R.id.button_purchase));
        assertFalse(AppRun.shown(selector, R.id.layout_progress));
        assertFalse(AppRun.shown(selector, R.id.badi_view_progress));
        RecyclerView.LayoutManager list = ((RecyclerView) selector.findViewById(R.id.rv_badi_plus_rooms)).getLayoutManager();
        tap(list.findViewByPosition(0));
        assertTrue(AppRun.waitUntil(() -> list.findViewByPosition(0).isActivated()));
        tap(list.findViewByPosition(1));
        assertTrue(AppRun.waitUntil(() -> list.findViewByPosition(1).isActivated()));
        assertFalse(list.findViewByPosition(0).isActivated());
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(selector, R.id.button_purchase)));
        selector.findViewById(R.id.button_purchase).performClick();

        JsonObject recorded = onlyIntent(email);
        assertEquals(productId, recorded.get("product_id").getAsInt());
        assertEquals((int) rooms.get(1).id, recorded.get("resource_id").getAsInt());
        assertTrue(AppRun.waitUntil(() -> "user_canceled".equals(recorded.get("status").getAsString())));
        assertTrue(api.state().user(email).purchases.isEmpty());
        assertNull(rooms.get(1).plan_id);
        assertFalse(selector.isFinishing());
        AppRun.writeScreen(selector, screen + "-unpaid");
        return selector;
    }

    /**
     * The Plus plan (flag off) and choosing the room from the overview: the Plus banner shows the plan (one without a former price); Continue, with no room
     * known, picks the room. Once paid (the test's own answer), the selector's and the plan's success dialogs show.
     */
    @Test
    public void overviewPlusBannerShowsThePlanAndBuysForAPickedRoomUnpaid() throws Exception {
        api.state().plans.get(1).getAsJsonObject("display_data").getAsJsonObject("price_data").remove("pre_discount_value");
        List<RoomRemote> rooms = tapOverviewPlusBanner("pau@rooms.example", TWO_ROOMS);
        BadiPlusActivity plus = Robolectric.buildActivity(BadiPlusActivity.class, AppRun.started(BadiPlusActivity.class))
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "19,99 €")));
        List<String> texts = AppRun.writeScreen(plus, "badi-plus");
        assertEquals(Arrays.asList(plus.getString(es.inmovens.badi.badiplus.R.string.new_plus_screen_title), "Plus for 30 days",
                "First in the search", "19,99 €", "VAT included", "Once, no subscription", plus.getString(R.string.continue_)), texts);
        assertAtTopEnd(closeButton(plus.findViewById(R.id.toolbar)), plus.getWindow().getDecorView());
        AppRun.assertReadingOrder(plus.getWindow().getDecorView(), R.id.toolbar, R.id.iv_badi_logo, R.id.text_title, R.id.text_capabilities_title,
                R.id.layout_capabilities, R.id.text_price_offer, R.id.text_vat_info, R.id.text_disclaimer, R.id.button_continue);

        plus.findViewById(R.id.button_continue).performClick();
        PremiumRoomSelectorActivity selector = buySecondRoomUnpaid("pau@rooms.example", rooms, 410, "room-selector");

        // Once paid (the test's own answer for Play Billing), the selector and the plan screen each say so; Done leaves
        // (the selector's navigates up, which Robolectric's activity manager doesn't carry out).
        purchaseConsumed(selector.getPresenter());
        showsPurchaseSuccess(selector, "premium-success", plus.getString(R.string.badi_plus_success_subtitle));
        purchaseConsumed(plus.getPresenter());
        showsPurchaseSuccess(plus, "badi-plus-success", plus.getString(R.string.badi_plus_success_subtitle));
        assertTrue(plus.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plus).getResultCode());
    }

    /**
     * The Plus plan, new design (flags on for the account): under the Gold name, the bar hides once the plan shows, each capability
     * on the screen, a tapped one's sheet reads its title then its description; choosing the room for a lister with no rooms: Continue opens the selector, whose empty state reads close, header,
     * title, description, Done, and Done and its close each leave the selector; the plan screen's close leaves.
     */
    @Test
    public void overviewPlusBannerOpensTheNewDesign() throws Exception {
        api.state().plans.get(1).getAsJsonObject("display_data").getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("data").add(JsonParser.parseString("{\"id\":\"top_listing\",\"name\":\"Highlighted in the list\","
                        + "\"title\":\"Highlighted in the list\",\"description\":\"Your room stands out in the results\",\"type\":\"capability\"}"));
        tapOverviewPlusBanner("noa@rooms.example", new String[0], "experiment_new_badi_plus_look_and_feel", "badi_gold_rebranding");
        BadiPlusNewActivity plus = Robolectric.buildActivity(BadiPlusNewActivity.class, AppRun.started(BadiPlusNewActivity.class))
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "19,99 €")));
        List<String> texts = AppRun.writeScreen(plus, "badi-plus-new");
        assertTrue(texts.toString(), texts.contains(plus.getString(es.inmovens.badi.badiplus.R.string.new_gold_subtitle)));
        assertFalse(AppRun.shown(plus, R.id.layout_progress));
        assertTrue(texts.toString(), texts.contains("Highlighted in the list"));
        ViewGroup capabilities = plus.findViewById(R.id.layout_capabilities);
        assertEquals(2, capabilities.getChildCount());
        for (int i = 0; i < capabilities.getChildCount(); i++) {
            View row = capabilities.getChildAt(i);
            assertTrue(row.getWidth() > 0 && row.getRight() <= capabilities.getWidth());
        }
        assertAtTopEnd(plus.findViewById(R.id.button_close), plus.getWindow().getDecorView());
        AppRun.assertReadingOrder(plus.getWindow().getDecorView(), R.id.button_close, R.id.image_logo, R.id.text_title, R.id.text_description,
                R.id.layout_capabilities, R.id.text_price, R.id.text_price_offer, R.id.text_vat_info, R.id.text_disclaimer, R.id.button_continue);

        // A capability's sheet: a small handle at the top, its title, then its description.
        tap(capabilities.getChildAt(1));
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Highlighted in the list", "Your room stands out in the results"),
                AppRun.writeScreen(sheet.getWindow().getDecorView(), "badi-plus-capability"));
        View slider = sheet.findViewById(R.id.view_slider);
        AppRun.assertReadingOrder(sheet.getWindow().getDecorView(), R.id.view_slider, R.id.text_title, R.id.text_description);
        assertTrue(slider.getHeight() < slider.getWidth() && slider.getWidth() < sheet.getWindow().getDecorView().getWidth() / 4);
        sheet.dismiss();

        for (int button : new int[] {R.id.button_primary, R.id.button_close}) {
            plus.findViewById(R.id.button_continue).performClick();
            PremiumRoomSelectorActivity selector = Robolectric.buildActivity(PremiumRoomSelectorActivity.class,
                    AppRun.started(PremiumRoomSelectorActivity.class)).setup().get();
            assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().getOwnerActivity() == selector && ShadowDialog.getLatestDialog().isShowing()));
            View empty = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            texts = AppRun.writeScreen(empty, "room-selector-empty");
            assertEquals(Arrays.asList("No rooms for this plan", "None of your rooms can take this plan right now.", "Done"), texts);
            AppRun.assertReadingOrder(empty, R.id.button_close, R.id.image_header, R.id.text_title, R.id.text_description, R.id.button_primary);
            assertTrue(((android.widget.ImageView) empty.findViewById(R.id.button_close)).getDrawable() != null);
            tap(empty.findViewById(button));
            assertTrue(selector.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).getResultCode());
        }
        assertFalse(plus.isFinishing());
        plus.findViewById(R.id.button_close).performClick();
        assertTrue(plus.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plus).getResultCode());
    }

    /** From the overview: a plan with an upsell opens the boosting upsell, whose plan is bought for a picked room. */
    @Test
    public void overviewPlanWithUpsellOpensTheBoostingUpsell() throws Exception {
        api.state().plans.add(0, api.state().plans.remove(2));
        List<RoomRemote> rooms = tapOverviewPlusBanner("ona@rooms.example", TWO_ROOMS);
        BadiPlusActivity plus = Robolectric.buildActivity(BadiPlusActivity.class, AppRun.started(BadiPlusActivity.class))
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "14,99 €")));
        plus.findViewById(R.id.button_continue).performClick();

        Intent intent = AppRun.started(BoostingUpsellActivity.class);
        BoostingUpsellActivity upsell = Robolectric.buildActivity(BoostingUpsellActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(upsell, "24,99 €")));
        List<String> texts = AppRun.writeScreen(upsell, "boosting-upsell");
        assertEquals(Arrays.asList(upsell.getString(R.string.boosting_upsell_title), "Plus and boost", "First in the search", "Was 29,99 €",
                "24,99 €", "VAT included", "Once, no subscription", upsell.getString(R.string.boosting_upsell_add_boost),
                upsell.getString(R.string.boosting_upsell_plan_only)), texts);
        assertAtTopEnd(closeButton(upsell.findViewById(R.id.toolbar)), upsell.getWindow().getDecorView());
        AppRun.assertReadingOrder(upsell.getWindow().getDecorView(), R.id.toolbar, R.id.text_title, R.id.text_capabilities_title,
                R.id.layout_capabilities, R.id.text_price, R.id.text_price_offer, R.id.text_vat_info, R.id.text_disclaimer, R.id.button_primary, R.id.button_secondary);

        upsell.findViewById(R.id.button_primary).performClick();
        buySecondRoomUnpaid("ona@rooms.example", rooms, 510, "room-selector-upsell");
    }

    /**
     * The home starts billing to finish purchases left outstanding; Play Billing has none to
     * give, so an intent left from before stays as it was and nothing is validated.
     */
    @Test
    public void homeChecksOutstandingPurchasesAndFindsNonePaid() {
        lister("eli@rooms.example", 506);
        JsonObject earlier = JsonParser.parseString("{\"product_id\":410,\"resource_id\":506,\"purchase_uid\":\"u-1\","
                + "\"product_reference\":\"plus_30_days\",\"vendor\":\"google\",\"status\":\"created\"}").getAsJsonObject();
        api.state().user("eli@rooms.example").purchaseIntents.put("u-1", earlier);
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication()))
                .setup();
        AppRun.settle(1500);
        assertEquals("created", earlier.get("status").getAsString());
        assertTrue(api.state().user("eli@rooms.example").purchases.isEmpty());
        assertNull(api.state().user("eli@rooms.example").rooms.get(0).plan_id);
    }

    /**
     * What Play Billing answers is recorded on the purchase intent. The answers here are the test's
     * own calls on the screen's billing repository; "ok" alone buys nothing: the purchase is
     * validated only with a Play purchase and its product details.
     */
    @Test
    public void playAnswersAreRecordedOnTheIntent() {
        lister("ivo@rooms.example", 507);
        com.evdara.billing.BillingRepository billing = new com.evdara.billing.PurchaseScreenGraph(
                com.evdara.BadiApplication.get(RuntimeEnvironment.getApplication()).component(),
                new com.evdara.di.factory.ActivityModule(Robolectric.buildActivity(MainActivity.class).get()))
                .billingRepository();
        billing.setListener(new com.evdara.billing.BillingRepository.Listener() {
            public void onBillingReady() { }
            public void onPurchaseConsumed() { }
            public void onServiceDisconnected() { }
            public void onSkuDetailsLoaded() { }
            public void onPurchasePending() { }
            public void onPurchaseError() { }
        });
        billing.start();
        billing.launchPurchaseFlow(410, 507, "plus_30_days");
        JsonObject intent = onlyIntent("ivo@rooms.example");
        assertEquals("created", intent.get("status").getAsString());

        billing.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(1).build(), null);
        assertTrue(AppRun.waitUntil(() -> "user_canceled".equals(intent.get("status").getAsString())));
        // A code that arrives while the last status is still on its way to the API is dropped, and the
        // intent may read user_canceled before the app has its answer: Play's ok is given until it is recorded.
        assertTrue(AppRun.waitUntil(() -> {
            billing.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), null);
            return "ok".equals(intent.get("status").getAsString());
        }));
        assertTrue(api.state().user("ivo@rooms.example").purchases.isEmpty());
        assertNull(api.state().user("ivo@rooms.example").rooms.get(0).plan_id);
        // The premium check: the room's capabilities, read through the app's premium repository, grant nothing.
        List<com.evdara.data.model.purchase.CapabilityInfo> capabilities = com.evdara.BadiApplication
                .get(RuntimeEnvironment.getApplication()).component().getPremiumRepository().getRecords(507).blockingGet();
        assertFalse(capabilities.isEmpty());
        for (com.evdara.data.model.purchase.CapabilityInfo capability : capabilities) {
            assertFalse(capability.isAccessGranted());
        }
    }
}
