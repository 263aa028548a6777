package com.evdara.lister;

import android.view.View;
import android.widget.EditText;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.feature.recommendations.presentation.RecommendationsActivity;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.myrooms.MyRoomRentedToActivity;
import com.evdara.presentation.overview.TrustListerExplanationActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.presentation.roomcreation.amenities.ListRoomAmenitiesActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.search.SearchJobsTest;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lister's jobs from the start: a lister signed in as StartTest does, then each job as a user meets it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListerJobsTest extends AppRun.WithApi {

    /**
     * The overview's banner opens the listing flow; rent by rooms opens the
     * room form, saved page by page in one draft (city and street from their pickers, the street
     * suggested for "Gran V" in Madrid; the bed, then the amenities from their picker; the price;
     * the dates it is available; five pictures from the gallery, once the photo permission refused
     * at first is allowed in the settings the app points to; a title too short gets the app's
     * message; the flatmates, "Anyone" and the ages as they are publishable); publishing asks to
     * verify the phone first, then the draft becomes the lister's room, whose dialog leads home to it;
     * a seeker searching its city finds it at its rent, with its first photo.
     */
    @Test
    public void listerListsARoomPageByPage() throws Exception {
        MainActivity main = ListerSession.listerHome(api, "lia@rooms.example");
        ListerSession.clickText(main, main.getString(R.string.banner_create_room_title));
        AppRun.writeScreen(main, "overview-new-lister");
        ListingFlowActivity flow = next(main, ListingFlowActivity.class);
        View flowRoot = flow.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(flowRoot, R.id.card_list_by_room) && shown(flowRoot, R.id.card_list_entire_apartment)));
        AppRun.writeScreen(flow, "listing-flow");
        flow.findViewById(R.id.card_list_by_room).performClick();
        RoomCreationActivity creation = next(flow, RoomCreationActivity.class);
        View root = creation.getWindow().getDecorView();
        ApiState.User lister = api.state().user("lia@rooms.example");

        pick(creation, R.id.edit_text_city, CityPickerActivity.class, "Mad", "Madrid");
        pick(creation, R.id.edit_text_street_address, AddressPickerActivity.class, "Gran V", "Gran Vía");
        AppRun.writeScreen(creation, "room-creation-location");
        androidx.viewpager.widget.ViewPager pages = creation.findViewById(R.id.list_room_view_pager);
        continueTo(creation, pages, 1);
        JsonObject draft = api.state().roomDrafts.values().iterator().next();
        assertEquals(1, draft.get("place_type").getAsInt());
        assertEquals("Madrid", draft.get("city").getAsString());
        assertEquals("Gran Vía", draft.get("street").getAsString());

        creation.findViewById(R.id.button_bed_type_double_bed).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.layout_amenities_default)));
        creation.findViewById(R.id.layout_amenities_default).performClick();
        ListRoomAmenitiesActivity amenities = ListerSession.openedBy(creation, ListRoomAmenitiesActivity.class);
        amenities.findViewById(R.id.button_wifi).performClick();
        amenities.findViewById(R.id.button_tv).performClick();
        AppRun.writeScreen(amenities, "amenities");
        amenities.findViewById(R.id.button_list_room_amenities_apply).performClick();
        ListerSession.handBack(creation, amenities);
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.image_amenity2)));
        AppRun.writeScreen(creation, "room-creation-property");
        continueTo(creation, pages, 2);

        ((EditText) creation.findViewById(R.id.price_amount_edit)).setText("450");
        // The availability: a start date, then an end date after it, from the field that says there is none.
        creation.findViewById(R.id.checkbox_from_today).performClick();
        pickDate(2027, 0, 10);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).containsAll(java.util.Arrays.asList("Jan 10, 2027", creation.getString(R.string.no_date)))));
        ListerSession.clickText(creation, creation.getString(R.string.no_date));
        pickDate(2027, 11, 20);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains("Dec 20, 2027")));
        AppRun.writeScreen(creation, "room-creation-room");
        continueTo(creation, pages, 3);
        JsonObject dated = api.state().roomDrafts.values().iterator().next();
        assertTrue(dated.toString(), dated.get("available_from").getAsString().startsWith("2027-01-10")
                && dated.get("available_to").getAsString().startsWith("2027-12-20"));

        // Five pictures from the gallery; the photo permission, refused at first, is allowed in the app settings.
        ListerSession.clickText(creation, creation.getString(R.string.room_creation_add_photos));
        String[] asked = shadowOf(creation).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        android.content.Intent answer = new android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused);
        shadowOf(creation).receiveResult(shadowOf(creation).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, answer);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains(creation.getString(R.string.general_usage_camera_permission_settings))));
        AppRun.writeScreen(creation, "room-creation-photos-refused");
        ListerSession.clickText(creation, creation.getString(R.string.open_settings));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(creation).getNextStartedActivity().getAction());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked);
        ListerSession.clickText(creation, creation.getString(R.string.room_creation_add_photos));
        ListerSession.dialogItem(1);
        android.content.ClipData picked = android.content.ClipData.newRawUri("photos", android.net.Uri.parse("content://gallery/1"));
        for (int i = 2; i <= 5; i++) {
            picked.addItem(new android.content.ClipData.Item(android.net.Uri.parse("content://gallery/" + i)));
        }
        android.content.Intent chosen = new android.content.Intent();
        chosen.setClipData(picked);
        org.robolectric.Robolectric.buildContentProvider(Gallery.class).create("gallery");
        androidx.recyclerview.widget.RecyclerView tiles = creation.findViewById(R.id.recycler_view_pictures);
        // The stand-in is the class's: other tests' pictures may be there already.
        int uploaded = api.state().pictures.size();
        shadowOf(creation).receiveResult(shadowOf(creation).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, chosen);
        assertTrue(AppRun.waitUntil(() -> api.state().pictures.size() == uploaded + 5 && tiles.getChildCount() == 6));
        // The counter shows the pictures against the section's limit of 50.
        assertTrue(AppRun.texts(root).contains("5/50"));
        assertTrue(tiles.getChildAt(0).getHeight() > creation.getResources().getDisplayMetrics().density * 80);
        ((EditText) creation.findViewById(R.id.edit_text_room_name)).setText("Gran Via");
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains(creation.getString(R.string.ten_characters_minimum))));
        // The cover tile draws the uploaded picture (InboxTest.photo's blue), as the stand-in serves it back.
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(tiles.getChildAt(0), 0xFF3366CC)));
        AppRun.writeScreen(creation, "room-creation-photos");
        ((EditText) creation.findViewById(R.id.edit_text_room_name)).setText("Bright room on Gran Via");
        ((EditText) creation.findViewById(R.id.edit_text_room_description)).setText(
                "A bright double room with a balcony over Gran Via, two minutes from the metro, in a quiet shared flat.");
        continueTo(creation, pages, 4);
        assertEquals(5, api.state().roomDrafts.values().iterator().next().getAsJsonArray("pictures").size());

        // Flatmates: "Anyone" and the ages as they are may be published; the lister asks for women who study.
        assertTrue(AppRun.waitUntil(() -> creation.findViewById(R.id.button_create_room).isEnabled()));
        AppRun.writeScreen(creation, "room-creation-flatmate");

        // Publishing asks a lister whose phone is not verified to verify it first.
        publish(creation, "room-creation-flatmate-women");
        ListerSession.dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        VerifyPhoneActivity verify = ListerSession.openedBy(creation, VerifyPhoneActivity.class);
        android.app.AlertDialog[] countries = {null};
        assertTrue(AppRun.waitUntil(() -> {
            if (countries[0] != null && countries[0].getListView().getCount() > 0) {
                return true;
            }
            verify.findViewById(R.id.text_country).performClick();
            countries[0] = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            return false;
        }));
        shadowOf(countries[0].getListView()).performItemClick(0);
        ((EditText) verify.findViewById(R.id.edit_text_phone_number)).setText("612345678");
        verify.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.phoneCode != null && shown(verify, R.id.content_verify_phone_code)));
        ((EditText) verify.findViewById(R.id.edit_text_verification_code)).setText(lister.phoneCode);
        verify.findViewById(R.id.button_verify_phone).performClick();
        ListerSession.handBack(creation, verify);
        assertTrue(AppRun.waitUntil(() -> lister.rooms.size() == 1 && api.state().roomDrafts.isEmpty()));
        RoomRemote room = lister.rooms.get(0);
        assertEquals("Bright room on Gran Via", room.title);
        assertEquals("female", room.preferences.gender);
        assertEquals(5, room.pictures.size());

        // The published room's dialog leads home to the lister's rooms.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.button_done)));
        View published = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.writeScreen(published, "room-creation-published");
        published.findViewById(R.id.button_done).performClick();
        MainActivity home = AppRun.home(AppRun.started(MainActivity.class));
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(home.getWindow().getDecorView()).contains("Bright room on Gran Via")));
        AppRun.writeScreen(home, "room-creation-home");

        // A seeker searching Madrid finds the room at its rent, its row showing its first photo (InboxTest.photo's blue).
        SearchResultsActivity results = SearchJobsTest.openCityResults(AppRun.home(AppRun.signUp("leo@rooms.example")), "Madrid");
        assertTrue(AppRun.waitUntil(() -> AppRun.shows(results, "Bright room on Gran Via") && AppRun.shows(results, "450EUR")));
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(results.findViewById(R.id.images_room_viewpager), 0xFF3366CC)));
        // The round picture beside the title is the lister's (who has none), not the room's photo.
        assertFalse(AppRun.drawsColour(results.findViewById(R.id.image_user), 0xFF3366CC));
        AppRun.writeScreen(results, "search-results-listed-room");
        // The photo fills its page to the corners: it is not rounded into an oval.
        assertTrue(AppRun.drawsColour(results.findViewById(R.id.images_room_viewpager), 0xFF3366CC, 1, 1));
    }

    /** Sets the date on the date picker the form opened and confirms it. */
    private static void pickDate(int year, int month, int day) {
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The phone's gallery: each picture's file. */
    public static final class Gallery extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            try {
                cursor.addRow(new Object[] {com.evdara.inbox.InboxTest.photo().getPath()});
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** On the room form's flatmate page: women who study; once its button takes them, writes the screen and presses it. */
    private static void publish(RoomCreationActivity form, String screen) throws Exception {
        form.findViewById(R.id.button_preference_gender_female).performClick();
        AppRun.settle(100);
        form.findViewById(R.id.button_preference_occupation_studying).performClick();
        assertTrue(AppRun.waitUntil(() -> form.findViewById(R.id.button_create_room).isEnabled()));
        AppRun.writeScreen(form, screen);
        form.findViewById(R.id.button_create_room).performClick();
    }

    /** Continues the room form and waits for the page it moves to; the form still has its one draft. */
    private static void continueTo(RoomCreationActivity creation, androidx.viewpager.widget.ViewPager pages, int page) {
        creation.findViewById(R.id.button_continue).performClick();
        assertTrue(AppRun.waitUntil(() -> pages.getCurrentItem() == page));
        assertEquals(1, api.state().roomDrafts.size());
    }

    /** Taps the form's field, types into the picker it opens, picks the suggestion and hands the picker's answer back. */
    private static void pick(android.app.Activity form, int field, Class<? extends android.app.Activity> type, String typed, String suggestion) throws Exception {
        form.findViewById(field).findViewById(R.id.root_view).performClick();
        android.app.Activity picker = ListerSession.openedBy(form, type);
        ((EditText) picker.findViewById(R.id.edit_text_autocomplete)).setText(typed);
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recycler_view_autocomplete_places);
        assertTrue(typed, AppRun.waitUntil(() -> AppRun.texts(list).contains(suggestion)));
        AppRun.writeScreen(picker, "picker-" + typed);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        if (shown(picker, R.id.button_confirmation)) {
            // The address picker holds the address once it is resolved, then confirms it.
            assertTrue(AppRun.waitUntil(() -> !shown(picker, R.id.button_current_location)));
            picker.findViewById(R.id.button_confirmation).performClick();
        }
        ListerSession.handBack(form, picker);
    }

    /**
     * The overview shows a card a published room (two rooms, one page each) with its
     * recommended seekers (the seeker accounts not talked to about the room, as many as the card
     * counts), under a bar with its title and back icon, after their tip; the lister invites one with a message (an
     * invitation the seeker answers in the inbox; a dialog says it is sent) and ignores the other, and both leave the list;
     * the empty state then says so, and its button leads back; opened again, the screen shows it at
     * once, and the back icon closes it.
     */
    @Test
    public void overviewCardsLeadToRecommendedSeekers() throws Exception {
        ApiState.User invited = ListerSession.signUp(api, "sid@rooms.example", "seeker");
        ApiState.User ignored = ListerSession.signUp(api, "sue@rooms.example", "seeker");
        ApiState.User asked = ListerSession.signUp(api, "sam@rooms.example", "seeker");
        // Their profiles as the app sends them (PUT /v1/me): a birth date and languages, which each row shows.
        invited.profile.addProperty("birth_date", "1998-03-14");
        invited.profile.add("languages_attributes", com.google.gson.JsonParser.parseString("[{\"language_id\": 8}, {\"language_id\": 10}]"));
        ignored.profile.addProperty("birth_date", "1995-09-02");
        ignored.profile.add("languages_attributes", com.google.gson.JsonParser.parseString("[{\"language_id\": 8}]"));
        ApiState.User lister = ListerSession.signUp(api, "rex@rooms.example", "lister");
        RoomRemote room = null;
        for (String title : new String[] {"Quiet room in Sants", "Sunny room in Gracia"}) {
            JsonObject draft = new JsonObject();
            draft.addProperty("title", title);
            draft.addProperty("city", "Barcelona");
            room = api.state().listRoom(lister, draft);
        }
        RoomRemote sunny = room;
        // The third seeker asked about the sunny room once it was listed: talked to, so not recommended.
        api.state().startConversation(asked, lister, sunny, "Is it still free?", false);

        MainActivity main = ListerSession.home(api, "rex@rooms.example");
        View root = main.getWindow().getDecorView();
        // The two cards, one a page; the second shows once the pager turns to it.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).containsAll(java.util.Arrays.asList("Published", "Quiet room in Sants", "1/2"))));
        AppRun.writeScreen(main, "overview-room");
        androidx.viewpager.widget.ViewPager cards = main.findViewById(R.id.viewpager_overview_rooms);
        cards.setCurrentItem(cards.getCurrentItem() + 1);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains("2/2")));
        View card = cards.getChildAt(0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (ListerSession.withText(cards.getChildAt(i), "Sunny room in Gracia") != null) {
                card = cards.getChildAt(i);
            }
        }
        assertTrue(AppRun.texts(card).contains("Sunny room in Gracia"));
        java.util.List<String> counted = AppRun.texts(card);
        String count = counted.get(counted.indexOf("Recommended seekers") + 1);
        ListerSession.click(ListerSession.withText(card, "Recommended seekers"));
        RecommendationsActivity recommendations = ListerSession.started(RecommendationsActivity.class);
        View list = recommendations.getWindow().getDecorView();
        AppRun.waitUntil(() -> AppRun.texts(list).contains("Speaks English"));
        // The tip of the first recommended seekers: its title, description and three steps, one under another; Done closes it.
        assertTrue(AppRun.waitUntil(() -> recommendations.recommendationsTipDialog.getDialog() != null));
        android.app.Dialog tip = recommendations.recommendationsTipDialog.getDialog();
        assertEquals(java.util.Arrays.asList("Recommended seekers", recommendations.getString(R.string.recommendations_tip_description),
                "1", recommendations.getString(R.string.recommendations_tip_step_1_title), recommendations.getString(R.string.recommendations_tip_step_1_description),
                "2", recommendations.getString(R.string.recommendation_tip_step_2_contact), recommendations.getString(R.string.recommendation_tip_step_2_description_contact),
                "3", recommendations.getString(R.string.room_viewers_tip_step_3_title), recommendations.getString(R.string.room_viewers_tip_step_3_description), "Done"),
                AppRun.writeScreen(tip.getWindow().getDecorView(), "recommendations-tip"));
        tip.findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> !tip.isShowing()));
        String rows = String.join("|", AppRun.writeScreen(recommendations, "recommendations"));
        assertTrue(rows, rows.matches(".*Sunny room in Gracia.*\\|sid, \\d\\d\\|Speaks English, Spanish\\|.*\\|sue, \\d\\d\\|Speaks English\\|.*"));
        // The bar: its title and the back icon.
        androidx.appcompat.widget.Toolbar bar = recommendations.findViewById(R.id.toolbar);
        assertEquals(recommendations.getString(R.string.recommendations_title), bar.getTitle());
        assertTrue(rows, rows.startsWith(bar.getTitle() + "|") && bar.getNavigationIcon() != null);
        assertFalse(rows, rows.contains("sam"));
        // The card counts the seekers its list shows, an invite button each.
        java.util.ArrayList<View> invites = new java.util.ArrayList<>();
        list.findViewsWithText(invites, ((android.widget.TextView) list.findViewById(R.id.button_invite)).getText(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(rows, count, String.valueOf(invites.size()));
        String sid = rows.replaceAll(".*\\|(sid, \\d\\d)\\|.*", "$1");
        String sue = rows.replaceAll(".*\\|(sue, \\d\\d)\\|.*", "$1");

        // Inviting sid opens the message to send with the invitation.
        ((View) ListerSession.withText(list, sid).getParent()).findViewById(R.id.button_invite).performClick();
        SendEnquiryActivity message = ListerSession.openedBy(recommendations, SendEnquiryActivity.class);
        EditText field = AppRun.editText(message.findViewById(R.id.view_remaining_characters));
        field.requestFocus();
        field.setText("Hi Sid, the room is free from next month");
        message.findViewById(R.id.button_send_enquiry).performClick();
        assertTrue(AppRun.waitUntil(() -> invited.connections.size() == 1));
        ApiState.Conversation invitation = api.state().conversations.values().stream().filter(c -> c.seeker == invited).findFirst().get();
        assertTrue(invitation.invitation && invitation.room == sunny && invitation.lister == lister);
        // The "sent" dialog's button closes the message screen.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnSuccessfullySubmitted)));
        // It says so under its picture, its button last.
        View sent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(java.util.Arrays.asList(message.getString(R.string.invitation_sent_title), message.getString(R.string.invitation_sent_description), "Done"),
                AppRun.writeScreen(sent, "recommendations-invitation-sent"));
        assertTrue(sent.findViewById(R.id.image_header).getBottom() <= sent.findViewById(R.id.text_title).getTop());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSuccessfullySubmitted).performClick();
        ListerSession.handBack(recommendations, message);
        assertTrue(AppRun.waitUntil(() -> !AppRun.texts(list).contains(sid)));

        ((View) ListerSession.withText(list, sue).getParent()).findViewById(R.id.button_ignore).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().rejectedRecommendations.getOrDefault(sunny.id, java.util.Collections.emptySet()).contains(ignored.id)));
        assertTrue(AppRun.waitUntil(() -> !AppRun.texts(list).contains(sue)));
        // The other seekers that the class's stand-in may hold (other tests' accounts) are ignored too, row by row.
        androidx.recyclerview.widget.RecyclerView seekers = list.findViewById(R.id.recycler_view_recommendations);
        int ignoredRows = 0;
        while (seekers.getAdapter().getItemCount() > 0) {
            ignoredRows++;
            int left = seekers.getAdapter().getItemCount();
            assertTrue(AppRun.waitUntil(() -> seekers.getLayoutManager().findViewByPosition(0) != null));
            seekers.getLayoutManager().findViewByPosition(0).findViewById(R.id.button_ignore).performClick();
            assertTrue(AppRun.waitUntil(() -> seekers.getAdapter().getItemCount() < left));
        }
        // None left: the empty state, its picture above its title, description and button, one under another on the screen.
        assertTrue(AppRun.texts(list).toString(), AppRun.waitUntil(() -> shown(list, R.id.layout_empty)));
        AppRun.writeScreen(recommendations, "recommendations-empty");
        View empty = list.findViewById(R.id.layout_empty);
        assertEquals(java.util.Arrays.asList("No recommended seekers", "There are no recommended seekers for this room right now.", "Back to overview"), AppRun.texts(empty));
        View image = empty.findViewById(R.id.image);
        assertTrue(((android.widget.ImageView) image).getDrawable() != null && image.getHeight() > 0);
        int top = image.getTop();
        for (int id : new int[] {R.id.text_title, R.id.text_description, R.id.button_back_to_overview}) {
            View next = empty.findViewById(id);
            assertTrue(next.getTop() >= top && next.getBottom() <= empty.getHeight());
            top = next.getBottom();
        }
        // Its button leads back to the overview.
        empty.findViewById(R.id.button_back_to_overview).performClick();
        assertTrue(recommendations.isFinishing());
        // Opened again once the stand-in holds each row's rejection, the room that nobody is recommended for now shows the empty state at once; the back icon closes it.
        int rejected = ignoredRows + 1;
        assertTrue(AppRun.waitUntil(() -> api.state().rejectedRecommendations.get(sunny.id).size() == rejected));
        ListerSession.click(ListerSession.withText(card, "Recommended seekers"));
        RecommendationsActivity again = ListerSession.started(RecommendationsActivity.class);
        assertTrue(AppRun.waitUntil(() -> shown(again, R.id.layout_empty)));
        AppRun.writeScreen(again, "recommendations-none");
        com.evdara.premium.PremiumPurchaseTest.closeButton(again.findViewById(R.id.toolbar)).performClick();
        assertTrue(again.isFinishing());
    }

    /** The overview of a lister with a room shows the lister score, which opens its explanation. */
    @Test
    public void listerScoreOpensItsExplanation() throws Exception {
        ListerSession.listerWithRoom(api, "liz@rooms.example", "Room over the square", "Girona");
        MainActivity main = ListerSession.home(api, "liz@rooms.example");
        View root = main.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> shown(root, R.id.layout_lister_score)));
        // A new lister, no picture, phone or bank account yet and no enquiry to answer: 2 of 5.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root.findViewById(R.id.layout_header_user)).contains("2.0/5")));
        AppRun.writeScreen(main, "overview-lister-score");
        main.findViewById(R.id.layout_lister_score).performClick();
        TrustListerExplanationActivity explanation = next(main, TrustListerExplanationActivity.class);
        assertTrue(shown(explanation.getWindow().getDecorView(), R.id.toolbar));
        AppRun.writeScreen(explanation, "lister-score");
    }

    /**
     * My listings counts the lister's rooms by status and lists them with their city, its
     * tip closed by a tap; a
     * published room's sheet offers edit, unpublish and mark as rented: edit opens its form, where
     * a new price is saved to the room, its two pictures kept and the students it was listed for ticked, which My listings still shows; unpublishing (hide) moves it
     * to the unpublished rooms; the other, unpublished and published again from its detail (whose
     * dialogs lead to its recommended seekers), which two seekers asked about, is rented to one of them,
     * picked from the seekers the app offers; an unpublished room's sheet publishes it.
     */
    @Test
    public void myListingsEditUnpublishRentAndPublish() throws Exception {
        ApiState.User lister = ListerSession.signUp(api, "mel@rooms.example", "lister");
        // A lister who verified the phone when listing the rooms (listerListsARoomPageByPage): saving an edit asks nothing more.
        lister.phone = "612345678";
        lister.phoneCountry = "ES";
        lister.phoneConfirmed = true;
        RoomRemote[] rooms = new RoomRemote[3];
        String[] titles = {"Room with a balcony", "Room by the sea", "Attic room"};
        for (int i = 0; i < 3; i++) {
            JsonObject draft = new JsonObject();
            draft.addProperty("title", titles[i]);
            draft.addProperty("city", "Valencia");
            draft.addProperty("country", "Spain");
            draft.addProperty("country_code", "ES");
            if (i == 0) {
                draft.add("prices_attributes", com.google.gson.JsonParser.parseString("[{\"price\": 390, \"currency\": \"EUR\", \"price_type\": 3}]"));
            }
            if (i == 1) {
                // The room by the sea was listed at 420 for students with two pictures uploaded (POST /v1/pictures/upload).
                draft.add("prices_attributes", com.google.gson.JsonParser.parseString("[{\"price\": 420, \"currency\": \"EUR\", \"price_type\": 3}]"));
                draft.add("preferences", com.google.gson.JsonParser.parseString("{\"gender\": \"any\", \"occupation\": \"student\", \"min_age\": 18, \"max_age\": 35}"));
                com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
                for (int id = 901; id <= 902; id++) {
                    com.evdara.data.remote.entity.PictureRemote picture = new com.evdara.data.remote.entity.PictureRemote(id,
                            "http://img.example/" + id + "s.jpg", "http://img.example/" + id + "m.jpg", "http://img.example/" + id + ".jpg");
                    api.state().pictures.put(id, picture);
                    pictures.add(new com.google.gson.Gson().toJsonTree(picture));
                }
                draft.add("pictures", pictures);
            }
            rooms[i] = api.state().listRoom(lister, draft);
        }
        api.state().unpublish(rooms[2]);
        for (String seeker : new String[] {"ned@rooms.example", "ona@rooms.example"}) {
            api.state().startConversation(ListerSession.signUp(api, seeker, "seeker"), lister, rooms[0], "Is the room still free?", false);
        }
        ApiState.User ona = api.state().user("ona@rooms.example");
        MainActivity main = ListerSession.home(api, "mel@rooms.example");
        main.findViewById(R.id.action_my_rooms).performClick();
        View root = main.getWindow().getDecorView();
        boolean listed = AppRun.waitUntil(() -> AppRun.texts(root).containsAll(java.util.Arrays.asList(
                "PUBLISHED (2)", "UNPUBLISHED (1)", "Room with a balcony", "Room by the sea", "Attic room", "Valencia")));
        assertTrue(AppRun.texts(root).toString(), listed);
        assertFalse(AppRun.texts(root).toString(), AppRun.texts(root).contains("null"));
        // A published row shows Edit alone (its tap opens the room), not More.
        for (String title : new String[] {"Room with a balcony", "Room by the sea"}) {
            View row = (View) ListerSession.withText(root, title, R.id.text_my_room_name).getParent();
            assertTrue(title, shown(row, R.id.button_room_actions_edit) && !shown(row, R.id.button_room_actions_multiple));
        }
        AppRun.writeScreen(main, "my-listings");
        // The tip of the first My listings view after signing in: its words on a backdrop that fills the window, closed by a tap on it.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.parent_tip_view) != null));
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        View backdrop = tip.findViewById(R.id.parent_tip_view);
        assertEquals(java.util.Arrays.asList(main.getString(R.string.tip_switch_my_rooms), main.getString(R.string.tip_switch_my_rooms_close)),
                AppRun.writeScreen(backdrop, "my-listings-tip"));
        assertEquals(backdrop.getRootView().getHeight(), backdrop.getHeight());
        backdrop.performClick();
        assertFalse(tip.isShowing());

        // Edit opens the room's form with the room; a new price, then the last page's button saves it.
        View sheet = ListerSession.roomSheet(root, "Room by the sea", R.id.button_edit);
        assertTrue(shown(sheet, R.id.button_unpublish) && shown(sheet, R.id.button_mark_as_rented));
        AppRun.writeScreen(sheet, "my-room-sheet");
        sheet.findViewById(R.id.button_edit).performClick();
        RoomCreationActivity edit = ListerSession.started(RoomCreationActivity.class);
        View form = edit.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(form).contains("Valencia, Spain")));
        androidx.viewpager.widget.ViewPager pages = edit.findViewById(R.id.list_room_view_pager);
        for (int page = 1; page <= 4; page++) {
            int next = page;
            edit.findViewById(R.id.button_continue).performClick();
            assertTrue(AppRun.waitUntil(() -> pages.getCurrentItem() == next));
            if (page == 2) {
                EditText price = edit.findViewById(R.id.price_amount_edit);
                assertEquals("420", price.getText().toString());
                price.setText("455");
                AppRun.writeScreen(edit, "room-edit-price");
            } else if (page == 3) {
                // The photos page holds the room's two pictures (and the tile that adds more).
                androidx.recyclerview.widget.RecyclerView tiles = edit.findViewById(R.id.recycler_view_pictures);
                assertTrue(AppRun.waitUntil(() -> tiles.getChildCount() == 3));
                AppRun.writeScreen(edit, "room-edit-photos");
            }
        }
        // The flatmate page ticks Studying, as the room was listed.
        assertTrue(AppRun.waitUntil(() -> edit.<android.widget.RadioButton>findViewById(R.id.button_preference_occupation_studying).isChecked()));
        assertFalse(edit.<android.widget.RadioButton>findViewById(R.id.button_preference_occupation_working).isChecked());
        AppRun.writeScreen(edit, "room-edit-flatmate-listed");
        publish(edit, "room-edit-flatmate");
        assertTrue(AppRun.waitUntil(() -> new com.google.gson.Gson().toJson(api.state().room(rooms[1].id).prices_attributes).contains("455") && edit.isFinishing()));
        assertEquals(java.util.Arrays.asList(901, 902), api.state().room(rooms[1].id).pictures.stream().map(p -> p.getId()).collect(java.util.stream.Collectors.toList()));
        ListerSession.backFromDetail(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).containsAll(java.util.Arrays.asList("Room by the sea", "455"))));
        AppRun.writeScreen(main, "my-listings-edited");
        // Unpublishing it (hide) moves it to the unpublished rooms.
        ListerSession.roomSheet(root, "Room by the sea", R.id.button_unpublish).findViewById(R.id.button_unpublish).performClick();
        ListerSession.dialogButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppRun.waitUntil(() -> api.state().room(rooms[1].id).status == 2));
        ListerSession.backFromDetail(main);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains("UNPUBLISHED (2)")));

        // The room with a balcony, unpublished from its owner's detail, is published there again by the bottom button that
        // the unpublished room shows: the published dialog's Done offers the room to its recommended seekers, one view
        // under another, and their Done opens them.
        ListerSession.roomSheet(root, "Room with a balcony", R.id.button_unpublish).findViewById(R.id.button_unpublish).performClick();
        ListerSession.dialogButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppRun.waitUntil(() -> api.state().room(rooms[0].id).status == 2));
        android.widget.TextView bottom = ListerSession.detail.findViewById(R.id.button_change_state_room);
        // Its words say what the tap does: make the room visible (publish it).
        assertTrue(AppRun.waitUntil(() -> bottom.isShown() && main.getString(R.string.button_bottom_sheet_visible).contentEquals(bottom.getText())));
        AppRun.writeScreen(ListerSession.detail, "room-detail-unpublished");
        bottom.performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().room(rooms[0].id).status == 1 && ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.room_creation_success_title))));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.card_room)
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Room with a balcony")));
        View seekers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<String> offered = AppRun.writeScreen(seekers, "room-detail-published-seekers");
        assertEquals(offered.toString(), java.util.Arrays.asList(main.getString(R.string.contact_tenants_title), "Room with a balcony"), offered.subList(0, 2));
        assertTrue(offered.toString(), offered.get(2).contains("390") && offered.get(3).contains("Valencia"));
        assertEquals(java.util.Arrays.asList(main.getString(R.string.contact_tenants_description_1), main.getString(R.string.contact_tenants_description_2),
                main.getString(R.string.contact_tenants_disclaimer), "Recommended seekers"), offered.subList(offered.size() - 4, offered.size()));
        assertTrue(((android.widget.ImageButton) seekers.findViewById(R.id.button_close)).getDrawable() != null);
        AppRun.assertReadingOrder(seekers, R.id.button_close, R.id.text_title, R.id.card_room, R.id.text_description_1, R.id.text_description_2,
                R.id.text_disclaimer, R.id.button_done);
        seekers.findViewById(R.id.button_done).performClick();
        AppRun.started(RecommendationsActivity.class);
        ListerSession.backFromDetail(main);

        // The other published room is rented to one of the two seekers who asked about it.
        ListerSession.roomSheet(root, "Room with a balcony", R.id.button_mark_as_rented).findViewById(R.id.button_mark_as_rented).performClick();
        MyRoomRentedToActivity rented = ListerSession.started(MyRoomRentedToActivity.class);
        View rentedRoot = rented.getWindow().getDecorView();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(rentedRoot).containsAll(java.util.Arrays.asList("ned", "ona"))));
        AppRun.writeScreen(rented, "room-rented");
        ListerSession.click(ListerSession.withText(rentedRoot, "ona"));
        ListerSession.dialogButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppRun.waitUntil(() -> api.state().rentals.containsKey(rooms[0].id)));
        assertEquals(ona.id, api.state().rentals.get(rooms[0].id).get("rented_to_user").getAsInt());
        assertEquals(Integer.valueOf(4), api.state().room(rooms[0].id).status);
        assertTrue(AppRun.waitUntil(rented::isFinishing));

        // The unpublished attic's sheet publishes it.
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout_my_rooms)).getTabAt(1).select();
        // Its row shows More alone, a button with its word, not Edit (roomSheet taps More here, the published rows' Edit above, with a finger).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(AppRun.waitUntil(() -> ListerSession.withText(root, "Attic room", R.id.text_my_room_name) != null));
        View attic = (View) ListerSession.withText(root, "Attic room", R.id.text_my_room_name).getParent();
        View more = attic.findViewById(R.id.button_room_actions_multiple);
        assertTrue(((android.view.ViewGroup) more).getChildAt(0) instanceof android.widget.Button);
        assertTrue(shown(attic, R.id.button_room_actions_multiple) && !shown(attic, R.id.button_room_actions_edit));
        assertEquals(java.util.Arrays.asList(main.getString(R.string.my_room_actions_more)), AppRun.texts(attic.findViewById(R.id.layout_my_room_actions)));
        AppRun.writeScreen(main, "my-listings-unpublished");
        ListerSession.roomSheet(root, "Attic room", R.id.button_publish).findViewById(R.id.button_publish).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().room(rooms[2].id).status == 1));
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.room_creation_success_title))));
        // Opened again, My listings names the seeker on the rented room's row.
        ShadowDialog.getLatestDialog().onBackPressed();
        main.findViewById(R.id.action_overview).performClick();
        main.findViewById(R.id.action_my_rooms).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains(main.getString(R.string.my_room_rented_to_user, "ona"))));
        AppRun.writeScreen(main, "my-listings-rented");
    }

    /** Only the actions the API offers are shown. */
    @Test
    public void listingFlowShowsOnlyOfferedActions() {
        api.state().listingFlowActions.remove("rent_entire_apartment");
        try {
            MainActivity main = ListerSession.listerHome(api, "lev@rooms.example");
            ListerSession.clickText(main, main.getString(R.string.banner_create_room_title));
            ListingFlowActivity flow = next(main, ListingFlowActivity.class);
            View root = flow.getWindow().getDecorView();
            assertTrue(AppRun.waitUntil(() -> shown(root, R.id.card_list_by_room)));
            assertFalse(shown(root, R.id.card_list_entire_apartment));
        } finally {
            api.state().listingFlowActions.add("rent_entire_apartment");
        }
    }
}
