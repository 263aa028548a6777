package com.evdara.lister;

import android.view.View;

import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomcreation.amenities.ListRoomAmenitiesActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;
import com.evdara.model.IdList;
import com.evdara.model.OptionalId;
import com.evdara.presentation.myrooms.MyRoomRentedToActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.overview.TrustListerExplanationActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.feature.recommendations.presentation.RecommendationsActivity;
import com.google.gson.JsonObject;
import com.evdara.BadiApplication;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lister's jobs from the start: a lister signed in as StartTest does, then each job as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class ListerJobsTest extends AppRun.WithApi {

    /** I1 + I3 + I4: a new lister's overview offers to list a room; the banner opens the listing flow's two options; rent by rooms opens room creation, which saves a draft. */
    @Test
    public void overviewBannerLeadsToARoomDraft() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "lia@rooms.example");
        ListerSession.clickText(main, main.getString(R.string.banner_create_room_title));

        ListingFlowActivity flow = next(main, ListingFlowActivity.class);
        View flowRoot = flow.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(flowRoot, R.id.card_list_by_room) && shown(flowRoot, R.id.card_list_entire_apartment)));
        AppRun.writeScreen(flow, "listing-flow");
        flow.findViewById(R.id.card_list_by_room).performClick();
        RoomCreationActivity creation = next(flow, RoomCreationActivity.class);
        AppRun.waitUntil(() -> shown(creation.getWindow().getDecorView(), R.id.button_continue));
        creation.findViewById(R.id.button_continue).performClick();
        // I4: continuing from the first section saves the listing as a draft of this lister, a room (place type 1).
        int lister = api.state().user("lia@rooms.example").id;
        assertTrue(AppRun.waitUntil(() -> api.state().roomDrafts.values().stream()
                .anyMatch(draft -> draft.get("owner_id").getAsInt() == lister && draft.get("place_type").getAsInt() == 1)));
        AppRun.writeScreen(creation, "room-creation");
    }

    /** I1 + I9: a published room's overview card offers its recommended seekers (the seeker accounts); ignoring one is kept by the API and drops it from the list. */
    @Test
    public void recommendedSeekersCanBeIgnored() throws Exception {
        ApiState.User seeker = ListerSession.signUp(api, "sid@rooms.example", "seeker");
        ApiState.User lister = ListerSession.signUp(api, "rex@rooms.example", "lister");
        JsonObject draft = new JsonObject();
        draft.addProperty("title", "Sunny room in Gracia");
        draft.addProperty("city", "Barcelona");
        RoomRemote room = api.state().listRoom(lister, draft);

        MainActivity main = ListerSession.home(api, "rex@rooms.example");
        // I1: the overview shows the room's card with its items; the recommended seekers item opens the module.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).contains("Recommended seekers")));
        AppRun.writeScreen(main, "overview-room");
        main.findViewById(R.id.layout_overview_action).performClick();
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

    /** I2: the overview's lister score opens its explanation. */
    @Test
    public void listerScoreOpensItsExplanation() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "liz@rooms.example");
        View root = main.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.layout_lister_score)));
        main.findViewById(R.id.layout_lister_score).performClick();
        TrustListerExplanationActivity explanation = next(main, TrustListerExplanationActivity.class);
        assertTrue(shown(explanation.getWindow().getDecorView(), R.id.toolbar));
        AppRun.writeScreen(explanation, "lister-score");
    }

    /** I8: a room rented outside the app: the rental is kept by the API and the room is rented. */
    @Test
    public void roomRentedOutsideTheApp() throws Exception {
        ApiState.User lister = ListerSession.signUp(api, "ron@rooms.example", "lister");
        JsonObject draft = new JsonObject();
        draft.addProperty("title", "Room by the park");
        draft.addProperty("address", "Carrer Gran 1");
        RoomRemote room = api.state().listRoom(lister, draft);
        MainActivity main = ListerSession.home(api, "ron@rooms.example");

        new ScreenNavigator(main).openMyRoomRentedTo(null, room.id);
        MyRoomRentedToActivity rented = next(main, MyRoomRentedToActivity.class);
        View root = rented.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.button_rented_to_non_badi_empty_state) || shown(root, R.id.button_rented_to_non_badi)));
        AppRun.writeScreen(rented, "room-rented");
        rented.findViewById(shown(root, R.id.button_rented_to_non_badi_empty_state) ? R.id.button_rented_to_non_badi_empty_state : R.id.button_rented_to_non_badi).performClick();
        assertTrue(AppRun.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().rentals.containsKey(room.id)));
        assertFalse(api.state().rentals.get(room.id).has("rented_to_user"));
        assertEquals(Integer.valueOf(4), room.status);
        assertTrue(AppRun.waitUntil(rented::isFinishing));
    }

    /** I7: the My listings tab counts the lister's rooms by status and lists them; an unpublished room's action sheet publishes it at the API. */
    @Test
    public void myListingsShowTheRoomsAndPublishOne() throws Exception {
        ApiState.User lister = ListerSession.signUp(api, "mel@rooms.example", "lister");
        RoomRemote attic = null;
        for (String title : new String[] {"Room with a balcony", "Room by the sea", "Attic room"}) {
            JsonObject draft = new JsonObject();
            draft.addProperty("title", title);
            attic = api.state().listRoom(lister, draft);
        }
        api.state().unpublish(attic);
        RoomRemote unpublished = attic;
        MainActivity main = ListerSession.home(api, "mel@rooms.example");
        main.findViewById(R.id.action_my_rooms).performClick();
        View root = main.getWindow().getDecorView();
        boolean listed = AppRun.waitUntil(() -> AppRun.texts(root).containsAll(java.util.Arrays.asList(
                "PUBLISHED (2)", "UNPUBLISHED (1)", "Room with a balcony", "Room by the sea", "Attic room")));
        assertTrue(AppRun.texts(root).toString(), listed);
        AppRun.writeScreen(main, "my-listings");

        View row = ListerSession.withText(root, "Attic room");
        while (row.getId() != R.id.root_layout) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_my_room_actions).performClick();
        assertTrue(AppRun.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.button_publish)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_publish).performClick();
        assertTrue(AppRun.waitUntil(() -> unpublished.status == 1 && AppRun.texts(root).contains("PUBLISHED (3)")));
    }

    /** I6: the amenities picker shows the room's amenities checked and returns the ones the lister checks. */
    @Test
    public void amenitiesPickerReturnsTheCheckedAmenities() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "ami@rooms.example");
        IdList wifi = IdList.builder().setItems(java.util.Collections.singletonList(OptionalId.of(2))).build();
        new ScreenNavigator(main).openRoomAmenities(null, wifi);
        ListRoomAmenitiesActivity amenities = next(main, ListRoomAmenitiesActivity.class);
        assertTrue(((android.widget.CheckBox) amenities.findViewById(R.id.button_wifi)).isChecked());
        assertFalse(((android.widget.CheckBox) amenities.findViewById(R.id.button_tv)).isChecked());
        amenities.findViewById(R.id.button_tv).performClick();
        amenities.findViewById(R.id.button_list_room_amenities_apply).performClick();

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(amenities).getResultCode());
        IdList chosen = (IdList) shadowOf(amenities).getResultIntent().getSerializableExtra(ListRoomAmenitiesActivity.LIST_ROOM_EXTRA_AMENITIES);
        assertTrue(chosen.contains2(OptionalId.of(1)) && chosen.contains2(OptionalId.of(2)));
    }

    /** I5: the address picker suggests the places (Places stand-in) that match the typed text and hands the picked one back. */
    @Test
    public void addressPickerHandsBackThePickedPlace() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "ada@rooms.example");
        new ScreenNavigator(main).openAddressPicker(null, "ES", null);
        AddressPickerActivity picker = next(main, AddressPickerActivity.class);
        ((android.widget.EditText) picker.findViewById(R.id.edit_text_autocomplete)).setText("Passeig de Gr");
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recycler_view_autocomplete_places);
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        AppRun.writeScreen(picker, "address-picker");
        assertTrue(AppRun.texts(list).contains("Passeig de Gràcia"));
        // Picking it resolves the address (geocoded through the Maps web stand-in); confirming hands it back.
        list.getChildAt(0).performClick();
        assertTrue(AppRun.waitUntil(() -> !shown(picker, R.id.button_current_location)));
        picker.findViewById(R.id.button_confirmation).performClick();
        assertTrue(AppRun.waitUntil(picker::isFinishing));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        com.evdara.model.AddressPlace place = (com.evdara.model.AddressPlace) shadowOf(picker).getResultIntent().getSerializableExtra("ADDRESS_PLACE");
        assertEquals("Passeig de Gràcia, Barcelona, Spain", place.getAddress());
        assertEquals("Barcelona", place.getCity());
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
