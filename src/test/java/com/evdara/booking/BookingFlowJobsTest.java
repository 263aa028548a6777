package com.evdara.booking;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.inbox.InboxTest;
import com.evdara.model.Optional;
import com.evdara.model.Room2;
import com.evdara.model.UserRole;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.stub.api.BookingRecord;
import com.evdara.testing.AppRun;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G2 request and answer a booking, G3 see a request, G4 payment recovery, G5 booking history. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowJobsTest extends com.evdara.inbox.InboxRun {

    private static int nextRoomId = 9100;

    /** Lets the calls a screen started finish before the next test (or the stand-in's stop) cuts them off. */
    @After
    public void settle() {
        AppRun.settle(1000);
    }

    /** The session of the last lister signed up. */
    private static BookingSession listerSession;

    /** A lister (signed up, the session now theirs) with one room at 500 EUR a month, free from tomorrow. */
    static RoomRemote listerRoom(String email) {
        listerSession = BookingSession.signUp(email);
        ApiState.User lister = api.state().user(email);
        lister.mode = "lister";
        lister.firstName = "Lola";
        RoomRemote room = new RoomRemote();
        room.id = nextRoomId++;
        room.title = "Sunny room";
        room.status = 1;
        room.city = "Madrid";
        room.country_code = "ES";
        room.available_from = new Date(System.currentTimeMillis() + 86_400_000L);
        room.monthly_price = new PricingRemote(500, "EUR", true, 1, 500);
        lister.rooms.add(room);
        return room;
    }

    /** A seeker signed up, with the first name the profile would give. */
    static ApiState.User seeker(String email) {
        BookingSession.signUp(email);
        ApiState.User seeker = api.state().user(email);
        seeker.firstName = "Sam";
        return seeker;
    }

    static BookingConfig.Builder config(ApiState.User user, ApiState.User other, RoomRemote room, UserRole role) {
        return BookingConfig.builder().setUserId(user.id).setOtherUserId(other.id)
                .setRoom(Room2.createDefault().toBuilder().setId(room.id).setTitle(room.title).build())
                .setUserRole(role);
    }

    private static Fragment page(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    /** Opens the date picker of the button and takes the day it offers. */
    private static void pickDate(Activity flow, int buttonId) {
        flow.findViewById(buttonId).performClick();
        assertTrue(AppRun.waitUntil(() -> picker(flow) != null));
        picker(flow).getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRun.waitUntil(() -> picker(flow) == null);
    }

    private static DatePickerDialog picker(Activity flow) {
        for (Fragment fragment : ((FragmentActivity) flow).getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.isAdded() ? fragment.getChildFragmentManager().findFragmentByTag(DatePickerDialog.class.getSimpleName()) : null;
            if (found != null) {
                return (DatePickerDialog) found;
            }
        }
        return null;
    }

    @Test
    public void seekerRequestsABookingWithDatesAndMessage() {
        RoomRemote room = listerRoom("flowlister@rooms.example");
        ApiState.User lister = api.state().user("flowlister@rooms.example");
        ApiState.User seeker = seeker("flowseeker@rooms.example");
        seeker.features.add("booking_use_checkout");
        BookingSession session = BookingSession.relaunch();
        session.navigator.openBookingFlowFromScreen(null,
                config(seeker, lister, room, UserRole.createSeekerMode()).setIsSending(true).build());
        BookingFlowActivity flow = session.open(BookingFlowActivity.class);
        assertTrue(AppRun.waitUntil(() -> flow.findViewById(R.id.button_move_in).isEnabled()));
        pickDate(flow, R.id.button_move_in);
        AppRun.settle(1000);
        pickDate(flow, R.id.button_move_out);
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView())
                .contains(flow.getString(R.string.booking_flow_current_step, 2, 3))));
        ((TextView) flow.findViewById(R.id.edit_message)).setText("Hello, I would like to book the room from next month.");
        flow.findViewById(R.id.button_positive).performClick();
        AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView()).contains("Lola"));
        List<String> summary = AppRun.texts(flow.getWindow().getDecorView());
        assertTrue(summary.toString(), summary.contains("Lola") && summary.contains("Sunny room"));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> bookingOf(seeker) != null));
        BookingRecord booking = bookingOf(seeker);
        assertEquals(BookingRecord.PENDING, booking.status);
        assertEquals(room.id.intValue(), booking.roomId);
        assertEquals(seeker.id, booking.seekerId);
        assertEquals("Hello, I would like to book the room from next month.", booking.message);
        assertTrue(booking.useCheckout);
    }

    private static BookingRecord bookingOf(ApiState.User seeker) {
        for (BookingRecord booking : api.state().bookings.values()) {
            if (booking.seekerId == seeker.id) {
                return booking;
            }
        }
        return null;
    }

    /** A pending request of a signed-up seeker on the lister's room, asked a month ahead. */
    static BookingRecord request(RoomRemote room, ApiState.User seeker, ApiState.User lister, int status) {
        BookingRecord booking = new BookingRecord(api.state().nextBookingId++, room.id, seeker.id, lister.id, null);
        booking.moveIn = new Date(System.currentTimeMillis() + 30L * 86_400_000L);
        booking.moveOut = new Date(System.currentTimeMillis() + 200L * 86_400_000L);
        booking.message = "Can I move in next month?";
        booking.status = status;
        api.state().bookings.put(booking.id, booking);
        return booking;
    }

    @Test
    public void listerAcceptsARequest() {
        ApiState.User seeker = seeker("acceptseeker@rooms.example");
        seeker.phoneConfirmed = true;
        RoomRemote room = listerRoom("acceptlister@rooms.example");
        ApiState.User lister = api.state().user("acceptlister@rooms.example");
        BookingRecord booking = request(room, seeker, lister, BookingRecord.PENDING);
        lister.payoutInformation = new com.evdara.data.remote.entity.PayoutPersonalInformationRemote();
        com.evdara.data.remote.entity.BankAccountRequest account = new com.evdara.data.remote.entity.BankAccountRequest();
        account.account_number = "ES9121000418450200051332";
        lister.bankAccounts.add(account);

        BookingSession session = listerSession;
        session.navigator.openBookingFlow(config(lister, seeker, room, UserRole.createListerMode())
                .setIsSending(false).setBookingRequestId(Optional.of(booking.id)).build());
        BookingFlowActivity flow = session.open(BookingFlowActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView()).contains("Sam"));
        List<String> received = AppRun.texts(flow.getWindow().getDecorView());
        assertTrue(received.toString(), received.contains("Sam") && received.contains("Can I move in next month?"));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView())
                .contains(flow.getString(R.string.booking_flow_current_step, 2, 2))));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> booking.status == BookingRecord.ACCEPTED));
    }

    @Test
    public void seekerSeesTheRequestAndItsPaymentRecovery() {
        RoomRemote room = listerRoom("seelister@rooms.example");
        ApiState.User lister = api.state().user("seelister@rooms.example");
        ApiState.User seeker = seeker("seeseeker@rooms.example");
        BookingSession session = BookingSession.relaunch();
        BookingRecord booking = request(room, seeker, lister, BookingRecord.PAYMENT_FAILED);
        BookingConfig config = config(seeker, lister, room, UserRole.createSeekerMode())
                .setIsSending(false).setBookingRequestId(Optional.of(booking.id)).build();
        session.navigator.openBooking(config);
        com.evdara.presentation.booking.BookingActivity seen = session.open(com.evdara.presentation.booking.BookingActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(seen.getWindow().getDecorView()).contains("Sunny room"));
        List<String> request = AppRun.texts(seen.getWindow().getDecorView());
        assertTrue(request.toString(), request.contains("Lola") && request.contains("Sunny room"));
        session.navigator.openBookingRecovery(config);
        com.evdara.presentation.booking.recovery.BookingRecoveryActivity recovery = session.open(com.evdara.presentation.booking.recovery.BookingRecoveryActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(recovery.getWindow().getDecorView()).contains("450 EUR")));
        seeker.phoneConfirmed = true;
        recovery.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> booking.status == BookingRecord.ACCEPTED));
    }

    @Test
    public void listerSeesTheBookingHistoryOfARoom() {
        ApiState.User seeker = seeker("histseeker@rooms.example");
        RoomRemote room = listerRoom("histlister@rooms.example");
        ApiState.User lister = api.state().user("histlister@rooms.example");
        request(room, seeker, lister, BookingRecord.DECLINED);
        request(room, seeker, lister, BookingRecord.PENDING);
        BookingSession session = listerSession;
        session.navigator.openBookingHistory(Room2.createDefault().toBuilder().setId(room.id).setTitle(room.title).build());
        com.evdara.presentation.booking.history.BookingHistoryActivity history = session.open(com.evdara.presentation.booking.history.BookingHistoryActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(history.getWindow().getDecorView()).contains("Sam"));
        List<String> rows = AppRun.texts(history.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("Sam") && rows.contains("Pending"));
    }

    // Rules the jobs rest on: a lister is paid only into a payout account, declining ends a
    // request and leaves for its conversation, and a seeker's payment goes through only with a
    // complete payments account.

    @Test
    public void acceptNeedsAPayoutAccountAndDeclineOpensTheConversation() {
        RoomRemote room = listerRoom("declinelister@rooms.example");
        ApiState.User lister = api.state().user("declinelister@rooms.example");
        ApiState.User seeker = seeker("declineseeker@rooms.example");
        // The seeker asks from the room (book_now) through the app's own API client, in the
        // conversation already held about the room; the lister answers it from that inbox row.
        ApiState.Conversation enquiry = api.state().startConversation(seeker, lister, room, "Is the room still free?", false);
        BookingRequestCreationFromRoomRequest ask = new BookingRequestCreationFromRoomRequest();
        ask.room_id = room.id;
        ask.move_in = new Date(System.currentTimeMillis() + 30L * 86_400_000L);
        ask.message = "Can I move in next month?";
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getApiService().bookNow(ask).blockingGet();
        BookingRecord booking = bookingOf(seeker);
        MainActivity main = AppRun.home(AppRun.signIn("declinelister@rooms.example"));
        RecyclerView list = InboxTest.openInbox(main, "Can I move in next month?");
        assertEquals(1, list.getAdapter().getItemCount());
        InboxTest.openNewestRow(list);
        BookingFlowActivity flow = Robolectric.buildActivity(BookingFlowActivity.class, AppRun.started(BookingFlowActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView()).contains("Sam")));

        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(flow.getWindow().getDecorView())
                .contains(flow.getString(R.string.booking_flow_current_step, 2, 2))));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(BookingRecord.PENDING, booking.status);

        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        flow.findViewById(R.id.button_negative).performClick();
        AppRun.settle(500);
        flow.findViewById(R.id.button_negative).performClick();
        assertTrue(AppRun.waitUntil(() -> declineSheet(flow) != null));
        declineSheet(flow).getView().findViewById(R.id.button_primary).performClick();
        assertTrue(AppRun.waitUntil(() -> booking.status == BookingRecord.DECLINED));
        Intent chat = AppRun.started(ConversationActivity.class);
        assertEquals(enquiry.id, chat.getIntExtra(ConversationActivity.Companion.getExtraKey(), 0));
        assertEquals("Can I move in next month?", enquiry.messages.get(1).body.attributes.content);
        assertEquals(null, enquiry.listerSide.booking_request_id);
    }

    private static com.evdara.presentation.booking.decline.DeclineBookingDialog declineSheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.evdara.presentation.booking.decline.DeclineBookingDialog && fragment.getView() != null) {
                return (com.evdara.presentation.booking.decline.DeclineBookingDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void paymentRetryFailsAgainWithoutACompletePaymentsAccount() {
        RoomRemote room = listerRoom("retrylister@rooms.example");
        ApiState.User lister = api.state().user("retrylister@rooms.example");
        ApiState.User seeker = seeker("retryseeker@rooms.example");
        BookingSession session = BookingSession.relaunch();
        BookingRecord booking = request(room, seeker, lister, BookingRecord.PAYMENT_FAILED);
        session.navigator.openBookingRecovery(config(seeker, lister, room, UserRole.createSeekerMode())
                .setIsSending(false).setBookingRequestId(Optional.of(booking.id)).build());
        com.evdara.presentation.booking.recovery.BookingRecoveryActivity recovery = session.open(com.evdara.presentation.booking.recovery.BookingRecoveryActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(recovery.getWindow().getDecorView()).contains("450 EUR")));
        recovery.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> booking.paymentIntents.size() == 1));
        AppRun.settle(500);
        assertEquals(BookingRecord.PAYMENT_FAILED, booking.status);
    }
}
