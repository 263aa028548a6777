package com.evdara.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.stub.api.ApiState;
import com.evdara.stub.api.InboxSocket;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox, a conversation and the answers to enquiries and visits, from a signed-in session. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    private static ApiStandIn api;
    private static InboxSocket socket;

    @BeforeClass
    public static void startApi() throws Exception {
        api = AppRun.startApi();
        socket = InboxSocket.start(api);
        System.setProperty("badi.socket.url", socket.url());
    }

    @AfterClass
    public static void stopApi() {
        System.clearProperty("badi.socket.url");
        socket.stop();
        api.stop();
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private static boolean showsText(Activity activity, String text) {
        return AppRun.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Signs in on the e-mail screen as StartTest does; returns the home it leads to. */
    static MainActivity signIn(String email) {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)
                || (shown(login, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(login, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)));
        }
        login.findViewById(R.id.button_login_email).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sign, R.id.button_sign_in)));
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_in)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_in)).setText("Secret123");
        sign.findViewById(R.id.button_sign_in).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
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

    static RoomRemote room(ApiState.User lister, int id, String title) {
        RoomRemote room = new RoomRemote();
        room.id = id;
        room.title = title;
        lister.rooms.add(room);
        return room;
    }

    /** Opens the inbox tab and waits for its list to show the given text. */
    static RecyclerView openInbox(MainActivity main, String text) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_inbox) != null));
        tabs.setSelectedItemId(R.id.action_inbox);
        assertTrue(AppRun.waitUntil(() -> showsText(main, text)));
        return main.findViewById(R.id.recycler_view_connections);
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

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_connection).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(chat, "Hi, is the room still free?")));
        assertEquals(Boolean.FALSE, seeker.connections.get(0).has_notifications);

        // The answer arrives through the socket; the seeker's reply goes to the stand-in.
        api.state().write(conversation, lister, "Yes, come and see it");
        assertTrue(AppRun.waitUntil(() -> showsText(chat, "Yes, come and see it")));
        ((TextView) chat.findViewById(R.id.edit_text_message)).setText("Great, thanks!");
        chat.findViewById(R.id.button_send).performClick();
        assertTrue(AppRun.waitUntil(() -> conversation.messages.size() == 3));
        assertEquals("Great, thanks!", conversation.messages.get(2).body.attributes.content);
        assertTrue(lister.connections.get(0).has_notifications);
        AppRun.writeScreen(chat, "conversation");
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
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_connection).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectionRequestActivity.class.getName(), intent.getComponent().getClassName());
        ConnectionRequestActivity request = Robolectric.buildActivity(ConnectionRequestActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(request, "I would love to rent the balcony room")));
        AppRun.writeScreen(request, "enquiry-answer");
        request.findViewById(R.id.button_accept_enquiry).performClick();
        assertTrue(AppRun.waitUntil(() -> enquiry.status == 2));
        assertEquals("messaging", seeker.connections.get(0).categories.get(0));

        // Filter by room: the rooms of the lister's conversations, each once.
        main.findViewById(R.id.text_room_filter).performClick();
        Intent filter = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterByRoomActivity.class.getName(), filter.getComponent().getClassName());
        FilterByRoomActivity rooms = Robolectric.buildActivity(FilterByRoomActivity.class, filter).setup().get();
        assertTrue(AppRun.waitUntil(() -> showsText(rooms, "Attic near the park") && showsText(rooms, "Room with balcony")));
        AppRun.writeScreen(rooms, "filter-by-room");
    }
}
