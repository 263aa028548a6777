package com.evdara.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.ImageDetailActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.VisitDetailsFragment;
import com.evdara.presentation.visit.VisitFeedbackActivity;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox, a conversation and the answers to enquiries and visits, from a signed-in session. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest extends InboxRun {

    private static boolean showsText(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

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

    static ApiState.User account(String email, String mode) {
        ApiState.User user = api.state().account(email, "Secret123");
        user.mode = mode;
        user.role = "lister".equals(mode) ? "particular" : null;
        user.tosConsent = true;
        user.privacyPolicyConsent = true;
        user.firstName = email.substring(0, 1).toUpperCase() + email.substring(1, 3);
        return user;
    }

    /** A room of the lister's, as the conversations about it carry it. */
    static RoomRemote room(ApiState.User lister, int id, String title) {
        RoomRemote room = new RoomRemote();
        room.id = id;
        room.title = title;
        return room;
    }

    /** The visit overview dialog shown over the home, once it shows the given button. */
    static android.app.Dialog visitOverview(MainActivity main, int button) {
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

    /** Opens the inbox tab and waits for its list to show the given text. */
    public static RecyclerView openInbox(MainActivity main, String text) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_inbox) != null));
        tabs.setSelectedItemId(R.id.action_inbox);
        assertTrue(AppRun.waitUntil(() -> showsText(main, text)));
        return main.findViewById(R.id.recycler_view_connections);
    }

    /** Taps the inbox's first (newest) row. */
    public static void openNewestRow(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_connection).performClick();
    }

    @Test
    public void seekerReadsTheInboxAndWritesInTheConversation() throws Exception {
        ApiState.User lister = account("lia@rooms.example", "lister");
        ApiState.User seeker = account("sam@rooms.example", "seeker");
        ApiState.Conversation conversation = api.state().startConversation(seeker, lister,
                room(lister, 501, "Bright room in Gracia"), "Hi, is the room still free?", false);
        api.state().answer(conversation, 2);

        MainActivity main = signIn("sam@rooms.example");
        RecyclerView list = openInbox(main, "Hi, is the room still free?");
        AppRun.writeScreen(main, "inbox-seeker");
        assertEquals(1, list.getAdapter().getItemCount());

        openNewestRow(list);
        Intent intent = started(main, ConversationActivity.class);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(chat, "Hi, is the room still free?")));
        assertTrue(AppRun.waitUntil(() -> held(() -> Boolean.FALSE.equals(seeker.connections.get(0).has_notifications))));

        // The answer arrives through the socket; the seeker's reply goes to the stand-in.
        api.state().write(conversation, lister, "Yes, come and see it");
        assertTrue(AppRun.waitUntil(() -> showsText(chat, "Yes, come and see it")));
        ((TextView) chat.findViewById(R.id.edit_text_message)).setText("Great, thanks!");
        chat.findViewById(R.id.button_send).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> conversation.messages.size() == 3 && lister.connections.get(0).has_notifications)));
        assertEquals("Great, thanks!", conversation.messages.get(2).body.attributes.content);
        AppRun.writeScreen(chat, "conversation");

        // The toolbar opens the connection's details.
        chat.findViewById(R.id.toolbar).performClick();
        started(chat, ConnectionDetailActivity.class);

        // A photo from the lister arrives as well, and opens full screen.
        api.state().show(conversation, lister, api.url() + "pictures/kitchen.jpg");
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messages);
        View[] photo = new View[1];
        assertTrue(AppRun.waitUntil(() -> (photo[0] = messages.findViewById(R.id.image_message)) != null && photo[0].isShown()));
        photo[0].performClick();
        Robolectric.buildActivity(ImageDetailActivity.class, started(chat, ImageDetailActivity.class)).setup();
    }

    @Test
    public void listerAcceptsAnEnquiryAndFiltersTheInboxByRoom() throws Exception {
        ApiState.User lister = account("leo.l@rooms.example", "lister");
        ApiState.User seeker = account("ivy@rooms.example", "seeker");
        ApiState.Conversation older = api.state().startConversation(seeker, lister,
                room(lister, 601, "Attic near the park"), "Is the attic quiet?", false);
        api.state().answer(older, 2);
        ApiState.Conversation enquiry = api.state().startConversation(seeker, lister,
                room(lister, 602, "Room with balcony"), "I would love to rent the balcony room", false);

        MainActivity main = signIn("leo.l@rooms.example");
        RecyclerView list = openInbox(main, "I would love to rent the balcony room");
        assertTrue(AppRun.waitUntil(() -> showsText(main, "Is the attic quiet?")));
        assertEquals(2, list.getAdapter().getItemCount());

        // The newest row is the enquiry: it opens the answer screen (the older one, with the flag off).
        openNewestRow(list);
        Intent intent = started(main, ConnectionRequestActivity.class);
        ConnectionRequestActivity request = Robolectric.buildActivity(ConnectionRequestActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(request, "I would love to rent the balcony room")));
        AppRun.writeScreen(request, "enquiry-answer");
        request.findViewById(R.id.button_accept_enquiry).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> enquiry.status == 2 && "messaging".equals(seeker.connections.get(0).categories.get(0)))));

        // Filter by room: the rooms of the lister's conversations, each once.
        main.findViewById(R.id.text_room_filter).performClick();
        Intent filter = started(main, FilterByRoomActivity.class);
        FilterByRoomActivity rooms = Robolectric.buildActivity(FilterByRoomActivity.class, filter).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(rooms, "Attic near the park") && showsText(rooms, "Room with balcony")));
        AppRun.writeScreen(rooms, "filter-by-room");
    }

    @Test
    public void seekerProposesAVisitInTheConversationTheListerAcceptsItAndFeedbackFollows() throws Exception {
        ApiState.User lister = account("lena@rooms.example", "lister");
        ApiState.User seeker = account("otto@rooms.example", "seeker");
        ApiState.Conversation conversation = api.state().startConversation(seeker, lister,
                room(lister, 701, "Loft by the river"), "Can I see the loft?", false);
        api.state().answer(conversation, 2);

        // The seeker proposes the visit from the conversation: its "Propose a visit" button opens the schedule module.
        MainActivity seekerHome = signIn("otto@rooms.example");
        ConversationActivity chat = openConversation(seekerHome, openInbox(seekerHome, "Can I see the loft?"), "Can I see the loft?");
        TextView propose = chat.findViewById(R.id.button_first_action);
        assertTrue(AppRun.waitUntil(() -> propose.isShown() && "Propose a visit".contentEquals(propose.getText())));
        propose.performClick();
        VisitScheduleFlowActivity flow = Robolectric.buildActivity(VisitScheduleFlowActivity.class,
                started(chat, VisitScheduleFlowActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(flow, "09:00") && shown(flow, R.id.button_visit_type_home)));
        flow.findViewById(R.id.button_visit_type_home).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.button_positive)));
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().setUserPhoneValidation(true);
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> conversation.visitId != null)));
        ApiState.Visit visit = api.state().visits.get(conversation.visitId);
        assertTrue(visit.proposedBy == seeker && visit.status == 1 && !visit.video);

        // The lister's row leads to the visit to answer: its overview opens over the inbox.
        MainActivity main = signIn("lena@rooms.example");
        RecyclerView list = openInbox(main, "Can I see the loft?");
        openNewestRow(list);
        visitOverview(main, R.id.button_primary).findViewById(R.id.button_primary).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.status == 3)));

        // Once the visit has taken place, the seeker's row asks for feedback.
        synchronized (api.state()) {
            visit.start = new Date(System.currentTimeMillis() - 3600_000L);
            api.state().answer(conversation, 2);
        }
        seekerHome = signIn("otto@rooms.example");
        RecyclerView seekerList = openInbox(seekerHome, "Can I see the loft?");
        openNewestRow(seekerList);
        Intent intent = started(seekerHome, VisitFeedbackActivity.class);
        VisitFeedbackActivity feedback = Robolectric.buildActivity(VisitFeedbackActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(feedback, R.id.btnPositiveFeedback)
                && ((TextView) feedback.findViewById(R.id.tvFeedbackTitle)).getText().length() > 0));
        AppRun.writeScreen(feedback, "visit-feedback");
        feedback.findViewById(R.id.btnPositiveFeedback).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.feedback.containsKey(seeker.id) && visit.status == 6)));

        // Then the visit's overview (as ScreenNavigator.openInboxVisit opens it) leads to the decision.
        MainActivity visitHome = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra(ScreenNavigator.extraShowInbox, true)
                        .putExtra(ScreenNavigator.extraInboxVisitId, visit.id)).setup().get();
        Intent decision = started(visitHome, FinishDecisionVisitActivity.class);
        FinishDecisionVisitActivity decide = Robolectric.buildActivity(FinishDecisionVisitActivity.class, decision).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(decide, decide.getString(R.string.inbox_popup_visit_completed_seeker_description))));
        AppRun.writeScreen(decide, "visit-decision");
    }

    @Test
    public void listerProposesAnotherTimeForAVisit() throws Exception {
        ApiState.User lister = account("mia@rooms.example", "lister");
        ApiState.User seeker = account("noah@rooms.example", "seeker");
        ApiState.Conversation conversation = api.state().startConversation(seeker, lister,
                room(lister, 801, "Studio near the station"), "When could I visit?", false);
        api.state().answer(conversation, 2);
        ApiState.Visit visit = api.state().proposeVisit(conversation, seeker,
                new Date(System.currentTimeMillis() + 24 * 3600_000L), false);

        MainActivity main = signIn("mia@rooms.example");
        RecyclerView list = openInbox(main, "When could I visit?");
        openNewestRow(list);
        android.widget.TextView propose = visitOverview(main, R.id.button_secondary).findViewById(R.id.button_secondary);
        assertTrue(AppRun.waitUntil(() -> "Propose another time".contentEquals(propose.getText())));
        propose.performClick();

        // "Propose another time" opens the schedule module by its class name, to reschedule.
        Intent intent = started(main, VisitScheduleFlowActivity.class);
        VisitScheduleFlowActivity flow = Robolectric.buildActivity(VisitScheduleFlowActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(flow, "09:00") && shown(flow, R.id.button_visit_type_video)));
        flow.findViewById(R.id.button_visit_type_video).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.button_positive)));
        AppRun.writeScreen(flow, "visit-schedule");
        // The lister confirmed a phone before (the check reads the session): the new time goes out.
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().setUserPhoneValidation(true);
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> held(() -> visit.proposedBy == lister && visit.status == 2)));
        assertTrue(visit.video);
    }

    /** Opens the conversation of the inbox row that shows the text. */
    private static ConversationActivity openConversation(MainActivity main, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppRun.texts(row).contains(text)) {
                row.findViewById(R.id.view_connection).performClick();
            }
        }
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                started(main, ConversationActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(chat, text)));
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
