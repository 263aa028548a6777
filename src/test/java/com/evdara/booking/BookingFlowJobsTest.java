package com.evdara.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.data.remote.entity.BankAccountRequest;
import com.evdara.data.remote.entity.BookingRequestAcceptRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.inbox.InboxTest;
import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.decline.DeclineBookingDialog;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.booking.history.BookingHistoryActivity;
import com.evdara.presentation.booking.recovery.BookingRecoveryActivity;
import com.evdara.presentation.common.RoomDetailBottomSheet;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.listitemdialog.ListItemDialogFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Date;
import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shows;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Request and answer a booking, see a request, payment recovery, booking history, each from the inbox or My listings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingFlowJobsTest extends com.evdara.inbox.InboxRun {

    private static int nextRoomId = 9100;

    /** Lets the calls a screen started finish before the next test (or the stand-in's stop) cuts them off. */
    @After
    public void settle() {
        AppRun.settle(1000);
    }

    /** A lister (signed up) with one room at 500 EUR a month, free from tomorrow. */
    static RoomRemote listerRoom(String email) {
        AppRun.signUp(email);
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

    /** A seeker signed up (the session now theirs), with the first name the profile would give. */
    static ApiState.User seeker(String email, String firstName) {
        AppRun.signUp(email);
        ApiState.User seeker = api.state().user(email);
        seeker.firstName = firstName;
        return seeker;
    }

    /** The signed-in seeker books the room from its page (book_now, through the app's own API client), a month ahead. */
    private static BookingRecord bookNow(RoomRemote room, ApiState.User seeker, String message) {
        return bookNow(room, seeker, message, false);
    }

    /** As above; through checkout when the app asks it, as it does while the account's booking_use_checkout is on. */
    private static BookingRecord bookNow(RoomRemote room, ApiState.User seeker, String message, boolean checkout) {
        BookingRequestCreationFromRoomRequest ask = new BookingRequestCreationFromRoomRequest();
        ask.room_id = room.id;
        ask.use_checkout = checkout;
        ask.move_in = new Date(System.currentTimeMillis() + 30L * 86_400_000L);
        ask.message = message;
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getApiService().bookNow(ask).blockingGet();
        return bookingOf(seeker);
    }

    private static BookingRecord bookingOf(ApiState.User seeker) {
        for (BookingRecord booking : api.state().bookings.values()) {
            if (booking.seekerId == seeker.id) {
                return booking;
            }
        }
        return null;
    }

    /** Signs in and opens the screen that the inbox row showing the text leads to. */
    static <T extends Activity> ActivityController<T> fromInbox(String email, String text, Class<T> screen) {
        MainActivity main = AppRun.home(AppRun.signIn(email));
        InboxTest.openRow(InboxTest.openInbox(main, text), text);
        return open(screen);
    }

    /**
     * Opens the screen that the app started as a device does, its window in place before the calls made as it
     * starts are answered (Robolectric runs the main looper between the steps of setup; the stand-in answers under its state's lock).
     */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = AppRun.started(screen);
        synchronized (api.state()) {
            return Robolectric.buildActivity(screen, intent).setup();
        }
    }

    /** Opens the date picker of the button and takes the day it offers. */
    static void pickDate(Activity flow, int buttonId) {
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

    /** The dates step has its move-in range (its progress gone once the range is in). */
    static boolean datesLoaded(FragmentActivity flow) {
        for (Fragment fragment : flow.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookingDatesFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.view_progress).getVisibility() == View.GONE;
            }
        }
        return false;
    }

    static boolean onStep(Activity flow, int step, int steps) {
        return shows(flow, flow.getString(R.string.booking_flow_current_step, step, steps));
    }

    /** The signed-in seeker taps Request to book in the conversation whose row shows the text, picks the dates and goes on to the summary. */
    static BookingFlowActivity requestToBook(String email, String text, String screen) throws Exception {
        ConversationActivity conversation = fromInbox(email, text, ConversationActivity.class).get();
        TextView book = conversation.findViewById(R.id.button_second_action);
        assertTrue(AppRun.waitUntil(() -> book.isShown() && "Request to book".contentEquals(book.getText())));
        book.performClick();
        BookingFlowActivity flow = Robolectric.buildActivity(BookingFlowActivity.class, AppRun.started(BookingFlowActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> datesLoaded(flow)));
        pickDate(flow, R.id.button_move_in);
        AppRun.settle(1000);
        pickDate(flow, R.id.button_move_out);
        AppRun.writeScreen(flow, screen);
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> onStep(flow, 2, 2) && shows(flow, "Lola")));
        return flow;
    }

    /** A new seeker asks to book from the conversation with the lister (through checkout), then sees the request from the inbox. */
    @Test
    public void seekerRequestsABookingFromTheConversationAndSeesIt() throws Exception {
        RoomRemote room = listerRoom("flowlister@rooms.example");
        ApiState.User lister = api.state().user("flowlister@rooms.example");
        ApiState.User seeker = seeker("flowseeker@rooms.example", "Sam");
        ApiState.Conversation chat = api.state().startConversation(seeker, lister, room, "Is the room still free?", false);
        api.state().answer(chat, 2);

        BookingFlowActivity flow = requestToBook("flowseeker@rooms.example", "Is the room still free?", "booking-dates");
        List<String> summary = AppRun.writeScreen(flow, "booking-summary");
        assertTrue(summary.toString(), summary.contains("Sunny room") && !summary.contains(flow.getString(R.string.booking_request_status_badge_declined)));
        assertNotNull(((Toolbar) flow.findViewById(R.id.toolbar)).getNavigationIcon());
        // The payment information: its button's words open the dialog with its three rows; its button closes it.
        com.evdara.lister.ListerSession.clickText(flow, flow.getString(R.string.booking_popup_title));
        ListItemDialogFragment payments = dialogOf(flow, ListItemDialogFragment.class, "booking-payment-information",
                R.string.booking_popup_first_payment_desc_seeker, R.string.booking_popup_other_payments, R.string.booking_popup_cta);
        payments.getView().findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> shownFragment(flow, ListItemDialogFragment.class) == null));
        // The amounts: the seeker pays the first month's rent and the fee; three months' rent in all.
        assertTrue(summary.toString(), summary.contains("550 EUR") && summary.contains("50 EUR") && summary.contains("1500 EUR"));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> bookingOf(seeker) != null));
        BookingRecord booking = bookingOf(seeker);
        assertEquals(BookingRecord.PENDING, booking.status);
        assertEquals(Integer.valueOf(chat.id), booking.connectionId);
        assertTrue(booking.moveIn != null && booking.moveOut != null);
        AppRun.settle(500);
        AppRun.writeScreen(flow, "booking-sent");

        // The conversation's row now leads the seeker to the request.
        BookingActivity seen = fromInbox("flowseeker@rooms.example", "Is the room still free?", BookingActivity.class).get();
        boolean loaded = AppRun.waitUntil(() -> shows(seen, "Sunny room"));
        List<String> request = AppRun.writeScreen(seen, "booking-request");
        assertTrue(request.toString(), loaded);
        assertTrue(request.toString(), request.contains("Lola") && request.contains(seen.getString(R.string.booking_request_status_badge_pending)));
        assertTrue(request.toString(), request.contains(seen.getString(R.string.booking_pay_method_credit_card)) && request.contains("1500 EUR"));
    }

    /**
     * The lister sets up the payouts in the answer's setup step, accepts one request
     * (its seeker has no complete payments account, so the payment fails) and declines another;
     * that seeker's row then leads to the payment's recovery, whose retry fails again.
     */
    @Test
    public void listerSetsUpPayoutsAcceptsOneRequestAndDeclinesAnother() throws Exception {
        RoomRemote room = listerRoom("acceptlister@rooms.example");
        ApiState.User lister = api.state().user("acceptlister@rooms.example");
        // The room is bookable and its plan gives it damage coverage: the answer shows the guarantee banner.
        room.allowed_to_book = true;
        room.plan_id = 61;
        api.state().plans.add(com.google.gson.JsonParser.parseString(
                "{\"id\":61,\"display_data\":{\"groups\":[{\"data\":[{\"id\":\"damage_coverage\"}]}]}}").getAsJsonObject());
        ApiState.User declined = seeker("declineseeker@rooms.example", "Dani");
        BookingRecord other = bookNow(room, declined, "Could I move in in May?");
        ApiState.User accepted = seeker("acceptseeker@rooms.example", "Sam");
        BookingRecord first = bookNow(room, accepted, "Can I move in next month?");

        ActivityController<BookingFlowActivity> controller = fromInbox("acceptlister@rooms.example", "Can I move in next month?", BookingFlowActivity.class);
        BookingFlowActivity flow = controller.get();
        assertTrue(AppRun.waitUntil(() -> shows(flow, "Sam") && shows(flow, "Can I move in next month?")
                && AppRun.shown(flow, R.id.banner_guarantee_foldable_banner)));
        List<String> received = AppRun.writeScreen(flow, "booking-received");
        assertTrue(received.toString(), received.contains("450 EUR") && received.contains("50 EUR"));
        // Folding the banner and opening it again sizes its left icon at the expanded padding (40dp).
        flow.findViewById(R.id.image_foldable_banner_right).performClick();
        AppRun.settle(100);
        flow.findViewById(R.id.image_foldable_banner_right).performClick();
        assertEquals((int) com.evdara.common.utils.ViewUtils.dpToPx(flow, 40),
                ((android.widget.ImageView) flow.findViewById(R.id.image_foldable_banner_left)).getDrawable().getBounds().width());
        // Taken off the window and put back, the banner still folds on its toggle.
        View banner = flow.findViewById(R.id.banner_guarantee_foldable_banner);
        android.view.ViewGroup bannerParent = (android.view.ViewGroup) banner.getParent();
        int bannerAt = bannerParent.indexOfChild(banner);
        bannerParent.removeView(banner);
        bannerParent.addView(banner, bannerAt);
        AppRun.settle(100);
        flow.findViewById(R.id.image_foldable_banner_right).performClick();
        assertTrue(!AppRun.shown(flow, R.id.text_foldable_banner_secondary));
        AppRun.settle(100);
        flow.findViewById(R.id.image_foldable_banner_right).performClick();
        com.evdara.lister.ListerSession.clickText(flow, flow.getString(R.string.booking_guarantee_banner_more));
        BookingGuaranteeDialog guarantee = dialogOf(flow, BookingGuaranteeDialog.class, "booking-guarantee",
                R.string.booking_guarantee_dialog_coverage_damages, R.string.booking_flow_learn_more, R.string.done);
        guarantee.getView().findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> shownFragment(flow, BookingGuaranteeDialog.class) == null));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> onStep(flow, 2, 2)));
        AppRun.writeScreen(flow, "booking-answer-setup");
        BookingSession.addBankAccount(flow, lister, "answer-payout-method");
        BookingSession.back(controller);
        BookingSession.addPersonalInformation(flow, lister, "answer-payout-personal-information");
        BookingSession.back(controller);
        assertTrue(AppRun.waitUntil(() -> flow.findViewById(R.id.button_positive).isEnabled()));
        flow.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> first.status == BookingRecord.PAYMENT_FAILED));
        AppRun.settle(500);
        AppRun.writeScreen(flow, "booking-accepted");

        BookingFlowActivity answer = fromInbox("acceptlister@rooms.example", "Could I move in in May?", BookingFlowActivity.class).get();
        assertTrue(AppRun.waitUntil(() -> shows(answer, "Dani")));
        answer.findViewById(R.id.button_negative).performClick();
        assertTrue(AppRun.waitUntil(() -> declineSheet(answer) != null));
        AppRun.writeScreen(answer, "booking-decline");
        declineSheet(answer).getView().findViewById(R.id.button_primary).performClick();
        assertTrue(AppRun.waitUntil(() -> other.status == BookingRecord.DECLINED));
        Intent chat = AppRun.started(ConversationActivity.class);
        assertEquals(other.connectionId.intValue(), chat.getIntExtra(ConversationActivity.Companion.getExtraKey(), 0));

        // The seeker whose payment failed is led to its recovery; without a complete payments account the retry fails again.
        ActivityController<BookingRecoveryActivity> recoveryScreen = fromInbox("acceptseeker@rooms.example", "Can I move in next month?", BookingRecoveryActivity.class);
        BookingRecoveryActivity recovery = recoveryScreen.get();
        AppRun.waitUntil(() -> shows(recovery, "Sunny room") && shows(recovery, "50 EUR"));
        List<String> recovering = AppRun.writeScreen(recovery, "booking-recovery");
        assertTrue(recovering.toString(), recovering.contains("50 EUR") && recovering.contains("Sunny room"));
        recovery.findViewById(R.id.text_additional_info).performClick();
        RoomDetailBottomSheet sheet = dialogOf(recovery, RoomDetailBottomSheet.class, "booking-recovery-additional-info",
                R.string.roomdetail_newbottomsheet_title, R.string.roomdetail_newbottomsheet_section_three_desc, R.string.recovery_payment_checkout_cta);
        // Each step's description takes its row's width beside the number; the bar's close icon dismisses the sheet.
        android.view.ViewGroup steps = sheet.getView().findViewById(R.id.layout_list_of_items);
        assertEquals(3, steps.getChildCount());
        for (int i = 0; i < steps.getChildCount(); i++) {
            View row = steps.getChildAt(i);
            assertTrue(row.getWidth() + "", row.findViewById(R.id.tvDescription).getWidth() > row.getWidth() * 9 / 10);
        }
        com.evdara.premium.PremiumPurchaseTest.closeButton(sheet.getView().findViewById(R.id.toolbar)).performClick();
        assertTrue(AppRun.waitUntil(() -> shownFragment(recovery, RoomDetailBottomSheet.class) == null));
        recovery.findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> first.paymentIntents.size() == 2));
        AppRun.settle(500);
        assertEquals(BookingRecord.PAYMENT_FAILED, first.status);
        // Turned while its sheet of steps shows, the recovery comes back whole, and the sheet that the system rebuilds
        // without the steps and the answer that the screen gave it closes itself.
        recovery.findViewById(R.id.text_additional_info).performClick();
        dialogOf(recovery, RoomDetailBottomSheet.class, "booking-recovery-sheet-turned", R.string.roomdetail_newbottomsheet_title);
        recoveryScreen.recreate();
        assertTrue(AppRun.waitUntil(() -> shows(recoveryScreen.get(), "Sunny room") && shownFragment(recoveryScreen.get(), RoomDetailBottomSheet.class) == null));
        assertTrue(recoveryScreen.get().getSupportFragmentManager().getFragments().stream().noneMatch(RoomDetailBottomSheet.class::isInstance));
    }

    /**
     * Payment recovery by card: a request made through checkout whose payment failed (the lister accepted it before the seeker
     * confirmed a phone); Pay by card on the recovery's sheet makes a checkout session and loads the checkout page
     * that ships with the app, which loads Stripe.js, then runs the redirect to that session on it.
     */
    @Test
    public void seekerRecoversAFailedPaymentByCard() throws Exception {
        RoomRemote room = listerRoom("cardlister@rooms.example");
        ApiState.User lister = api.state().user("cardlister@rooms.example");
        lister.payoutInformation = new PayoutPersonalInformationRemote();
        BankAccountRequest iban = new BankAccountRequest();
        iban.account_number = "ES9121000418450200051332";
        lister.bankAccounts.add(iban);
        BookingRecord booking = bookNow(room, seeker("cardseeker@rooms.example", "Sam"), "Can I pay by card?", true);
        // The lister, whose payouts are set up, accepts before the seeker has confirmed a phone: the payment fails.
        AppRun.signIn("cardlister@rooms.example");
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getApiService()
                .acceptBookingRequest(booking.id, new BookingRequestAcceptRequest()).blockingGet();
        assertEquals(BookingRecord.PAYMENT_FAILED, booking.status);

        BookingRecoveryActivity recovery = fromInbox("cardseeker@rooms.example", "Can I pay by card?", BookingRecoveryActivity.class).get();
        String payByCard = recovery.getString(R.string.recovery_payment_checkout_cta);
        assertTrue(AppRun.waitUntil(() -> shows(recovery, "Sunny room") && shows(recovery, "50 EUR") && shows(recovery, payByCard)));
        AppRun.writeScreen(recovery, "booking-recovery-card");
        // Pages load on this host as on a device: each starts and finishes.
        java.lang.reflect.Field field = BookingRecoveryActivity.class.getDeclaredField("checkoutWebView");
        field.setAccessible(true);
        ShadowWebView page = shadowOf((WebView) field.get(recovery));
        page.performSuccessfulPageLoadClientCallbacks();
        recovery.findViewById(R.id.text_additional_info).performClick();
        dialogOf(recovery, RoomDetailBottomSheet.class, "booking-recovery-card-sheet", R.string.recovery_payment_checkout_cta)
                .getView().findViewById(R.id.button_done).performClick();
        assertTrue(AppRun.waitUntil(() -> booking.checkoutSession != null && page.getLastEvaluatedJavascript() != null));
        String url = page.getLastLoadedUrl();
        assertEquals("file:///android_asset/checkout.html", url);
        String html = new String(recovery.getAssets().open(url.substring("file:///android_asset/".length())).readAllBytes(), "UTF-8");
        assertTrue(html, html.contains("<script src=\"https://js.stripe.com/v3/\"></script>"));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("sessionId: \"" + booking.checkoutSession + "\""));
    }

    private static DeclineBookingDialog declineSheet(FragmentActivity activity) {
        return shownFragment(activity, DeclineBookingDialog.class);
    }

    private static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Waits for the dialog of that type, draws its window and checks that it shows each text. */
    private static <T extends DialogFragment> T dialogOf(FragmentActivity activity, Class<T> type, String name, int... texts) throws Exception {
        assertTrue(type.getName(), AppRun.waitUntil(() -> shownFragment(activity, type) != null));
        T dialog = shownFragment(activity, type);
        List<String> shown = AppRun.writeScreen(dialog.getDialog().getWindow().getDecorView(), name);
        for (int text : texts) {
            assertTrue(shown.toString(), shown.contains(activity.getString(text)));
        }
        return dialog;
    }

    /** The room's requests, each seeker's with its status, from the action sheet of its My listings row (all on the first page); an answered one opens from its row. */
    @Test
    public void listerSeesTheBookingHistoryOfARoomFromMyListings() throws Exception {
        RoomRemote room = listerRoom("histlister@rooms.example");
        bookNow(room, seeker("histseeker@rooms.example", "Sam"), "Can I move in next month?");
        bookNow(room, seeker("histother@rooms.example", "Dani"), null).status = BookingRecord.DECLINED;
        bookNow(room, seeker("histfailed@rooms.example", "Alex"), null).status = BookingRecord.PAYMENT_FAILED;
        bookNow(room, seeker("histpaid@rooms.example", "Kim"), null).status = BookingRecord.ACCEPTED;
        // The lister has since unpublished the room: its row's action opens the room's action sheet.
        api.state().unpublish(room);

        MainActivity main = AppRun.home(AppRun.signIn("histlister@rooms.example"));
        main.findViewById(R.id.action_my_rooms).performClick();
        com.evdara.lister.ListerSession.roomSheet(main.getWindow().getDecorView(), "Sunny room", R.id.button_see_booking_activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_see_booking_activity).performClick();
        BookingHistoryActivity history = Robolectric.buildActivity(BookingHistoryActivity.class, AppRun.started(BookingHistoryActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(history, "Sam") && shows(history, "Dani") && shows(history, "Alex")));
        List<String> rows = AppRun.writeScreen(history, "booking-history");
        assertTrue(rows.toString(), rows.contains("Pending") && rows.contains(history.getString(R.string.recovery_payment_label_failed)));
        for (String name : new String[]{"Dani", "Alex", "Kim"}) {
            com.evdara.lister.ListerSession.clickText(history, name);
            BookingActivity seen = open(BookingActivity.class).get();
            assertTrue(name, AppRun.waitUntil(() -> shows(seen, name) && shows(seen, "Sunny room")));
            List<String> answered = AppRun.writeScreen(seen, "booking-history-" + name);
            assertTrue(answered.toString(), answered.contains("450 EUR"));
            // The accepted, paid booking opens whole: its breakdown, its next steps down to the learn-more link, what it stands at.
            assertTrue(answered.toString(), !"Kim".equals(name) || answered.containsAll(List.of("Service fee",
                    "Want to know more? Booking policy", "The booking is accepted. The first payment is being made.")));
        }
    }
}
