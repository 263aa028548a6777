package com.evdara.inbox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.evdara.feature.video_call.data.AndroidVideoCallService;
import com.evdara.feature.video_call.presentation.VideoCallActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F3: the video call of an accepted video visit, joined from the visit's overview (Sinch through its stand-in: no peer). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCallTest extends InboxRun {

    private static ApiState.User account(String email, String mode, String name) {
        ApiState.User user = InboxTest.account(email, mode);
        user.firstName = name;
        return user;
    }

    @Test
    public void joiningTheCallOfAnAcceptedVideoVisitEndsWithTheCallErrorWhenNoPeerAnswers() throws Exception {
        ApiState.User lister = account("nora@rooms.example", "lister", "Nora");
        ApiState.User seeker = account("ivan@rooms.example", "seeker", "Ivan");
        ApiState.Conversation conversation = api.state().startConversation(seeker, lister,
                InboxTest.room(lister, 901, "Flat with a view"), "Could we do a video visit?", false);
        api.state().answer(conversation, 2);
        ApiState.Visit visit = api.state().proposeVisit(conversation, seeker,
                new Date(System.currentTimeMillis() + 24 * 3600_000L), true);
        synchronized (api.state()) {
            visit.status = 3;
        }

        // The seeker's conversation offers the visit's overview, from which the seeker joins the call.
        MainActivity home = InboxTest.signIn("ivan@rooms.example");
        Application app = RuntimeEnvironment.getApplication();
        ConversationActivity chat = InboxTest.openConversation(home, InboxTest.openInbox(home, "Could we do a video visit?"), "Could we do a video visit?");
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(chat, R.id.button_first_action)));
        chat.findViewById(R.id.button_first_action).performClick();
        Dialog overview = InboxTest.visitOverview(chat, R.id.button_primary);
        overview.findViewById(R.id.button_primary).performClick();
        Intent intent = InboxTest.started(chat, VideoCallActivity.class);

        // The call screen binds the call service (as the system would hand it over) and calls the other side.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AndroidVideoCallService service = Robolectric.buildService(AndroidVideoCallService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidVideoCallService.class),
                service.onBind(new Intent(app, AndroidVideoCallService.class)));
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        assertEquals("Nora", ((android.widget.TextView) call.findViewById(R.id.text_user_other_name)).getText().toString());
        // While the other side is awaited: its picture, the waiting message and each control on its own place.
        assertTrue(AppRun.writeScreen(call, "video-call").contains(call.getString(R.string.videocall_placeholder_waiting_user, "Nora")));
        assertTrue(InboxTest.apart(call, R.id.button_back, R.id.button_view_details, R.id.image_other_user, R.id.text_waiting_other_user,
                R.id.button_microphone, R.id.button_camera, R.id.button_rotate, R.id.button_call));

        // No peer answers: the screen ends with the error outcome, and the overview shows the call error.
        assertTrue(AppRun.waitUntil(call::isFinishing));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(call).getResultCode());
        Intent outcome = shadowOf(call).getResultIntent();
        assertEquals("video_call_outcome_end_reason_value_error", outcome.getStringExtra("video_call_outcome_end_reason_key"));
        shadowOf(chat).receiveResult(intent, shadowOf(call).getResultCode(), outcome);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(overview.getWindow().getDecorView())
                .contains(chat.getString(R.string.videocall_error_toast_generic))));
    }
}
