package com.evdara.inbox;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;

/** E5: with the account's flag on, the lister answers an enquiry on the newer screen (module enquiry_response). */
@RunWith(RobolectricTestRunner.class)
public class EnquiryResponseTest extends InboxRun {

    @Test
    public void listerAcceptsAnEnquiryOnTheNewScreen() throws Exception {
        ApiState.User lister = InboxTest.account("rita@rooms.example", "lister");
        ApiState.User seeker = InboxTest.account("tom@rooms.example", "seeker");
        lister.features.add("experiment_new_lister_enquiry_acceptance_screen");
        ApiState.Conversation enquiry = api.state().startConversation(seeker, lister,
                InboxTest.room(lister, 611, "Room by the sea"), "Could I move in next month?", false);

        MainActivity main = AppRun.home(AppRun.signIn("rita@rooms.example"));
        RecyclerView list = InboxTest.openInbox(main, "Could I move in next month?");
        InboxTest.openNewestRow(list);

        // The inbox opens the module by its class name, with the connection id.
        Intent intent = InboxTest.started(main, EnquiryResponseActivity.class);
        EnquiryResponseActivity screen = Robolectric.buildActivity(EnquiryResponseActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(screen.getWindow().getDecorView()).contains("Could I move in next month?")
                && screen.findViewById(R.id.button_accept).isShown()));
        AppRun.writeScreen(screen, "enquiry-response");

        screen.findViewById(R.id.button_accept).performClick();
        assertTrue(AppRun.waitUntil(() -> {
            synchronized (api.state()) {
                return enquiry.status == 2 && "messaging".equals(seeker.connections.get(0).categories.get(0));
            }
        }));
        assertTrue(AppRun.waitUntil(screen::isFinishing));
    }
}
