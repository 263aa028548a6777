package com.evdara.lister;

import android.view.View;

import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.testing.AppRun;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static com.evdara.lister.ListerSession.shown;
import static com.evdara.lister.ListerSession.withText;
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
        View root = main.getWindow().getDecorView();
        String banner = main.getString(R.string.banner_create_room_title);
        assertTrue(AppRun.waitUntil(() -> withText(root, banner) != null));
        View view = withText(root, banner);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();

        ListingFlowActivity flow = next(main, ListingFlowActivity.class);
        View flowRoot = flow.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(flowRoot, R.id.card_list_by_room) && shown(flowRoot, R.id.card_list_entire_apartment)));
        AppRun.writeScreen(flow, "listing-flow");
        flow.findViewById(R.id.card_list_by_room).performClick();
        assertNotNull(next(flow, RoomCreationActivity.class));
    }

    /** I3: only the actions the API offers are shown. */
    @Test
    public void listingFlowShowsOnlyOfferedActions() {
        api.state().listingFlowActions.remove("rent_entire_apartment");
        try {
            MainActivity main = ListerSession.listerHome(api, "lev@rooms.example");
            com.evdara.featuremodule.ModuleNavigator navigator = new com.evdara.featuremodule.ModuleNavigator(main,
                    com.evdara.BadiApplication.get(main).component().getBehaviorProvider());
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
