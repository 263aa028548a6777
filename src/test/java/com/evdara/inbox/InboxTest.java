package com.evdara.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.ImageDetailActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.VisitDetailsFragment;
import com.evdara.presentation.visit.VisitFeedbackActivity;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivity;
import com.evdara.search.Seeker;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shows;
import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox, a conversation and the answers to enquiries and visits, from a signed-in session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxTest extends InboxRun {

    /** Signs in on the e-mail screen as StartTest does; returns the home it leads to. */
    static MainActivity signIn(String email) {
        return AppRun.home(AppRun.signIn(email));
    }

    /** Reads the stand-in's state under its lock (its server threads change it). */
    static boolean held(java.util.function.BooleanSupplier condition) {
        synchronized (api.state()) {
            return condition.getAsBoolean();
        }
    }

    public static ApiState.User account(String email, String mode) {
        ApiState.User user = api.state().account(email, "Secret123");
        user.mode = mode;
        user.role = "lister".equals(mode) ? "particular" : null;
        user.tosConsent = true;
        user.privacyPolicyConsent = true;
        user.firstName = email.substring(0, 1).toUpperCase() + email.substring(1, 3);
        return user;
    }

    /** A published room of the lister's, free from next month, as the lister's listing flow lists it; a city for each hundred of ids, so each test finds its own. */
    public static RoomRemote room(ApiState.User lister, int id, String title) {
        RoomRemote room = new RoomRemote();
        room.id = id;
        room.title = title;
        room.city = new String[] {"Barcelona", "Valencia", "Sevilla", "Bilbao", "Malaga"}[id / 100 % 5];
        room.status = 1;
        room.latitude = 41.40;
        room.longitude = 2.15;
        room.monthly_price = new PricingRemote(400 + id % 100, "EUR", false, 1, null);
        room.available_from = new Date(System.currentTimeMillis() + 30L * 24 * 3600_000L);
        synchronized (api.state()) {
            lister.rooms.add(room);
        }
        return room;
    }

    /** The seeker finds the room among its city's results, opens it and sends the message from its detail; the screen after it says it is sent. */
    static void enquire(MainActivity home, RoomRemote room, String message) throws Exception {
        assertTrue(AppRun.waitUntil(() -> scrolledTo(home, room.city)));
        Seeker.tap(home, room.city);
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, started(home, SearchResultsActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> scrolledTo(results, room.title)));
        Seeker.tap(results, room.title);
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, started(results, RoomDetailActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(detail, room.title) && shown(detail, R.id.button_primary)));
        detail.findViewById(R.id.button_primary).performClick();
        // The bar draws its title (dark letters on the blue) and a back icon, which closes the screen.
        SendEnquiryActivity closed = Robolectric.buildActivity(SendEnquiryActivity.class, started(detail, SendEnquiryActivity.class)).setup().get();
        AppRun.writeScreen(closed, "send-enquiry-bar");
        View bar = closed.findViewById(R.id.app_bar);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> (pixel & 0xFFC0C0C0) == 0xFF000000));
        View backIcon = all(closed.findViewById(R.id.toolbar), android.widget.ImageButton.class).get(0);
        assertTrue(backIcon.isShown() && backIcon.getWidth() > 0);
        backIcon.performClick();
        assertTrue(closed.isFinishing());
        detail.findViewById(R.id.button_primary).performClick();
        SendEnquiryActivity enquiry = Robolectric.buildActivity(SendEnquiryActivity.class, started(detail, SendEnquiryActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(enquiry, R.id.button_send_enquiry)));
        android.widget.EditText field = AppRun.editText(enquiry.findViewById(R.id.view_remaining_characters));
        field.requestFocus();
        field.setText(message);
        enquiry.findViewById(R.id.button_send_enquiry).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> api.state().conversations.values().stream().anyMatch(c -> message.equals(c.enquiry)))));
        // The screen after sending says so; its button leaves the enquiry for the search.
        View[] sent = new View[1];
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(sent[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(
                List.of(enquiry.getString(R.string.enquiry_sent_title), enquiry.getString(R.string.enquiry_sent_continue_searching)))));
        AppRun.writeScreen(sent[0], "enquiry-sent");
        // Its bar draws the close icon.
        View closeIcon = all(sent[0].findViewById(R.id.toolbar), android.widget.ImageButton.class).get(0);
        assertTrue(closeIcon.isShown() && closeIcon.getWidth() > 0 && ((android.widget.ImageButton) closeIcon).getDrawable() != null);
        sent[0].findViewById(R.id.button_continue_searching).performClick();
        assertTrue(AppRun.waitUntil(enquiry::isFinishing));
    }

    /** The conversation that the enquiry opened. */
    static ApiState.Conversation conversation(String enquiry) {
        synchronized (api.state()) {
            return api.state().conversations.values().stream().filter(c -> enquiry.equals(c.enquiry)).findFirst().get();
        }
    }

    /** Scrolls the screen's lists, as a user does, until the text shows; false once they end without it. */
    static boolean scrolledTo(Activity activity, String text) {
        List<RecyclerView> lists = all(activity.getWindow().getDecorView(), RecyclerView.class);
        lists.removeIf(list -> list.getAdapter() == null);
        for (int i = 0; !shows(activity, text); i++) {
            int position = i;
            if (lists.stream().noneMatch(list -> position < list.getAdapter().getItemCount())) {
                return false;
            }
            lists.forEach(list -> list.scrollToPosition(Math.min(position, list.getAdapter().getItemCount() - 1)));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** The shown views of the type under the root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new java.util.ArrayList<>();
        if (root.isShown() && type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((android.view.ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The visit overview dialog shown over the home, once it shows the given button. */
    static android.app.Dialog visitOverview(androidx.fragment.app.FragmentActivity main, int button) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        assertTrue(AppRun.waitUntil(() -> {
            found[0] = overviewIn(main.getSupportFragmentManager());
            return found[0] != null && found[0].findViewById(button) != null && found[0].findViewById(button).isShown();
        }));
        return found[0];
    }

    private static android.app.Dialog overviewIn(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof VisitDetailsFragment && ((VisitDetailsFragment) fragment).getDialog() != null) {
                return ((VisitDetailsFragment) fragment).getDialog();
            }
            android.app.Dialog inner = fragment.isAdded() ? overviewIn(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The next activity that the given one started of the given class (others it started are passed over). */
    static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        assertTrue(AppRun.waitUntil(() -> {
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(activity).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Whether the activity shows the views of those ids (laid out by writeScreen) each on its own place, none covering another. */
    static boolean apart(Activity activity, int... ids) {
        List<android.graphics.Rect> places = new java.util.ArrayList<>();
        for (int id : ids) {
            View view = activity.findViewById(id);
            android.graphics.Rect place = onScreen(view);
            if (!view.isShown() || place.isEmpty() || places.stream().anyMatch(other -> android.graphics.Rect.intersects(other, place))) {
                return false;
            }
            places.add(place);
        }
        return true;
    }

    /** Opens the inbox tab and waits for its list to show the given text. */
    public static RecyclerView openInbox(MainActivity main, String text) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_inbox) != null));
        tabs.setSelectedItemId(R.id.action_inbox);
        assertTrue(AppRun.waitUntil(() -> shows(main, text)));
        return main.findViewById(R.id.recycler_view_connections);
    }

    /** Taps the inbox's first (newest) row, a while after any tap before (a row takes one tap a second). */
    public static void openNewestRow(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_connection).performClick();
    }

    @Test
    public void seekerReadsTheInboxAndWritesInTheConversation() throws Exception {
        ApiState.User lister = account("lia@rooms.example", "lister");
        ApiState.User seeker = account("sam@rooms.example", "seeker");
        RoomRemote room = room(lister, 501, "Bright room in Gracia");
        MainActivity main = signIn("sam@rooms.example");
        enquire(main, room, "Hi, is the room still free?");
        ApiState.Conversation conversation = conversation("Hi, is the room still free?");
        api.state().answer(conversation, 2);

        RecyclerView list = openInbox(main, "Hi, is the room still free?");
        AppRun.writeScreen(main, "inbox-seeker");
        assertEquals(1, list.getAdapter().getItemCount());

        openNewestRow(list);
        Intent intent = started(main, ConversationActivity.class);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(chat, "Hi, is the room still free?")));
        assertTrue(AppRun.waitUntil(() -> held(() -> Boolean.FALSE.equals(seeker.connections.get(0).has_notifications))));

        // The answer arrives through the socket; the seeker's reply goes to the stand-in.
        api.state().write(conversation, lister, "Yes, come and see it");
        assertTrue(AppRun.waitUntil(() -> shows(chat, "Yes, come and see it")));
        // Its chat push is not posted while the conversation is open (the app in front).
        android.os.Bundle push = new android.os.Bundle();
        for (String[] pair : new String[][] {{"lockey", "push_message"}, {"locargs", "Lia"}, {"id", "" + conversation.id},
                {"user_name", "Lia"}, {"preview", "Yes, come and see it"}}) {
            push.putString(pair[0], pair[1]);
        }
        Robolectric.buildService(com.evdara.data.notification.PushNotificationService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        assertEquals(0, shadowOf((android.app.NotificationManager) chat.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
        ((TextView) chat.findViewById(R.id.edit_text_message)).setText("Great, thanks!");
        chat.findViewById(R.id.button_send).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> conversation.messages.size() == 3 && lister.connections.get(0).has_notifications)));
        assertEquals("Great, thanks!", conversation.messages.get(2).body.attributes.content);
        assertTrue(AppRun.waitUntil(() -> shows(chat, "Great, thanks!")));
        AppRun.writeScreen(chat, "conversation");
        // The user's own messages stand at the end side, on another background than the other side's.
        View sent = message(chat, "Great, thanks!");
        View received = message(chat, "Yes, come and see it");
        int width = chat.findViewById(R.id.recycler_view_messages).getWidth();
        assertTrue(onScreen(sent).right > width * 3 / 4 && onScreen(received).left < width / 4);
        assertTrue(corner(sent) != corner(received) && corner(sent) == corner(message(chat, "Hi, is the room still free?")));

        // A photo picked from the gallery (once the user allows it) is uploaded and sent, and opens full screen.
        chat.findViewById(R.id.button_attach).performClick();
        String[] asked = shadowOf(chat).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        chat.onRequestPermissionsResult(shadowOf(chat).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent gallery = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo())));
        assertTrue(AppRun.waitUntil(() -> held(() -> conversation.messages.size() == 4)));
        assertTrue(conversation.messages.get(3).body.attributes.url.endsWith("/1080.jpg"));
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messages);
        View[] photo = new View[1];
        assertTrue(AppRun.waitUntil(() -> (photo[0] = messages.findViewById(R.id.image_message)) != null && photo[0].isShown()));
        // The thumbnail and the full-screen image draw the picture that was sent.
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(photo[0], PHOTO)));
        AppRun.writeScreen(chat, "conversation-photo");
        photo[0].performClick();
        ImageDetailActivity full = Robolectric.buildActivity(ImageDetailActivity.class, started(chat, ImageDetailActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> !AppRun.shown(full, R.id.view_progress)));
        AppRun.writeScreen(full, "image-detail");
        assertTrue(AppRun.drawsColour(full.findViewById(R.id.image_detail), PHOTO));

        // The toolbar opens the connection's details: the room, from when it is free.
        chat.findViewById(R.id.toolbar).performClick();
        ConnectionDetailActivity detail = Robolectric.buildActivity(ConnectionDetailActivity.class,
                started(chat, ConnectionDetailActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(detail, "Bright room in Gracia")));
        List<String> texts = AppRun.writeScreen(detail, "connection-detail");
        assertTrue(texts.toString(), texts.contains(new com.evdara.common.utils.DateFormatter().format(
                com.evdara.model.OptionalDate.of(room.available_from))));
    }

    /** The text view of the conversation's message that shows the text. */
    static View message(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recycler_view_messages);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.text_message);
            if (message != null && text.contentEquals(message.getText())) {
                return message;
            }
        }
        throw new AssertionError("no message " + text);
    }

    /** Where the view stands on the screen. */
    static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The colour that the view draws just inside its top-left corner (within its padding): its background. */
    static int corner(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    /** Whether the text's colour stands out (contrast 4.5 or more) from what the screen draws at the text's top-left corner. */
    static boolean readable(TextView text) {
        View root = text.getRootView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        android.graphics.Rect at = onScreen(text);
        double ink = android.graphics.Color.luminance(text.getCurrentTextColor());
        double behind = android.graphics.Color.luminance(bitmap.getPixel(at.left + 1, at.top + 1));
        return (Math.max(ink, behind) + 0.05) / (Math.min(ink, behind) + 0.05) >= 4.5;
    }

    /** Whether the first of each pair is marked chosen (activated, drawn on the chosen colour) and the second not. */
    static boolean chosenApart(Activity flow, View... pairs) {
        int chosen = flow.getColor(R.color.visit_schedule_choice_activated);
        for (int i = 0; i < pairs.length; i += 2) {
            if (!pairs[i].isActivated() || corner(pairs[i]) != chosen || pairs[i + 1].isActivated() || corner(pairs[i + 1]) == chosen) {
                return false;
            }
        }
        return true;
    }

    /** The colour of the picture in the gallery. */
    static final int PHOTO = 0xFF3366CC;

    /** A small picture in the gallery. */
    public static java.io.File photo() throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "kitchen.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void seekerEnquiresFromTheRoomsAndTheListerAcceptsFiltersAndAnswers() throws Exception {
        ApiState.User lister = account("leo.l@rooms.example", "lister");
        ApiState.User seeker = account("ivy@rooms.example", "seeker");
        RoomRemote attic = room(lister, 601, "Attic near the park");
        RoomRemote balcony = room(lister, 602, "Room with balcony");

        // Each enquiry opens a conversation in the seeker's inbox too.
        MainActivity seekerHome = signIn("ivy@rooms.example");
        enquire(seekerHome, attic, "Is the attic quiet?");
        enquire(seekerHome, balcony, "I would love to rent the balcony room");
        RecyclerView seekerList = openInbox(seekerHome, "I would love to rent the balcony room");
        assertTrue(AppRun.waitUntil(() -> shows(seekerHome, "Is the attic quiet?")));
        AppRun.writeScreen(seekerHome, "inbox-seeker-enquiries");

        MainActivity main = signIn("leo.l@rooms.example");
        RecyclerView list = openInbox(main, "I would love to rent the balcony room");
        assertTrue(AppRun.waitUntil(() -> shows(main, "Is the attic quiet?")));
        assertEquals(2, list.getAdapter().getItemCount());
        AppRun.writeScreen(main, "inbox-lister");

        // The newest row is the enquiry to answer (the older screen, with the flag off).
        openNewestRow(list);
        Intent intent = started(main, ConnectionRequestActivity.class);
        ConnectionRequestActivity request = Robolectric.buildActivity(ConnectionRequestActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(request, "I would love to rent the balcony room")));
        AppRun.writeScreen(request, "enquiry-answer");
        request.findViewById(R.id.button_accept_enquiry).performClick();
        ApiState.Conversation enquiry = conversation("I would love to rent the balcony room");
        assertTrue(AppRun.waitUntil(() -> held(() -> enquiry.status == 2 && "messaging".equals(seeker.connections.get(0).categories.get(0)))));
        assertTrue(AppRun.waitUntil(request::isFinishing));
        shadowOf(main).receiveResult(intent, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());

        // Under "All conversations", a message that arrives keeps the row, which shows it.
        api.state().write(conversation("Is the attic quiet?"), seeker, "Is it still free?");
        assertTrue(AppRun.waitUntil(() -> shows(main, "Is it still free?")));
        assertEquals(2, list.getAdapter().getItemCount());

        // Filter by room, among the rooms of the lister's conversations, each once.
        main.findViewById(R.id.text_room_filter).performClick();
        Intent filter = started(main, FilterByRoomActivity.class);
        FilterByRoomActivity rooms = Robolectric.buildActivity(FilterByRoomActivity.class, filter).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(rooms, "Attic near the park") && shows(rooms, "Room with balcony")));
        assertTrue("the loading spinner is gone once the rooms show", !shown(rooms, R.id.view_progress_loader));
        AppRun.writeScreen(rooms, "filter-by-room");
        Seeker.tap(rooms, "Room with balcony");
        assertTrue(rooms.isFinishing());
        shadowOf(main).receiveResult(filter, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 1 && !shows(main, "Is it still free?")));
        assertTrue(shows(main, "Room with balcony"));
        AppRun.writeScreen(main, "inbox-filtered");

        // The accepted conversation: a message from the seeker keeps the lister's side of it.
        openNewestRow(list);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started(main, ConversationActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(chat, "I would love to rent the balcony room")));
        api.state().write(enquiry, seeker, "When can I see it?");
        assertTrue(AppRun.waitUntil(() -> shows(chat, "When can I see it?")));
        AppRun.settle(500);
        List<String> texts = AppRun.writeScreen(chat, "conversation-lister");
        assertTrue(texts.toString(), texts.toString().contains("Ivy") && !texts.toString().contains("Leo") && !texts.contains("Request to book"));
    }

    @Test
    public void seekerProposesAVisitInTheConversationTheListerAcceptsItAndFeedbackFollows() throws Exception {
        ApiState.User lister = account("lena@rooms.example", "lister");
        ApiState.User seeker = account("otto@rooms.example", "seeker");
        RoomRemote loft = room(lister, 701, "Loft by the river");
        MainActivity seekerHome = signIn("otto@rooms.example");
        enquire(seekerHome, loft, "Can I see the loft?");
        ApiState.Conversation conversation = conversation("Can I see the loft?");
        api.state().answer(conversation, 2);

        // The seeker proposes the visit from the conversation: its "Propose a visit" button opens the schedule module.
        ConversationActivity chat = openConversation(seekerHome, openInbox(seekerHome, "Can I see the loft?"), "Can I see the loft?");
        TextView propose = chat.findViewById(R.id.button_first_action);
        assertTrue(AppRun.waitUntil(() -> propose.isShown() && "Propose a visit".contentEquals(propose.getText())));
        propose.performClick();
        VisitScheduleFlowActivity flow = Robolectric.buildActivity(VisitScheduleFlowActivity.class,
                started(chat, VisitScheduleFlowActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(flow, "09:00") && shown(flow, R.id.button_visit_type_home)));
        flow.findViewById(R.id.button_visit_type_home).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.button_positive)));
        TextView note = flow.findViewById(R.id.edit_text_visit_message);
        note.requestFocus();
        note.setText("I will bring my guarantor's papers.");
        List<String> schedule = AppRun.writeScreen(flow, "visit-schedule-proposal");
        assertTrue(schedule.toString(), schedule.containsAll(List.of(flow.getString(R.string.visit_proposal_title),
                flow.getString(R.string.visit_proposal_subtitle), flow.getString(R.string.inbox_popup_visit_proposal_visit_type_default_desc))));
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().setUserPhoneValidation(true);
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> conversation.visitId != null)));
        ApiState.Visit visit = api.state().visits.get(conversation.visitId);
        assertTrue(visit.proposedBy == seeker && visit.status == 1 && !visit.video);

        // In the lister's session, the visit's answer screen, opened with its id, shows its day, and no visit type while express visits are off.
        MainActivity main = signIn("lena@rooms.example");
        com.evdara.presentation.visit.ResponseVisitProposalActivity answer = Robolectric.buildActivity(com.evdara.presentation.visit.ResponseVisitProposalActivity.class,
                new Intent(main, com.evdara.presentation.visit.ResponseVisitProposalActivity.class).putExtra("ARG_VISIT_ID", visit.id)).setup().get();
        assertTrue(AppRun.waitUntil(() -> ((TextView) answer.findViewById(R.id.tvVisitDate)).length() > 0) && !shown(answer, R.id.llVisitType));
        // The lister's row, with the message sent with the visit, leads to the visit to answer: its overview opens over the inbox
        // and shows the seeker's message under its title.
        RecyclerView list = openInbox(main, "I will bring my guarantor's papers.");
        openNewestRow(list);
        View overview = visitOverview(main, R.id.button_primary).getWindow().getDecorView();
        List<String> texts = AppRun.writeScreen(overview, "visit-overview-message");
        assertTrue(texts.toString(), texts.containsAll(List.of(main.getString(R.string.visits_seeker_message), "I will bring my guarantor's papers.")));
        AppRun.assertReadingOrder(overview, R.id.text_message_title, R.id.text_message);
        overview.findViewById(R.id.button_primary).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.status == 3)));

        // Once the visit has taken place, the seeker's row asks for feedback.
        synchronized (api.state()) {
            visit.start = new Date(System.currentTimeMillis() - 3600_000L);
            api.state().answer(conversation, 2);
        }
        seekerHome = signIn("otto@rooms.example");
        RecyclerView seekerList = openInbox(seekerHome, "I will bring my guarantor's papers.");
        openNewestRow(seekerList);
        Intent intent = started(seekerHome, VisitFeedbackActivity.class);
        VisitFeedbackActivity feedback = Robolectric.buildActivity(VisitFeedbackActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(feedback, R.id.btnPositiveFeedback)
                && ((TextView) feedback.findViewById(R.id.tvFeedbackTitle)).getText().length() > 0));
        AppRun.writeScreen(feedback, "visit-feedback");
        feedback.findViewById(R.id.btnPositiveFeedback).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.feedback.containsKey(seeker.id) && visit.status == 6)));
        // The positive feedback dialog tells, in words, what follows the visit.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of(
                        feedback.getString(R.string.visits_request_book_ben_1), feedback.getString(R.string.visits_request_to_book_cta)))));
        List<String> positive = AppRun.writeScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "visit-feedback-positive");
        assertTrue(positive.toString(), positive.contains(feedback.getString(R.string.seeker_post_visit_step_3)));

        // The visit's push (a /visits/{id} link), once tapped, opens the decision after the visit.
        android.os.Bundle push = new android.os.Bundle();
        for (String[] pair : new String[][] {{"title", "Visit completed"}, {"body", "Decide what comes next"}, {"category", "visits"},
                {"receiver_state", "any"}, {"action_link", "https://www.rooms.example/visits/" + visit.id}}) {
            push.putString(pair[0], pair[1]);
        }
        Robolectric.buildService(com.evdara.data.notification.PushNotificationService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        List<android.app.Notification> posted = shadowOf((android.app.NotificationManager) feedback.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Activity entry = Robolectric.buildActivity(com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity.class,
                shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent()).setup().get();
        MainActivity linkHome = Robolectric.buildActivity(MainActivity.class, started(entry, MainActivity.class)).setup().get();
        Intent decision = started(linkHome, FinishDecisionVisitActivity.class);
        FinishDecisionVisitActivity decide = Robolectric.buildActivity(FinishDecisionVisitActivity.class, decision).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(decide, decide.getString(R.string.inbox_popup_visit_completed_seeker_description))));
        texts = AppRun.writeScreen(decide, "visit-decision");
        assertTrue(texts.toString(), texts.contains(decide.getString(R.string.inbox_popup_visit_completed_seeker_tips_0_title)));
        assertTrue(apart(decide, R.id.text_title_finish_decision_visit, R.id.text_description_finish_decision_visit,
                R.id.view_stepper, R.id.room_view, R.id.view_tips_booking, R.id.button_primary_action));

        // The lister's row asks for feedback on the visit as well.
        MainActivity listerHome = signIn("lena@rooms.example");
        openNewestRow(openInbox(listerHome, "I will bring my guarantor's papers."));
        VisitFeedbackActivity listerFeedback = Robolectric.buildActivity(VisitFeedbackActivity.class,
                started(listerHome, VisitFeedbackActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(listerFeedback, R.id.btnPositiveFeedback)
                && shows(listerFeedback, listerFeedback.getString(R.string.lister_post_visit_title))));
        AppRun.writeScreen(listerFeedback, "visit-feedback-lister");
        listerFeedback.findViewById(R.id.btnPositiveFeedback).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.feedback.containsKey(lister.id))));
    }

    @Test
    public void listerProposesAnotherTimeForAVisit() throws Exception {
        ApiState.User lister = account("mia@rooms.example", "lister");
        // The seeker's visit takes tomorrow's 16:00, a time that the schedule then shows as taken.
        ApiState.Visit visit = visitTomorrowAtFour(lister, "noah@rooms.example", 801, "Studio near the station", "When could I visit?");

        MainActivity main = signIn("mia@rooms.example");
        RecyclerView list = openInbox(main, "When could I visit?");
        openNewestRow(list);
        View overview = visitOverview(main, R.id.button_secondary).getWindow().getDecorView();
        android.widget.TextView propose = overview.findViewById(R.id.button_secondary);
        assertTrue(AppRun.waitUntil(() -> "Propose another time".contentEquals(propose.getText())));
        // The overview reads from the top: close, steps, status, when, where, what kind of visit, who, then what to do.
        List<String> texts = AppRun.writeScreen(overview, "visit-overview");
        assertTrue(texts.toString(), texts.contains("Noa") && texts.indexOf(main.getString(R.string.inbox_popup_visit_proposal_visit_type_default))
                < texts.indexOf(main.getString(R.string.inbox_popup_visit_proposal_visit_type_default_desc)));
        AppRun.assertReadingOrder(overview, R.id.button_close, R.id.view_stepper, R.id.text_badge_status, R.id.text_visit_date, R.id.text_visit_time,
                R.id.layout_visit_address, R.id.layout_visit_type, R.id.view_user, R.id.button_primary, R.id.button_secondary);
        AppRun.assertReadingOrder(overview, R.id.ivVisitTypeImage, R.id.tvVisitTypeTitle, R.id.tvVisitTypeDescription);
        propose.performClick();

        // "Propose another time" opens the schedule module by its class name, to reschedule.
        Intent intent = started(main, VisitScheduleFlowActivity.class);
        VisitScheduleFlowActivity flow = Robolectric.buildActivity(VisitScheduleFlowActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(flow, "09:00") && shown(flow, R.id.button_visit_type_video)));
        flow.findViewById(R.id.button_visit_type_video).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.button_positive)));
        List<String> schedule = AppRun.writeScreen(flow, "visit-schedule");
        assertTrue(schedule.toString(), schedule.containsAll(List.of(flow.getString(R.string.visits_reschedule_title),
                flow.getString(R.string.visits_reschedule_subtitle), flow.getString(R.string.inbox_popup_visit_proposal_visit_type_express_desc))));
        assertTrue(((androidx.appcompat.widget.Toolbar) flow.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        // The first free day and time, picked for the user, and the type tapped are marked chosen; the others not.
        android.view.ViewGroup days = flow.findViewById(R.id.layout_visit_day_of_month);
        android.view.ViewGroup times = (android.view.ViewGroup) ((android.view.ViewGroup) flow.findViewById(R.id.layout_time_slot)).getChildAt(0);
        assertTrue(chosenApart(flow, days.getChildAt(0), days.getChildAt(1), times.getChildAt(0), times.getChildAt(2),
                flow.findViewById(R.id.button_visit_type_video), flow.findViewById(R.id.button_visit_type_home)));
        // The periods with free times can be read, and so can the afternoon's taken 16:00, which can't be picked.
        TextView afternoon = flow.findViewById(R.id.text_time_slot_afternoon);
        assertTrue(readable(afternoon) && readable(flow.findViewById(R.id.text_time_slot_evening)));
        afternoon.performClick();
        assertTrue(AppRun.waitUntil(() -> shows(flow, "16:00")));
        AppRun.writeScreen(flow, "visit-schedule-afternoon");
        assertTrue(AppRun.drawsColour(flow.findViewById(R.id.view_time_slot_indicator_afternoon), flow.getColor(R.color.dress)));
        java.util.ArrayList<View> taken = new java.util.ArrayList<>();
        flow.getWindow().getDecorView().findViewsWithText(taken, "16:00", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!((View) taken.get(0).getParent().getParent()).isEnabled() && readable((TextView) taken.get(0)));
        // The lister confirmed a phone before (the check reads the session): the new time goes out.
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().setUserPhoneValidation(true);
        // The inbox redraws its list once the socket pushes the row's new state, which leads to the conversation.
        boolean[] redrawn = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.proposedBy == lister && visit.status == 2)));
        assertTrue(visit.video);
        // Back from the flow, whose result closes the overview, the lister taps the row once the inbox has the new state.
        assertTrue(AppRun.waitUntil(flow::isFinishing));
        shadowOf(main).receiveResult(intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> overviewIn(main.getSupportFragmentManager()) == null && redrawn[0]));

        // The lister's overview of the time it proposed offers to cancel the visit, which asks first.
        openNewestRow(list);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started(main, ConversationActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(chat, R.id.button_first_action)));
        chat.findViewById(R.id.button_first_action).performClick();
        visitOverview(chat, R.id.button_secondary).findViewById(R.id.button_secondary).performClick();
        String title = chat.getString(R.string.visits_cancel_dialog_title);
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title)));
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        texts = AppRun.writeScreen(asked, "visit-cancel");
        assertTrue(texts.toString(), texts.equals(List.of(title, chat.getString(R.string.visits_cancel_dialog_description),
                chat.getString(R.string.visits_reschedule_cta), chat.getString(R.string.visits_cancel_cta))));
        AppRun.assertReadingOrder(asked, R.id.button_close, R.id.text_title, R.id.text_description, R.id.button_primary, R.id.button_secondary);
        asked.findViewById(R.id.button_secondary).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.status == 5)));
    }

    @Test
    public void listerProposesAnotherTimeOnceThePhoneIsConfirmed() throws Exception {
        ApiState.User lister = account("una@rooms.example", "lister");
        ApiState.Visit visit = visitTomorrowAtFour(lister, "ben@rooms.example", 802, "Attic with a terrace", "May I see the attic?");

        MainActivity main = signIn("una@rooms.example");
        openNewestRow(openInbox(main, "May I see the attic?"));
        android.widget.TextView propose = visitOverview(main, R.id.button_secondary).findViewById(R.id.button_secondary);
        assertTrue(AppRun.waitUntil(() -> "Propose another time".contentEquals(propose.getText())));
        propose.performClick();
        VisitScheduleFlowActivity flow = Robolectric.buildActivity(VisitScheduleFlowActivity.class,
                started(main, VisitScheduleFlowActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(flow, "09:00") && shown(flow, R.id.button_visit_type_home)));
        flow.findViewById(R.id.button_visit_type_home).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.button_positive)));
        // No phone confirmed yet: the flow asks for one, and the new time goes out once it is confirmed.
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().setUserPhoneValidation(false);
        flow.findViewById(R.id.button_positive).performClick();
        // The phone question, not the visit overview still open behind the flow.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent phone = started(flow, com.evdara.presentation.profile.verify.VerifyPhoneActivity.class);
        shadowOf(flow).receiveResult(phone, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.proposedBy == lister && visit.status == 2)));
    }

    /** A seeker's visit for tomorrow's 16:00 to the lister's room, in a conversation the lister accepted. */
    private ApiState.Visit visitTomorrowAtFour(ApiState.User lister, String seekerEmail, int roomId, String roomTitle, String message) {
        ApiState.User seeker = account(seekerEmail, "seeker");
        ApiState.Conversation conversation = api.state().startConversation(seeker, lister,
                room(lister, roomId, roomTitle), message, false);
        api.state().answer(conversation, 2);
        return api.state().proposeVisit(conversation, seeker, Date.from(java.time.LocalDate.now().plusDays(1)
                .atTime(16, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()), false);
    }

    /** Taps the inbox row that shows the text. */
    public static void openRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppRun.texts(row).contains(text)) {
                row.findViewById(R.id.view_connection).performClick();
            }
        }
    }

    /** Opens the conversation of the inbox row that shows the text. */
    static ConversationActivity openConversation(MainActivity main, RecyclerView list, String text) {
        openRow(list, text);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                started(main, ConversationActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(chat, text)));
        return chat;
    }

    @Test
    public void archivedConversationsLeaveTheInboxAndClosedOnesTakeNoMessages() {
        ApiState.User lister = account("ada@rooms.example", "lister");
        ApiState.User seeker = account("eli@rooms.example", "seeker");
        ApiState.Conversation archived = api.state().startConversation(seeker, lister,
                room(lister, 901, "Room with a view"), "Is it still free?", false);
        api.state().answer(archived, 2);
        ApiState.Conversation closed = api.state().startConversation(seeker, lister,
                room(lister, 902, "Small room downtown"), "Could I move in in May?", false);
        api.state().answer(closed, 3);

        MainActivity main = signIn("eli@rooms.example");
        RecyclerView list = openInbox(main, "Is it still free?");
        assertTrue(AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 2));

        // Archive (menu): the conversation leaves this inbox, the lister keeps it.
        ConversationActivity chat = openConversation(main, list, "Is it still free?");
        androidx.appcompat.widget.Toolbar toolbar = chat.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_archive_conversation, 0));
        assertTrue(AppRun.waitUntil(() -> held(() -> !seeker.connections.contains(archived.seekerSide))));
        assertTrue(lister.connections.contains(archived.listerSide));

        // A conversation the lister declined takes no message: the app shows the refusal.
        ConversationActivity declined = openConversation(main, list, "Could I move in in May?");
        ((TextView) declined.findViewById(R.id.edit_text_message)).setText("Please reconsider");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        declined.findViewById(R.id.button_send).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(1, closed.messages.size());
    }
}
