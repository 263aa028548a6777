package com.evdara.inbox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.evdara.feature.video_call.data.AndroidVideoCallService;
import com.evdara.feature.video_call.presentation.VideoCallActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.visit.VisitFeedbackActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video call of an accepted video visit, joined from the visit's overview (Sinch through its stand-in: no peer). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCallTest extends InboxRun {

    private static ApiState.User account(String email, String mode, String name) {
        ApiState.User user = InboxTest.account(email, mode);
        user.firstName = name;
        return user;
    }

    @Test
    public void aVideoVisitsCallOpensInItsHourEndsWithTheCallErrorWhenNoPeerAnswersAndEndsWhenTheSeekerLeaves() throws Exception {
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
        View overview = overview(chat);
        List<String> texts = AppRun.writeScreen(overview, "visit-overview-video");
        assertTrue(texts.toString(), texts.containsAll(List.of(chat.getString(R.string.seeker_confirmed_videocall_title),
                "Flat with a view", "Join the video call")));
        AppRun.assertReadingOrder(overview, R.id.button_close, R.id.view_stepper, R.id.text_badge_status, R.id.text_visit_detail_title,
                R.id.text_visit_detail_subtitle, R.id.text_visit_date, R.id.text_visit_time, R.id.layout_visit_address, R.id.layout_visit_type, R.id.view_room,
                R.id.button_primary, R.id.button_secondary);

        // Before the visit's hour the call is not open: the overview says when it starts.
        String when = new SimpleDateFormat("EEE d MMM HH:mm", Locale.ENGLISH).format(visit.start);
        overview.findViewById(R.id.button_primary).performClick();
        View notStarted = dialog(chat.getString(R.string.videocall_not_started_text, when));
        assertEquals(List.of(chat.getString(R.string.videocall_not_started_text, when), chat.getString(R.string.button_ok)),
                AppRun.writeScreen(notStarted, "video-call-not-started"));
        AppRun.assertReadingOrder(notStarted, R.id.text_description, R.id.button_primary);
        notStarted.findViewById(R.id.button_primary).performClick();
        assertTrue(AppRun.waitUntil(() -> !notStarted.isShown()));
        overview.findViewById(R.id.button_close).performClick();

        // In its hour the call opens; it asks for the camera and the microphone, which the seeker does not allow yet.
        synchronized (api.state()) {
            visit.start = new Date(System.currentTimeMillis() - 5 * 60_000L);
        }
        overview = overview(chat);
        Intent intent = join(chat, overview);
        VideoCallActivity call = callScreen(intent);
        assertEquals("Nora", ((android.widget.TextView) call.findViewById(R.id.text_user_other_name)).getText().toString());
        // While the other side is awaited: its picture, the waiting message and each control on its own place.
        assertTrue(AppRun.writeScreen(call, "video-call").contains(call.getString(R.string.videocall_placeholder_waiting_user, "Nora")));
        assertTrue(InboxTest.apart(call, R.id.button_back, R.id.button_view_details, R.id.image_other_user, R.id.text_waiting_other_user,
                R.id.button_microphone, R.id.button_camera, R.id.button_rotate, R.id.button_call));
        String[] asked = shadowOf(call).getLastRequestedPermission().requestedPermissions;
        call.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // Back asks first: staying keeps the call, Leave ends it and the overview offers to call the other side again (that button closes it).
        call.findViewById(R.id.button_back).performClick();
        View leave = dialog(chat.getString(R.string.videocall_leave_title));
        assertEquals(List.of(chat.getString(R.string.videocall_leave_title), chat.getString(R.string.videocall_leave_description),
                chat.getString(R.string.leave), chat.getString(R.string.videocall_leave_stay)), AppRun.writeScreen(leave, "video-call-leave"));
        AppRun.assertReadingOrder(leave, R.id.button_close, R.id.text_title, R.id.text_description, R.id.button_primary, R.id.button_secondary);
        leave.findViewById(R.id.button_secondary).performClick();
        assertTrue(!leave.isShown() && !call.isFinishing());
        call.findViewById(R.id.button_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_primary).performClick();
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        shadowOf(chat).receiveResult(intent, Activity.RESULT_OK, shadowOf(call).getResultIntent());
        View finished = dialog(chat.getString(R.string.videocall_finished_primary_cta, "Nora"));
        assertEquals(List.of(chat.getString(R.string.videocall_finished_primary_cta, "Nora")), AppRun.writeScreen(finished, "video-call-finished"));
        finished.findViewById(R.id.button_primary).performClick();
        View closed = overview;
        assertTrue(AppRun.waitUntil(() -> !closed.isShown()));

        // Joined again with the camera and the microphone allowed, the call screen binds the call service (as the system would
        // hand it over) and calls the other side; no peer answers: it ends with the error outcome, and the overview shows the call error.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        overview = overview(chat);
        Intent again = join(chat, overview);
        VideoCallActivity failed = callScreen(again);
        assertTrue(AppRun.waitUntil(failed::isFinishing));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        Intent outcome = shadowOf(failed).getResultIntent();
        assertEquals("video_call_outcome_end_reason_value_error", outcome.getStringExtra("video_call_outcome_end_reason_key"));
        shadowOf(chat).receiveResult(again, shadowOf(failed).getResultCode(), outcome);
        View errorShown = overview;
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(errorShown).contains(chat.getString(R.string.videocall_error_toast_generic))));
        overview.findViewById(R.id.button_close).performClick();

        // After the visit's hour the call is gone: the overview says so, and leads to the visit's feedback.
        synchronized (api.state()) {
            visit.start = new Date(System.currentTimeMillis() - 2 * 3600_000L);
        }
        overview = overview(chat);
        String past = new SimpleDateFormat("EEE d MMM HH:mm", Locale.ENGLISH).format(visit.start);
        overview.findViewById(R.id.button_primary).performClick();
        View expired = dialog(chat.getString(R.string.videocall_not_available_text, past));
        assertEquals(List.of(chat.getString(R.string.videocall_not_available_text, past), chat.getString(R.string.videocall_not_available_primary_cta, "Nora"),
                chat.getString(R.string.videocall_not_available_secondary_cta)), AppRun.writeScreen(expired, "video-call-expired"));
        AppRun.assertReadingOrder(expired, R.id.text_description, R.id.button_primary, R.id.button_secondary);
        expired.findViewById(R.id.button_secondary).performClick();
        VisitFeedbackActivity feedback = Robolectric.buildActivity(VisitFeedbackActivity.class,
                InboxTest.started(chat, VisitFeedbackActivity.class)).setup().get();
        // The feedback screen asks the seeker about the room, with its three answers, and takes one.
        assertTrue(AppRun.waitUntil(() -> AppRun.shows(feedback, feedback.getString(R.string.seeker_post_visit_like_room_title))));
        texts = AppRun.writeScreen(feedback, "video-visit-feedback");
        assertTrue(texts.toString(), texts.containsAll(List.of(feedback.getString(R.string.seeker_post_visit_like_room_subtitle), "Flat with a view",
                feedback.getString(R.string.seeker_post_visit_like_room_positive), feedback.getString(R.string.seeker_post_visit_like_room_negative),
                feedback.getString(R.string.inbox_popup_visit_feedback_seeker_not_yet))));
        AppRun.assertReadingOrder(feedback.getWindow().getDecorView(), R.id.tvFeedbackTitle, R.id.tvFeedbackDescription,
                R.id.btnPositiveFeedback, R.id.btnNegativeFeedback, R.id.btnNoFeedback);
        feedback.findViewById(R.id.btnNegativeFeedback).performClick();
        assertTrue(AppRun.waitUntil(() -> InboxTest.held(() -> visit.feedback.containsKey(seeker.id) && visit.status == 6)));
    }

    /** Opens the visit's overview from the conversation's button, once its join button shows; returns its window. */
    private static View overview(ConversationActivity chat) {
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(chat, R.id.button_first_action)));
        chat.findViewById(R.id.button_first_action).performClick();
        return InboxTest.visitOverview(chat, R.id.button_primary).getWindow().getDecorView();
    }

    /** Taps the overview's join button; returns the call screen's intent. */
    private static Intent join(ConversationActivity chat, View overview) {
        overview.findViewById(R.id.button_primary).performClick();
        return InboxTest.started(chat, VideoCallActivity.class);
    }

    /** Starts the call screen with a call service bound to it (as the system would hand it over). */
    private static VideoCallActivity callScreen(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        AndroidVideoCallService service = Robolectric.buildService(AndroidVideoCallService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidVideoCallService.class),
                service.onBind(new Intent(app, AndroidVideoCallService.class)));
        return Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
    }

    /** The window of the dialog over the overview that shows the text, once it shows. */
    private static View dialog(String text) {
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text)));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
