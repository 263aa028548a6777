package com.evdara.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evdara.BadiApplication;
import com.evdara.data.remote.entity.ContentRemote;
import com.evdara.data.remote.entity.LabelDescriptionRemote;
import com.evdara.data.remote.entity.LabelRemote;
import com.evdara.data.remote.entity.PictureRemote;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomPreferencesRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SectionRemote;
import com.evdara.data.remote.entity.VideoRemote;
import com.evdara.feature.report_room.presentation.ReportRoomActivity;
import com.evdara.feature.report_user.presentation.ReportUserActivity;
import com.evdara.inbox.InboxTest;
import com.evdara.model.Coordinates;
import com.evdara.model.SearchPreferences;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.roomdetail.GalleryActivity;
import com.evdara.presentation.roomdetail.MapsActivity;
import com.evdara.presentation.roomdetail.RoomVideoActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.search.Seeker;
import com.evdara.presentation.userdetail.UserDetailActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Room detail and contact, each job reached from a signed-in seeker's home the way
 * the code reaches it (ScreenNavigator, ModuleNavigator's class names) against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomJobsTest extends AppRun.WithApi {

    private static int nextRoomId = 500;
    private static int nextAccount = 1;

    private static ApiState.User account(String email) {
        synchronized (api.state()) {
            return api.state().user(email);
        }
    }

    /** Signs a new account of that first name up, as StartTest does; the session is then that account's. */
    private static ApiState.User signUp(String name) {
        String email = name + (nextAccount++) + "@rooms.example";
        AppRun.signUp(email);
        ApiState.User user = account(email);
        user.firstName = name;
        return user;
    }

    /** A lister with one published room in Valencia; returns the room. */
    private static RoomRemote listerWithRoom(String title) {
        ApiState.User lister = signUp("Lena");
        lister.mode = "lister";
        return addRoom(lister, title);
    }

    private static RoomRemote addRoom(ApiState.User lister, String title) {
        RoomRemote room = new RoomRemote();
        room.id = nextRoomId++;
        room.title = title;
        room.description = "Bright room near the park";
        room.description_language = "en";
        room.city = "Valencia";
        room.address = "Carrer de Colon 4";
        room.status = 1;
        room.latitude = 39.47;
        room.longitude = -0.37;
        room.monthly_price = new PricingRemote(450, "EUR", true, 1, 0);
        room.video = new VideoRemote(7, "processed", "http://video.example/7.m3u8");
        room.pictures = new ArrayList<>(Arrays.asList(
                new PictureRemote(1, "http://img.example/1s.jpg", "http://img.example/1m.jpg", "http://img.example/1.jpg"),
                new PictureRemote(2, "http://img.example/2s.jpg", "http://img.example/2m.jpg", "http://img.example/2.jpg")));
        lister.rooms.add(room);
        return room;
    }

    /** The seeker's home, signed in again when the account has features on; its ScreenNavigator is what the tabs open screens with. */
    private static MainActivity seekerHome(String... features) {
        ApiState.User seeker = signUp("Sam");
        if (features.length > 0) {
            seeker.features.addAll(Arrays.asList(features));
            AppRun.signIn(seeker.email);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(1500);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home opened on its own is not under test here
        }
        return home;
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        assertTrue(AppRun.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RoomDetailActivity openRoom(MainActivity home, RoomRemote room) {
        new ScreenNavigator(home).openRoomDetailById(null, room.id);
        RoomDetailActivity detail = start(home, RoomDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains(room.title)));
        return detail;
    }

    /** Opens the report screen from the room's menu and picks the reason. */
    private static ReportRoomActivity reportRoom(RoomDetailActivity detail, int reasonId) {
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_report_room, 0));
        ReportRoomActivity report = start(detail, ReportRoomActivity.class);
        report.findViewById(reasonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    /**
     * A seeker reaches the room from the results of its city. The lister set flatmate
     * preferences (as the app sends them: gender, occupation, ages); the detail shows them, the
     * similar rooms, and offers Share for the published room.
     */
    @Test
    public void roomDetailShowsTheRoomAndItsPhotos() throws Exception {
        RoomRemote room = listerWithRoom("Sunny room in Triana");
        // The other room's lister has a birth date 35 and a half years back and a profile photo (InboxTest.photo's blue).
        ApiState.User nerea = signUp("Nerea");
        nerea.profile.addProperty("birth_date", java.time.LocalDate.now().minusYears(35).minusMonths(6).toString());
        String photo = android.net.Uri.fromFile(InboxTest.photo()).toString();
        api.state().pictures.put(900, new PictureRemote(900, photo, photo, photo));
        nerea.pictureIds.add(900);
        RoomRemote other = addRoom(nerea, "Second room in Sevilla");
        other.check_availability_url = "http://rooms.example/check";
        room.city = other.city = "Sevilla";
        room.preferences = new RoomPreferencesRemote();
        room.preferences.gender = "male";
        room.preferences.occupation = "student";
        room.preferences.min_age = 18;
        room.preferences.max_age = 30;
        room.labels = Arrays.asList(new LabelRemote("new", "New room", "#FFFFFF", "#1565C0", null,
                new LabelDescriptionRemote("Listed this week", Arrays.asList("Photos checked", "Lister verified"), "#EEEEEE")));
        // The seeker's account sees room videos (its vod_visualize feature on).
        MainActivity home = seekerHome("vod_visualize");
        Seeker.tap(home, "Sevilla");
        SearchResultsActivity results = start(home, SearchResultsActivity.class);
        Seeker.tap(results, room.title);
        RoomDetailActivity detail = start(results, RoomDetailActivity.class);
        // The similar rooms: the other published room in the same city.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains(other.title)));
        List<String> texts = AppRun.writeScreen(detail, "room-detail");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(room.title, room.description, "450€/month", "Lena", "Male", "18–30 years")));
        assertEquals(room.city, detail.<android.widget.TextView>findViewById(R.id.text_location_room).getText().toString());
        // The room's label: its title, subtitle and lines one under another.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("New room", "Listed this week")));
        View label = detail.<ViewGroup>findViewById(R.id.rv_labels).getChildAt(0);
        AppRun.assertReadingOrder(label, R.id.tvTitle, R.id.tvSubtitle, R.id.tvLines);
        // Lena, with neither photo nor birth date: her name alone ("Lena" above) beside the placeholder's grey circle.
        assertTrue(AppRun.drawsColour(detail.findViewById(R.id.view_user).findViewById(R.id.image_user), 0xFF9E9E9E));

        // Share sends the room's link through the chooser.
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_share).isVisible());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_share, 0));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(String.valueOf(room.id)));

        // A tap on the photos opens the gallery with the room's pictures.
        ViewPager pager = detail.findViewById(R.id.images_room_viewpager);
        assertTrue(AppRun.waitUntil(() -> pager.getChildCount() > 0));
        clickable(pager.getChildAt(0)).performClick();
        Intent galleryIntent = shadowOf(detail).peekNextStartedActivity();
        assertNotNull(galleryIntent);
        GalleryActivity gallery = start(detail, GalleryActivity.class);
        AppRun.writeScreen(gallery, "room-gallery");
        // Its close button draws a light cross on the black, and closes it.
        assertTrue(AppRun.drawsColour(gallery.findViewById(R.id.button_close), 0xFFFFFFFF));
        gallery.findViewById(R.id.button_close).performClick();
        assertTrue(AppRun.waitUntil(gallery::isFinishing));

        // The video's page, last of the photos: the picture under a dark shade, a play icon at its centre; a tap plays it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        AppRun.settle(500);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        View play = page.findViewById(R.id.image_play);
        assertTrue(play.isShown() && page.findViewById(R.id.view_shade).isShown() && ((android.widget.ImageView) play).getDrawable() != null);
        assertEquals(page.getWidth(), page.findViewById(R.id.view_shade).getWidth());
        assertEquals(page.getHeight(), page.findViewById(R.id.image_gallery_item).getHeight());
        assertEquals(page.getWidth() / 2, (play.getLeft() + play.getRight()) / 2, 1);
        assertEquals(page.getHeight() / 2, (play.getTop() + play.getBottom()) / 2, 1);
        AppRun.writeScreen(detail, "room-detail-video-page");
        clickable(page).performClick();
        RoomVideoActivity video = start(detail, RoomVideoActivity.class);
        AppRun.writeScreen(video, "room-video");
        // The video fills the screen; the close, a 48dp cross at its top end, leaves it.
        View close = video.findViewById(R.id.button_close), screen = video.findViewById(R.id.video_streaming);
        assertEquals(((View) screen.getParent()).getHeight(), screen.getHeight());
        assertTrue(((android.widget.ImageButton) close).getDrawable() != null && close.getTop() == 0 && close.getRight() == screen.getRight()
                && close.getWidth() == Math.round(48 * video.getResources().getDisplayMetrics().density));
        close.performClick();
        assertTrue(AppRun.waitUntil(video::isFinishing));

        // The room's video from its camera icon, and its place on a map (a map tap calls openMaps; the stand-in map draws nothing).
        detail.findViewById(R.id.image_icon_camera_video).performClick();
        start(detail, RoomVideoActivity.class);
        new ScreenNavigator(detail).openMaps(room.address, Coordinates.of(room.latitude, room.longitude), true);
        start(detail, MapsActivity.class);

        // The other room, from the results: its lister's line reads her name and age, her photo in its circle.
        Seeker.tap(results, other.title);
        View lister = start(results, RoomDetailActivity.class).findViewById(R.id.view_user);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(lister).contains("Nerea, 35")));
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(lister.findViewById(R.id.image_user), 0xFF3366CC)));
        AppRun.writeScreen(lister.getRootView(), "room-detail-lister-photo");
        // Its check-availability link takes the place of the chat request button.
        assertTrue(shown(lister.getRootView(), R.id.button_secondary) && !shown(lister.getRootView(), R.id.button_primary));
    }

    @Test
    public void ownerPublishesAnUnpublishedRoomFromItsDetail() throws Exception {
        RoomRemote room = listerWithRoom("Room still to publish");
        room.status = 2;
        // Its amenities: two that the app has no icon for, then five that it has.
        room.room_amenities = new SectionRemote("Room amenities", Arrays.asList(new ContentRemote("Fireplace", "fireplace"),
                new ContentRemote("Desk", null), new ContentRemote("Wifi", "wifi"), new ContentRemote("TV", "tv"),
                new ContentRemote("Balcony", "balcony"), new ContentRemote("Parking", "parking"), new ContentRemote("Garden", "garden")));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(1500);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home opened on its own is not under test here
        }
        RoomDetailActivity detail = openRoom(home, room);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains(room.address));
        assertTrue(AppRun.waitUntil(() -> shown(detail, R.id.button_change_state_room)));
        // The button's words say what its tap does: make the room visible (publish it).
        assertEquals(detail.getString(R.string.button_bottom_sheet_visible),
                detail.<android.widget.Button>findViewById(R.id.button_change_state_room).getText().toString());
        AppRun.writeScreen(detail, "room-detail-owner-unpublished");
        detail.findViewById(R.id.button_change_state_room).performClick();
        // The app takes the answer: the room is published and the detail says so.
        assertTrue(AppRun.waitUntil(() -> Integer.valueOf(1).equals(room.status) && ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(detail.getString(R.string.room_creation_success_title))));
        // Its amenities, bound again with the published room: each row shows its own icon, or none.
        AppRun.settle(500);
        ViewGroup amenities = detail.findViewById(R.id.view_room_amenities_section);
        assertEquals(7, amenities.getChildCount());
        for (int i = 0; i < amenities.getChildCount(); i++) {
            View row = amenities.getChildAt(i);
            String name = ((android.widget.TextView) row.findViewById(R.id.text_name)).getText().toString();
            assertEquals(name, !name.equals("Fireplace") && !name.equals("Desk"), ((android.widget.ImageView) row.findViewById(R.id.image_icon)).getDrawable() != null);
        }
        // Turned while it shows, the success comes back without its Share and Done actions, so it closes itself.
        detail.recreate();
        assertTrue(AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Types the message on the enquiry screen as the user does (focused field) and sends it. */
    private static void send(SendEnquiryActivity enquiry, RoomRemote room, String message) {
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(enquiry.getWindow().getDecorView()).contains(room.title)));
        EditText field = AppRun.editText(enquiry.findViewById(R.id.view_remaining_characters));
        field.requestFocus();
        field.setText(message);
        assertTrue(enquiry.findViewById(R.id.button_send_enquiry).isEnabled());
        enquiry.findViewById(R.id.button_send_enquiry).performClick();
    }

    /** The view itself or its first descendant with a click listener. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void enquiryFromTheRoomDetailSendsTheMessageToTheRoom() throws Exception {
        RoomRemote room = listerWithRoom("Quiet room in Benimaclet");
        MainActivity home = seekerHome();
        ApiState.User seeker = api.state().users().get(api.state().users().size() - 1);
        BadiApplication.get(home).component().getPreferencesHelper().setValidationStatus(true);
        RoomDetailActivity detail = openRoom(home, room);
        detail.findViewById(R.id.button_primary).performClick();
        SendEnquiryActivity enquiry = start(detail, SendEnquiryActivity.class);
        send(enquiry, room, "Hi, is the room still free in May?");
        assertTrue(AppRun.waitUntil(() -> seeker.enquiriesSent.size() == 1));
        assertEquals(room.id.intValue(), seeker.enquiriesSent.get(0).get("room_id").getAsInt());
        assertEquals("Hi, is the room still free in May?", seeker.enquiriesSent.get(0).get("message").getAsString());
        AppRun.writeScreen(enquiry, "send-enquiry");
    }

    @Test
    public void enquiryFromAnIncompleteProfileAsksToCompleteItAndSendsNothing() {
        RoomRemote room = listerWithRoom("Room near the beach");
        MainActivity home = seekerHome();
        ApiState.User seeker = api.state().users().get(api.state().users().size() - 1);
        BadiApplication.get(home).component().getPreferencesHelper().setValidationStatus(false);
        new ScreenNavigator(home).openSendEnquiryById(null, room.id);
        send(start(home, SendEnquiryActivity.class), room, "Hello");
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(seeker.enquiriesSent.isEmpty());
    }

    @Test
    public void userDetailShowsTheListerWhoCanBeReported() throws Exception {
        RoomRemote room = listerWithRoom("Room with balcony");
        MainActivity home = seekerHome();
        ApiState.User lister = api.state().listerOf(room.id);
        ApiState.User seeker = api.state().users().get(api.state().users().size() - 1);
        new ScreenNavigator(home).openUserDetail(SearchPreferences.withAge(lister.id));
        UserDetailActivity user = start(home, UserDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(user.getWindow().getDecorView()).toString().contains("Lena")));
        AppRun.writeScreen(user, "user-detail");

        // The profile's report button opens module report_user for this user.
        user.findViewById(R.id.button_report_user).performClick();
        ReportUserActivity report = start(user, ReportUserActivity.class);
        assertTrue(!report.findViewById(R.id.button_report_user).isEnabled());
        AppRun.writeScreen(report, "report-user");
        assertNotNull(((android.widget.ImageView) report.findViewById(R.id.button_close)).getDrawable());
        report.findViewById(R.id.radio_button_scam).performClick();
        report.findViewById(R.id.button_report_user).performClick();
        assertTrue(AppRun.waitUntil(report::isFinishing));
        assertEquals(report.getString(R.string.report_user_report_done_title),
                shadowOf(report).getResultIntent().getStringExtra("report_user_outcome_message"));
        assertEquals(6, seeker.userReports.get(lister.id).get("reason").getAsInt());
    }

    @Test
    public void reportRoomIsKeptOnceAndASecondReportIsAlreadyReported() throws Exception {
        RoomRemote room = listerWithRoom("Room to report");
        MainActivity home = seekerHome();
        ApiState.User seeker = api.state().users().get(api.state().users().size() - 1);
        RoomDetailActivity detail = openRoom(home, room);
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        for (int attempt = 0; attempt < 2; attempt++) {
            ReportRoomActivity report = reportRoom(detail, R.id.radio_button_fake_room);
            AppRun.writeScreen(report, "report-room");
            assertNotNull(((android.widget.ImageView) report.findViewById(R.id.button_close)).getDrawable());
            assertTrue(report.findViewById(R.id.button_report_room).isEnabled());
            report.findViewById(R.id.button_report_room).performClick();
            assertTrue(AppRun.waitUntil(report::isFinishing));
            String outcome = shadowOf(report).getResultIntent().getStringExtra("report_room_outcome_message");
            assertEquals(attempt == 0 ? report.getString(R.string.report_room_report_done_title)
                    : report.getString(R.string.error_room_already_reported), outcome);
        }
        assertEquals(5, seeker.roomReports.get(room.id).get("reason").getAsInt());
        // From the room: its menu reports the host, who is the room's lister.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_report_user, 0));
        ReportUserActivity reportUser = start(detail, ReportUserActivity.class);
        assertEquals(api.state().listerOf(room.id).id, reportUser.getIntent().getSerializableExtra("report_user_argument_user_id"));
        // Its close icon leaves it, reporting nothing.
        reportUser.findViewById(R.id.button_close).performClick();
        assertTrue(AppRun.waitUntil(reportUser::isFinishing));
        assertTrue(seeker.userReports.isEmpty());
    }

    /** A room reported for explicit content is sent with the inappropriate reason (3), not the fake profile one (2). */
    @Test
    public void reportRoomForExplicitContentSendsTheInappropriateReason() throws Exception {
        RoomRemote room = listerWithRoom("Room with pictures to report");
        MainActivity home = seekerHome();
        ApiState.User seeker = api.state().users().get(api.state().users().size() - 1);
        ReportRoomActivity report = reportRoom(openRoom(home, room), R.id.radio_button_explicit_content);
        report.findViewById(R.id.button_report_room).performClick();
        assertTrue(AppRun.waitUntil(report::isFinishing));
        assertEquals(3, seeker.roomReports.get(room.id).get("reason").getAsInt());
    }
}
