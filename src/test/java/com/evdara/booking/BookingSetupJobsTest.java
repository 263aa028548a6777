package com.evdara.booking;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shows;
import static com.evdara.booking.BookingSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking setup (a seeker's from the booking flow, a lister's from the home), payout bank account, payout personal information, phone and e-mail confirmation by code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingSetupJobsTest extends com.evdara.inbox.InboxRun {

    /** Lets the calls a screen started finish before the next test (or the stand-in's stop) cuts them off. */
    @After
    public void settle() {
        AppRun.settle(1000);
    }

    /** Opens the country list, again while it is empty: the screen loads the countries as it opens. */
    private static AlertDialog countries(Activity verify) {
        AlertDialog[] shown = {null};
        assertTrue(AppRun.waitUntil(() -> {
            if (shown[0] != null && shown[0].getListView().getCount() > 0) {
                return true;
            }
            if (shown[0] != null) {
                shown[0].dismiss();
            }
            verify.findViewById(R.id.text_country).performClick();
            shown[0] = (AlertDialog) ShadowDialog.getLatestDialog();
            return false;
        }));
        return shown[0];
    }

    /** Shows the send-code button's label as the screen opens (the code sets it only once the form is in). */
    private static void opensWithSendCode(Activity verify, int buttonId, String screen) throws Exception {
        assertEquals(verify.getString(R.string.button_send_code), ((TextView) verify.findViewById(buttonId)).getText().toString());
        AppRun.writeScreen(verify, screen);
    }

    /** A code that is not the one sent: the screen's own not-confirmed message on the code field, nothing confirmed. */
    private static void wrongCode(Activity verify, int buttonId, String sent) throws Exception {
        type(verify, R.id.edit_text_verification_code, sent.equals("0000") ? "1111" : "0000");
        verify.findViewById(buttonId).performClick();
        TextView code = verify.findViewById(R.id.edit_text_verification_code);
        assertTrue(AppRun.waitUntil(() -> verify.getString(R.string.error_verify_invalid_code).contentEquals(String.valueOf(code.getError()))));
        assertTrue(!verify.isFinishing());
        AppRun.writeScreen(verify, verify.getClass().getSimpleName() + "-wrong-code");
    }

    /**
     * The seeker's payment setup (an account with checkout off): Send request opens it with its two steps left;
     * then the lister's from the overview, with the bank account, personal information and confirmations from its cards.
     */
    @Test
    public void aNewListerCompletesTheBookingSetupFromTheOverview() throws Exception {
        RoomRemote room = BookingFlowJobsTest.listerRoom("setroom@rooms.example");
        ApiState.User seeker = BookingFlowJobsTest.seeker("setseeker@rooms.example", "Sam");
        seeker.features.remove("booking_use_checkout");
        api.state().answer(api.state().startConversation(seeker, api.state().user("setroom@rooms.example"), room, "Is it free?", false), 2);
        BookingFlowJobsTest.requestToBook("setseeker@rooms.example", "Is it free?", "booking-setup-seeker-dates")
                .findViewById(R.id.button_positive).performClick();
        BookingSetupActivity payment = Robolectric.buildActivity(BookingSetupActivity.class, AppRun.started(BookingSetupActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shows(payment, payment.getString(R.string.booking_setup_button_remaining_amount, 2))));
        AppRun.writeScreen(payment, "booking-setup-seeker");

        AppRun.signUp("set@rooms.example");
        ApiState.User lister = api.state().user("set@rooms.example");
        lister.mode = "lister";
        lister.firstName = "Lola";
        MainActivity main = AppRun.home(AppRun.signIn("set@rooms.example"));
        com.evdara.lister.ListerSession.clickText(main, main.getString(R.string.lister_score_element_verify));
        ActivityController<BookingSetupActivity> controller = Robolectric.buildActivity(BookingSetupActivity.class,
                AppRun.started(BookingSetupActivity.class)).setup();
        BookingSetupActivity setup = controller.get();
        // Before a bank account only its card takes taps.
        assertTrue(AppRun.waitUntil(() -> setup.findViewById(R.id.personal_information_card_id) != null
                && !setup.findViewById(R.id.personal_information_card_id).findViewById(R.id.root_layout).isClickable()));
        assertTrue(setup.findViewById(R.id.bank_account_card_id).findViewById(R.id.root_layout).isClickable());
        AppRun.writeScreen(setup, "booking-setup");

        BookingSession.addBankAccount(setup, lister, "payout-method");
        BookingSession.back(controller);
        assertTrue(AppRun.waitUntil(() -> shows(setup, setup.getString(R.string.booking_bank_account_format, "1332"))));
        BookingSession.addPersonalInformation(setup, lister, "payout-personal-information");
        BookingSession.back(controller);

        // Confirming the phone: a wrong code first, then the one sent.
        BookingSession.tapCard(setup, R.id.phone_card_id);
        VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class, AppRun.started(VerifyPhoneActivity.class)).setup().get();
        opensWithSendCode(phone, R.id.button_verify_phone, "verify-phone-open");
        shadowOf(countries(phone).getListView()).performItemClick(0);
        type(phone, R.id.edit_text_phone_number, "612345678");
        phone.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.phoneCode != null && AppRun.shown(phone, R.id.content_verify_phone_code)));
        AppRun.writeScreen(phone, "verify-phone");
        String sent = lister.phoneCode;
        wrongCode(phone, R.id.button_verify_phone, sent);
        assertTrue(!lister.phoneConfirmed);
        type(phone, R.id.edit_text_verification_code, sent);
        phone.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.phoneConfirmed && phone.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        BookingSession.back(controller);

        // Confirming the e-mail, with the code sent to it.
        BookingSession.tapCard(setup, R.id.email_card_id);
        VerifyEmailActivity mail = Robolectric.buildActivity(VerifyEmailActivity.class, AppRun.started(VerifyEmailActivity.class)).setup().get();
        opensWithSendCode(mail, R.id.button_verify_email, "verify-email-open");
        type(mail, R.id.edit_text_email, "set@rooms.example");
        mail.findViewById(R.id.button_verify_email).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.emailCode != null && AppRun.shown(mail, R.id.content_verify_email_code)));
        AppRun.writeScreen(mail, "verify-email");
        wrongCode(mail, R.id.button_verify_email, lister.emailCode);
        assertTrue(!lister.emailConfirmed);
        type(mail, R.id.edit_text_verification_code, lister.emailCode);
        mail.findViewById(R.id.button_verify_email).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.emailConfirmed));
        BookingSession.back(controller);

        assertTrue(AppRun.waitUntil(() -> shows(setup, "612345678")));
        List<String> done = AppRun.writeScreen(setup, "booking-setup-done");
        assertTrue(done.toString(), done.contains(setup.getString(R.string.booking_bank_account_format, "1332")));
    }
}
