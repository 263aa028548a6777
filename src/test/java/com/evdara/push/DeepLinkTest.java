package com.evdara.push;

import android.content.Intent;
import android.net.Uri;

import com.evdara.BadiApplication;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.model.DeepLink;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.webview.WebViewActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A link opens DeepLinkEntryActivity, which hands it to the home when signed in (or to the
 * launcher when not); the home's DeepLinkRouter opens the screen the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppRun.WithApi {

    private static final String LISTING_FLOW = "com.evdara.feature.listing_flow.presentation.ListingFlowActivity";
    private static final String PLUS = "com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity";
    private static final String BOOSTING = "com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity";

    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DeepLinkEntryActivity entry = Robolectric.buildActivity(DeepLinkEntryActivity.class, view).setup().get();
        return shadowOf(entry).getNextStartedActivity();
    }

    /** What an activity starts (class names; a VIEW intent by its data), once the names expected are among it. */
    private static List<String> started(android.app.Activity activity, long waitMs, String... expected) {
        List<String> started = new ArrayList<>();
        long end = System.currentTimeMillis() + waitMs;
        do {
            AppRun.waitUntil(() -> true);
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    started.add(next.getComponent().getClassName());
                } else if (next.getData() != null) {
                    started.add(next.getDataString());
                }
            }
        } while (System.currentTimeMillis() < end && !(expected.length > 0 && started.containsAll(List.of(expected))));
        return started;
    }

    /** The link through the entry to the home; what the home then starts. */
    private static List<String> route(String link, String... expected) {
        Intent home = open(link);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        return started(main, expected.length == 0 ? 1000 : 10_000, expected);
    }

    /** Screens are classes, or class names for the feature modules, which are started by name. */
    private static void assertOpens(String link, Object... screens) {
        String[] names = new String[screens.length];
        for (int i = 0; i < screens.length; i++) {
            names[i] = screens[i] instanceof Class ? ((Class<?>) screens[i]).getName() : (String) screens[i];
        }
        List<String> started = route(link, names);
        assertTrue(link + " -> " + started, started.containsAll(List.of(names)));
    }

    /** What the home starts for the link besides the home itself. */
    private static List<String> others(String link) {
        List<String> started = route(link);
        started.remove(MainActivity.class.getName());
        return started;
    }

    @Test
    public void signedOutLinkGoesToTheLauncherWithTheLink() {
        AppRun.signOut();
        Intent next = open("https://www.rooms.example/room/12");
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        DeepLink link = (DeepLink) next.getSerializableExtra("DeepLinkNavigator.EXTRA_DEEP_LINK");
        assertEquals("https://www.rooms.example/room/12", link.getUri());
    }

    @Test
    public void roomAndSearchLinks() {
        AppRun.signUp("dee@rooms.example");
        assertOpens("https://www.rooms.example/room/12", RoomDetailActivity.class);
        assertOpens("https://www.rooms.example/s/madrid?city=Madrid&pid=p1", SearchResultsActivity.class);
        // A search link without parameters opens nothing.
        assertEquals(List.of(), others("https://www.rooms.example/s/madrid"));
    }

    @Test
    public void homeTabLinks() {
        AppRun.signUp("hal@rooms.example");
        assertOpens("https://www.rooms.example/listings?status=2", MainActivity.class);
        assertOpens("https://www.rooms.example/my-profile?verify-code=abc", MainActivity.class, VerifyEmailActivity.class);
        assertOpens("https://www.rooms.example/users/edit", MainActivity.class, EditProfileActivity.class);
        assertOpens("https://www.rooms.example/inbox?category=2&page=1", MainActivity.class);
        assertOpens("https://www.rooms.example/favorites", MainActivity.class);
        assertOpens("https://www.rooms.example/?login=true", SignActivity.class);
    }

    @Test
    public void moduleLinks() {
        AppRun.signUp("mo@rooms.example");
        assertOpens("https://www.rooms.example/list", LISTING_FLOW);
        // No such draft on the server: the listing flow opens empty.
        assertOpens("https://www.rooms.example/list/new?draft=77", LISTING_FLOW);
        assertOpens("https://www.rooms.example/plans/plus/3?feature=boost", PLUS);
        assertOpens("https://www.rooms.example/plans/boosting/3", BOOSTING);
    }

    @Test
    public void inboxVisitAndSurveyLinks() {
        AppRun.signUp("ivy@rooms.example");
        assertOpens("https://www.rooms.example/videocall?from_connection=5", MainActivity.class, ConversationActivity.class);
        assertOpens("https://www.rooms.example/visits/9", FinishDecisionVisitActivity.class);
        assertOpens("https://www.rooms.example/nps/4?trigger=1&threshold=7", NetPromoterScoreActivity.class);
    }

    @Test
    public void webPageLinksOpenOnlyTheWebHost() {
        AppRun.signUp("web@rooms.example");
        assertOpens("https://www.rooms.example/url?q=https://www.rooms.example/help", WebViewActivity.class);
        assertEquals(List.of(), others("https://www.rooms.example/url?q=https://elsewhere.example/help"));
        // A query that is no URL opens nothing either.
        assertEquals(List.of(), others("https://www.rooms.example/url?q=help"));
    }

    @Test
    public void pendingInstallLinkOpensOnceTheHomeHasCheckedTheRole() {
        Intent home = AppRun.signUp("pen@rooms.example");
        // A seeker who has answered the consents: the home goes straight on to the role check.
        ApiState.User user = api.state().user("pen@rooms.example");
        user.mode = "seeker";
        user.marketingConsent = user.privacyPolicyConsent = user.tosConsent = true;
        AppPreferences preferences = BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper();
        preferences.setSilentDeepLink("https://www.rooms.example/room/21");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        String room = RoomDetailActivity.class.getName();
        assertTrue(started(main, 10_000, room).contains(room));
        assertEquals(null, preferences.getSilentDeepLink());
    }

    /** A published room of the user in that city, as GET /v1/rooms/{id} answers it. */
    private static RoomRemote room(ApiState.User owner, int id, String city) {
        RoomRemote room = new RoomRemote();
        room.id = id;
        room.title = "Room " + id;
        room.city = city;
        room.status = 1;
        owner.rooms.add(room);
        return room;
    }

    private static boolean of(Intent intent, Class<?> type) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    /** The link through the entry to the home; the screen of that type the home starts (with the others named), opened and showing the text. */
    private static <T extends android.app.Activity> T screen(String link, Class<T> type, String shows, Class<?>... others) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open(link)).setup().get();
        List<Intent> started = new ArrayList<>();
        assertTrue(link, AppRun.waitUntil(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            return started.stream().anyMatch(i -> of(i, type));
        }));
        for (Class<?> other : others) {
            assertTrue(link + " " + other, started.stream().anyMatch(i -> of(i, other)));
        }
        T screen = Robolectric.buildActivity(type, started.stream().filter(i -> of(i, type)).findFirst().get()).setup().get();
        assertTrue(link, AppRun.waitUntil(() -> AppRun.texts(screen.getWindow().getDecorView()).contains(shows)));
        return screen;
    }

    /** A room of another lister, with a seeker signed in. */
    private static void seekerAndListerRoom(String seeker, int id) {
        ApiState.User lister = api.state().account("l" + seeker, "Secret123");
        lister.mode = "lister";
        room(lister, id, "Madrid");
        AppRun.signUp(seeker);
    }

    /** The room is fetched; its enquiry form opens with it, over its detail. */
    @Test
    public void enquiryLinkOpensTheEnquiryFormOverTheRoom() {
        seekerAndListerRoom("ena@rooms.example", 31);
        screen("https://www.rooms.example/room/31?open_flow=enquiry", SendEnquiryActivity.class, "Room 31", RoomDetailActivity.class);
    }

    /** The room is fetched; the booking flow opens on its first step, sending a request for it as a seeker. */
    @Test
    public void newBookingLinkOpensTheBookingFlowForTheRoom() {
        seekerAndListerRoom("bob@rooms.example", 32);
        BookingFlowActivity flow = screen("https://www.rooms.example/booking/new/32", BookingFlowActivity.class,
                RuntimeEnvironment.getApplication().getString(R.string.booking_flow_current_step, 1, 3));
        BookingConfig config = (BookingConfig) flow.getIntent().getSerializableExtra("BookingFlowActivity.EXTRA_BOOKING_CONFIG");
        assertEquals(32, (int) config.getRoom().getId());
        assertTrue(config.getIsSending() && !config.getUserRole().isLister());
    }

    /** The room is fetched; the edit form opens with it only when the user owns it. */
    @Test
    public void editLinkOpensTheEditFormOfAnOwnRoomOnly() {
        seekerAndListerRoom("ed@rooms.example", 34);
        room(api.state().user("ed@rooms.example"), 33, "Toledo");
        screen("https://www.rooms.example/rooms/edit/33", RoomCreationActivity.class, "Toledo");
        assertEquals(List.of(), others("https://www.rooms.example/rooms/edit/34"));
    }
}
