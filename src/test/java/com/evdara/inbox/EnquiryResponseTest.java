/*
 * Tests, end to end under Robolectric, the lister's answer to an enquiry with the new-screen flag
 * on the account. Each test seeds accounts and a conversation in api.state(), signs the lister in
 * and opens the newest inbox row. It then builds the activity that the inbox started from its
 * intent, since Robolectric does not launch it by itself. Results are checked in api.state() under
 * its lock, because its server threads change it.
 */
package com.evdara.inbox;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity;
import com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.search.Seeker;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;

/** With the account's flag on, the lister answers an enquiry on the newer screen (module enquiry_response). */
@RunWith(RobolectricTestRunner.class)
public class EnquiryResponseTest extends InboxRun {

    @Test
    public void listerAcceptsAnEnquiryOnTheNewScreen() throws Exception {
        // account() gives the user the password, mode, role and consents that sign-in and the
        // inbox need.
        ApiState.User lister = InboxTest.account("rita@rooms.example", "lister");
        ApiState.User seeker = InboxTest.account("tom@rooms.example", "seeker");
        // The expected screen is EnquiryResponseActivity rather than the older
        // ConnectionRequestActivity because of this flag.
        lister.features.add("experiment_new_lister_enquiry_acceptance_screen");
        // Room 611 lands in Valencia (611 / 100 % 5 = 1) at 411 EUR a month, so its title is
        // unique to this test.
        ApiState.Conversation enquiry = api.state().startConversation(seeker, lister,
                InboxTest.room(lister, 611, "Room by the sea"), "Could I move in next month?", false);

        MainActivity main = AppRun.home(AppRun.signIn("rita@rooms.example"));
        RecyclerView list = InboxTest.openInbox(main, "Could I move in next month?");
        // Waits one idle second before tapping row 0, since a row takes only one tap a second.
        InboxTest.openNewestRow(list);

        // The inbox opens the module by its class name, with the connection id.
        Intent intent = InboxTest.started(main, EnquiryResponseActivity.class);
        EnquiryResponseActivity screen = Robolectric.buildActivity(EnquiryResponseActivity.class, intent).setup().get();
        // Polls until the enquiry text is on screen and the accept button is shown.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(screen.getWindow().getDecorView()).contains("Could I move in next month?")
                && screen.findViewById(R.id.button_accept).isShown()));
        AppRun.writeScreen(screen, "enquiry-response");

        screen.findViewById(R.id.button_accept).performClick();
        assertTrue(AppRun.waitUntil(() -> {
            // Reads the shared state under its lock, since server threads change it.
            synchronized (api.state()) {
                // Accepting is expected to set status 2 and move the seeker's first connection
                // into "messaging".
                return enquiry.status == 2 && "messaging".equals(seeker.connections.get(0).categories.get(0));
            }
        }));
        assertTrue(AppRun.waitUntil(screen::isFinishing));
    }

    /**
     * An enquiry the lister must pay to accept offers the purchase instead of accept; the purchase
     * opens the new Plus screen, whose circle shows the seeker's photo (added by the seeker's app).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPayToMatchEnquiryOpensPlusWithTheSeekersPhoto() throws Exception {
        ApiState.User lister = InboxTest.account("rosa@rooms.example", "lister");
        ApiState.User seeker = InboxTest.account("teo@rooms.example", "seeker");
        lister.features.add("experiment_new_lister_enquiry_acceptance_screen");
        lister.features.add("experiment_new_badi_plus_look_and_feel");
        // A session token for the seeker, so the upload and profile update go through the seeker's
        // account.
        String token = Seeker.token(api, "teo@rooms.example");
        // Builds a multipart body by hand with the boundary "part": one "picture" field holding
        // the JPEG from InboxTest.photo(), then the closing "--part--".
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        part.write("--part\r\nContent-Disposition: form-data; name=\"picture\"; filename=\"photo.jpg\"\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        part.write(Files.readAllBytes(InboxTest.photo().toPath()));
        part.write("\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
        // The upload answers with JSON whose id names the picture; the PUT then makes it the
        // seeker's only profile picture.
        int picture = JsonParser.parseString(Seeker.call(api, "POST", "v1/pictures/upload", "multipart/form-data; boundary=part",
                part.toByteArray(), token)).getAsJsonObject().get("id").getAsInt();
        Seeker.call(api, "PUT", "v1/me", "{\"pictures\":[" + picture + "]}", token);
        ApiState.Conversation enquiry = api.state().startConversation(seeker, lister,
                InboxTest.room(lister, 612, "Room by the port"), "Is the room by the port free?", false);
        // Set under the state's lock, since server threads read the conversation too.
        synchronized (api.state()) {
            enquiry.payToMatch = true;
        }

        MainActivity main = AppRun.home(AppRun.signIn("rosa@rooms.example"));
        InboxTest.openNewestRow(InboxTest.openInbox(main, "Is the room by the port free?"));
        EnquiryResponseActivity screen = Robolectric.buildActivity(EnquiryResponseActivity.class,
                InboxTest.started(main, EnquiryResponseActivity.class)).setup().get();
        // A pay-to-match enquiry is expected to show the purchase button and hide accept.
        assertTrue(AppRun.waitUntil(() -> screen.findViewById(R.id.button_purchase).isShown()));
        assertTrue(!screen.findViewById(R.id.button_accept).isShown());
        AppRun.writeScreen(screen, "enquiry-pay-to-match");
        screen.findViewById(R.id.button_purchase).performClick();
        // Builds the Plus screen from whatever BadiPlusNewActivity intent was started by the
        // purchase click.
        BadiPlusNewActivity plus = Robolectric.buildActivity(BadiPlusNewActivity.class,
                AppRun.started(BadiPlusNewActivity.class)).setup().get();
        // The photo is a solid PHOTO fill, so finding that colour in the circle shows that the
        // seeker's uploaded picture is drawn.
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(plus.findViewById(R.id.image_matching_user), InboxTest.PHOTO)));
        AppRun.writeScreen(plus, "plus-pay-to-match");
    }
}
