package com.evdara.lister;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.feature.room_viewers.presentation.RoomViewerActivity;
import com.evdara.feature.room_viewers.presentation.SendInvitationActivity;
import com.evdara.inbox.InboxRun;
import com.evdara.inbox.InboxTest;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryDialog;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Room viewers from the start: the seekers who opened a lister's room, listed for the lister, who invites one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomViewersTest extends InboxRun {

    /** A seeker (profile: name, birth date, languages) signs up and opens the room from the search home's top city. */
    private static void opensTheRoom(String email, String name, String birthDate, String languages) {
        MainActivity home = AppRun.home(AppRun.signUp(email));
        ApiState.User seeker = api.state().user(email);
        seeker.mode = "seeker";
        seeker.firstName = name;
        seeker.profile.addProperty("birth_date", birthDate);
        // The languages are a JSON array of language_id objects; Sue's two entries show as "Speaks
        // English, Spanish" and Tom's one as "Speaks English" in the assertions below.
        seeker.profile.add("languages_attributes", JsonParser.parseString(languages));
        // Once "Valencia" shows on the home, the first top city is tapped, and its results must
        // list the lister's room by title.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(home.getWindow().getDecorView()).contains("Valencia")));
        ((RecyclerView) home.findViewById(R.id.recycler_view_cities_top)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SearchResultsActivity results = next(home, SearchResultsActivity.class);
        ListerSession.clickText(results, "Bright room near the old town");
        // The seeker counts as a viewer once the room detail shows the room's title.
        RoomDetailActivity detail = next(results, RoomDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("Bright room near the old town")));
    }

    @Test
    public void listerInvitesAViewerOfTheRoom() throws Exception {
        // The room's id is kept to compare with the room_id of the invitation sent later.
        int room = ListerSession.listerWithRoom(api, "vera@rooms.example", "Bright room near the old town", "Valencia").id;
        // The lister's account has the matching model, whose tip carries the Plus label.
        api.state().user("vera@rooms.example").features.add("release_matching_model");
        // Sue opens the room before Tom, so Tom is the newest viewer and leads the list.
        opensTheRoom("sue@rooms.example", "Sue", "1998-03-14", "[{\"language_id\": 8}, {\"language_id\": 10}]");
        opensTheRoom("tom@rooms.example", "Tom", "1995-09-02", "[{\"language_id\": 8}]");

        // The lister signs in again after both seekers, so the overview already reflects their
        // visits.
        MainActivity main = ListerSession.home(api, "vera@rooms.example");
        // The overview card's room viewers item (the action view holding that title).
        assertTrue(AppRun.waitUntil(() -> ListerSession.withText(main.getWindow().getDecorView(), "Room viewers") != null));
        // The item is found through the parent of its "Room viewers" title, and the click goes to
        // that parent's action layout.
        AppRun.writeScreen(main, "overview-room-viewers");
        ((View) ListerSession.withText(main.getWindow().getDecorView(), "Room viewers").getParent())
                .findViewById(R.id.layout_overview_action).performClick();
        RoomViewerActivity viewers = next(main, RoomViewerActivity.class);
        View root = viewers.getWindow().getDecorView();
        // Sue's languages line showing means both rows have loaded.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(root).contains("Speaks English, Spanish")));
        // The shown texts are joined with "|", and the pattern needs Tom's row (name, two-digit
        // age, languages) before Sue's.
        String texts = String.join("|", AppRun.writeScreen(viewers, "room-viewers"));
        assertTrue(texts, texts.matches(".*Tom, \\d\\d\\|Speaks English\\|.*Sue, \\d\\d\\|Speaks English, Spanish\\|.*"));
        // The tip, shown once: the Plus label's logo and word side by side above its title; Done closes it.
        assertTrue(AppRun.waitUntil(() -> viewers.roomViewerTipDialog.getDialog() != null));
        android.app.Dialog tip = viewers.roomViewerTipDialog.getDialog();
        java.util.List<String> tipTexts = AppRun.writeScreen(tip.getWindow().getDecorView(), "room-viewers-tip");
        // The first two texts of the tip must be the "Plus" word and then the tip title.
        assertEquals(tipTexts.toString(), java.util.Arrays.asList("Plus", viewers.getString(R.string.room_viewers_tip_title)), tipTexts.subList(0, 2));
        View logo = tip.findViewById(R.id.image_icon);
        View word = tip.findViewById(R.id.tvLabel);
        // Side by side means the logo has a width, ends at or left of the word's left edge, and
        // overlaps the word vertically.
        assertTrue(logo.getWidth() > 0 && logo.getRight() <= word.getLeft() && logo.getTop() < word.getBottom() && word.getTop() < logo.getBottom());
        tip.findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> !tip.isShowing()));

        // The newest viewer first: Tom's row; its invite opens the invitation with the seeker and the room.
        RecyclerView list = viewers.findViewById(R.id.recycler_view_room_viewer);
        // Row 0 is Tom's, the newest viewer, so the invitation goes to Tom.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_invite).performClick();
        SendInvitationActivity invitation = next(viewers, SendInvitationActivity.class);
        TextView message = invitation.findViewById(R.id.edit_text_message);
        // The field is focused before the text is set, as when a user types.
        message.requestFocus();
        message.setText("Hi Tom, come and see the room!");
        AppRun.writeScreen(invitation, "room-viewer-invitation");
        invitation.findViewById(R.id.button_send_enquiry).performClick();
        assertTrue(AppRun.waitUntil(() -> !api.state().viewerInvitations.isEmpty()));
        JsonObject sent = api.state().viewerInvitations.get(0);
        assertEquals(room, sent.get("room_id").getAsInt());
        assertEquals(api.state().user("tom@rooms.example").id, sent.get("user_to_contact").getAsInt());
        // The confirmation is a SendEnquiryDialog fragment whose texts, in order, are the sent
        // title, the description and "Done".
        assertTrue(AppRun.waitUntil(() -> invitation.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SendEnquiryDialog)));
        android.app.Dialog sentDialog = ((SendEnquiryDialog) invitation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SendEnquiryDialog).findFirst().get()).getDialog();
        assertEquals(java.util.Arrays.asList(invitation.getString(R.string.invitation_sent_title), invitation.getString(R.string.invitation_sent_description), "Done"),
                AppRun.writeScreen(sentDialog.getWindow().getDecorView(), "room-viewer-invitation-sent"));

        // The seeker finds the invitation in the inbox.
        MainActivity seekerHome = AppRun.home(AppRun.signIn("tom@rooms.example"));
        // Tom, signed in again, must find the lister's message text in the inbox.
        InboxTest.openInbox(seekerHome, "Hi Tom, come and see the room!");
        AppRun.writeScreen(seekerHome, "room-viewer-invitation-inbox");
    }
}
