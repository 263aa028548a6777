package com.evdara.premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase jobs from a signed-in lister's session: J1 the Plus plan, J2 stand-alone boosting,
 * J3 the boosting upsell, J4 choosing the room. Plans come from the API stand-in; Play Billing
 * answers nothing paid, so each purchase stops after its intent is recorded and no room gets a plan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumPurchaseTest extends AppRun.WithApi {

    /** The plans the API holds. */
    @BeforeClass
    public static void addPlans() {
        api.state().plans.add(plan(31, 310, "boost_7_days", "standalone_boosting", "room_boost", "Boost for 7 days", "9,99 €", null));
        api.state().plans.add(plan(41, 410, "plus_30_days", "badi_matching", "room_viewers", "Plus for 30 days", "19,99 €", null));
        api.state().plans.add(plan(42, 420, "plus_accept", "badi_matching", "accept_match", "Plus to accept matches", "14,99 €",
                "upsell_badi_plus"));
        api.state().plans.add(plan(51, 510, "plus_and_boost", "upsell_badi_plus", "room_boost", "Plus and boost", "24,99 €", null));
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

    static boolean shows(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void boostingLinkShowsThePlanAndStopsUnpaidAfterTheIntent() throws Exception {
        RoomRemote room = lister("bea@rooms.example", 501);
        openDeepLink("https://badi.example/plans/boosting/501");
        Intent intent = AppRun.started(BoostingStandaloneActivity.class);
        BoostingStandaloneActivity activity = Robolectric.buildActivity(BoostingStandaloneActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(activity, "9,99 €")));
        List<String> texts = AppRun.writeScreen(activity, "boosting-standalone");
        assertTrue(texts.toString(), texts.contains("Boost for 7 days"));

        View buy = activity.findViewById(R.id.button_primary);
        assertTrue(AppRun.waitUntil(buy::isShown));
        buy.performClick();
        ApiState.User user = api.state().user("bea@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.purchaseIntents.size() == 1));
        JsonObject recorded = user.purchaseIntents.values().iterator().next();
        assertEquals(310, recorded.get("product_id").getAsInt());
        assertEquals(501, recorded.get("resource_id").getAsInt());
        assertEquals("created", recorded.get("status").getAsString());
        assertTrue(user.purchases.isEmpty());
        assertNull(room.plan_id);
        assertFalse(Boolean.TRUE.equals(room.premium));
    }

    static JsonObject onlyIntent(String email) {
        ApiState.User user = api.state().user(email);
        assertTrue(AppRun.waitUntil(() -> user.purchaseIntents.size() == 1));
        return user.purchaseIntents.values().iterator().next();
    }

    /** J1, flag off: the plan unlocking the linked capability, bought for the linked room; unpaid. */
    @Test
    public void plusLinkShowsThePlanOfTheFeatureAndStopsUnpaid() throws Exception {
        RoomRemote room = lister("pau@rooms.example", 502);
        openDeepLink("https://badi.example/plans/plus/502?feature=room_viewers");
        Intent intent = AppRun.started(BadiPlusActivity.class);
        BadiPlusActivity activity = Robolectric.buildActivity(BadiPlusActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(activity, "19,99 €")));
        List<String> texts = AppRun.writeScreen(activity, "badi-plus");
        assertTrue(texts.toString(), texts.contains("First in the search"));
        assertTrue(texts.toString(), texts.contains(activity.getString(es.inmovens.badi.badiplus.R.string.new_plus_screen_title)));

        activity.findViewById(R.id.button_continue).performClick();
        JsonObject recorded = onlyIntent("pau@rooms.example");
        assertEquals(410, recorded.get("product_id").getAsInt());
        assertEquals(502, recorded.get("resource_id").getAsInt());
        assertTrue(api.state().user("pau@rooms.example").purchases.isEmpty());
        assertNull(room.plan_id);
    }

    /** J1, flags on for the account: the new design opens instead, under the Gold name. */
    @Test
    public void plusNewDesignFlagOpensTheNewScreen() {
        lister("noa@rooms.example", 504);
        api.state().user("noa@rooms.example").features.add("experiment_new_badi_plus_look_and_feel");
        api.state().user("noa@rooms.example").features.add("badi_gold_rebranding");
        LogInActivity again = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null));
        openDeepLink("https://badi.example/plans/plus/504");
        Intent intent = AppRun.started(BadiPlusNewActivity.class);
        BadiPlusNewActivity activity = Robolectric.buildActivity(BadiPlusNewActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(activity, "19,99 €")));
        assertTrue(shows(activity, activity.getString(es.inmovens.badi.badiplus.R.string.new_gold_subtitle)));
    }

    /** J3: a plan with an upsell opens the boosting upsell, which buys the upsell plan for the room. */
    @Test
    public void planWithUpsellOpensTheBoostingUpsell() throws Exception {
        lister("ona@rooms.example", 503);
        openDeepLink("https://badi.example/plans/plus/503?feature=accept_match");
        BadiPlusActivity plus = Robolectric.buildActivity(BadiPlusActivity.class, AppRun.started(BadiPlusActivity.class))
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "14,99 €")));
        plus.findViewById(R.id.button_continue).performClick();

        Intent intent = AppRun.started(BoostingUpsellActivity.class);
        BoostingUpsellActivity upsell = Robolectric.buildActivity(BoostingUpsellActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(upsell, "24,99 €")));
        List<String> texts = AppRun.writeScreen(upsell, "boosting-upsell");
        assertTrue(texts.toString(), texts.contains("Plus and boost"));

        upsell.findViewById(R.id.button_primary).performClick();
        JsonObject recorded = onlyIntent("ona@rooms.example");
        assertEquals(510, recorded.get("product_id").getAsInt());
        assertEquals(503, recorded.get("resource_id").getAsInt());
        assertTrue(api.state().user("ona@rooms.example").purchases.isEmpty());
    }

    /**
     * J4: a link without a room goes to the room selector, which loads the rooms that can take the
     * plan; without Play Billing it never offers the purchase.
     */
    @Test
    public void planWithoutRoomOpensTheRoomSelector() {
        lister("max@rooms.example", 505);
        openDeepLink("https://badi.example/plans/plus");
        BadiPlusActivity plus = Robolectric.buildActivity(BadiPlusActivity.class, AppRun.started(BadiPlusActivity.class))
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(plus, "19,99 €")));
        plus.findViewById(R.id.button_continue).performClick();

        Intent intent = AppRun.started(PremiumRoomSelectorActivity.class);
        PremiumRoomSelectorActivity selector = Robolectric.buildActivity(PremiumRoomSelectorActivity.class, intent)
                .setup().get();
        assertTrue(AppRun.waitUntil(() -> selector.presenter.getRoomCount() == 1));
        assertFalse(selector.findViewById(R.id.button_purchase).isShown());
        assertTrue(api.state().user("max@rooms.example").purchaseIntents.isEmpty());
    }

    /**
     * J6: the home starts billing to finish purchases left outstanding; Play Billing has none to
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
        billing.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), null);
        assertTrue(AppRun.waitUntil(() -> "ok".equals(intent.get("status").getAsString())));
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
