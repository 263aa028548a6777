package com.evdara.lister;

import android.view.View;

import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.stub.api.ApiState;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.feature.recommendations.presentation.RecommendationsActivity;
import com.google.gson.JsonObject;
import com.evdara.BadiApplication;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.model.Room2;
import com.evdara.presentation.base.BaseMarker;
import com.evdara.testing.AppRun;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static com.evdara.lister.ListerSession.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The lister's jobs from the start: a lister signed in as StartTest does, then each job as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class ListerJobsTest {

    private static ApiStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = AppRun.startApi();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /** I1 + I3: a new lister's overview offers to list a room; the banner opens the listing flow with its two options. */
    @Test
    public void overviewBannerOpensListingFlowOptions() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "lia@rooms.example");
        ListerSession.clickText(main, main.getString(R.string.banner_create_room_title));

        ListingFlowActivity flow = next(main, ListingFlowActivity.class);
        View flowRoot = flow.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(flowRoot, R.id.card_list_by_room) && shown(flowRoot, R.id.card_list_entire_apartment)));
        AppRun.writeScreen(flow, "listing-flow");
        flow.findViewById(R.id.card_list_by_room).performClick();
        assertNotNull(next(flow, RoomCreationActivity.class));
    }

    /** I9: a published room's recommended seekers (the seeker accounts); ignoring one is kept by the API and drops it from the list. */
    @Test
    public void recommendedSeekersCanBeIgnored() throws Exception {
        ApiState.User seeker = ListerSession.signUp(api, "sid@rooms.example", "seeker");
        ApiState.User lister = ListerSession.signUp(api, "rex@rooms.example", "lister");
        JsonObject draft = new JsonObject();
        draft.addProperty("title", "Sunny room in Gracia");
        draft.addProperty("city", "Barcelona");
        RoomRemote room = api.state().listRoom(lister, draft);

        MainActivity main = ListerSession.home(api, "rex@rooms.example");
        // The room as the app holds it; the module starts the way the overview card's action starts it.
        Room2 held = Room2.createDefault().toBuilder().setId(room.id).setTitle(room.title).build();
        new ModuleNavigator(main, BadiApplication.get(main).component().getBehaviorProvider())
                .createRecommendationsArgs(new BaseMarker() { }, held);
        RecommendationsActivity recommendations = next(main, RecommendationsActivity.class);
        View root = recommendations.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.button_ignore)));
        assertTrue(AppRun.writeScreen(recommendations, "recommendations").contains("sid"));
        assertTrue(AppRun.texts(root).contains("Sunny room in Gracia"));

        recommendations.findViewById(R.id.button_ignore).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().rejectedRecommendations.containsKey(room.id)));
        assertTrue(api.state().rejectedRecommendations.get(room.id).contains(seeker.id));
        assertTrue(AppRun.waitUntil(() -> !shown(root, R.id.button_ignore)));
    }

    /** I3: only the actions the API offers are shown. */
    @Test
    public void listingFlowShowsOnlyOfferedActions() {
        api.state().listingFlowActions.remove("rent_entire_apartment");
        try {
            MainActivity main = ListerSession.listerHome(api, "lev@rooms.example");
            ModuleNavigator navigator = new ModuleNavigator(main, BadiApplication.get(main).component().getBehaviorProvider());
            navigator.openListingFlow(null);
            ListingFlowActivity flow = next(main, ListingFlowActivity.class);
            View root = flow.getWindow().getDecorView();
            assertTrue(AppRun.waitUntil(() -> shown(root, R.id.card_list_by_room)));
            assertFalse(shown(root, R.id.card_list_entire_apartment));
        } finally {
            api.state().listingFlowActions.add("rent_entire_apartment");
        }
    }
}
