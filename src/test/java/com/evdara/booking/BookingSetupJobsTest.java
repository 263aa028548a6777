package com.evdara.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import android.app.AlertDialog;

import com.evdara.model.CountryCode;
import com.evdara.model.Optional;
import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.presentation.settings.payouts.PayoutMethodActivity;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1 booking setup, G6 payout bank account, G7 payout personal information, G8 phone and e-mail confirmation by code, from a signed-up session. */
@RunWith(RobolectricTestRunner.class)
public class BookingSetupJobsTest extends AppRun.WithApi {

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

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void bookingSetupShowsTheConfirmationsOfTheAccount() {
        BookingSession session = BookingSession.signUp("set@rooms.example");
        session.navigator.openBookingSetupForScreen(null);
        BookingSetupActivity setup = session.open(BookingSetupActivity.class);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(setup.getWindow().getDecorView()).contains("set@rooms.example")));
        List<String> texts = AppRun.texts(setup.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(setup.getString(R.string.booking_setup_phone_title)));
    }

    @Test
    public void phoneIsConfirmedWithTheCodeSent() {
        BookingSession session = BookingSession.signUp("tel@rooms.example");
        session.navigator.openVerifyPhone(null);
        VerifyPhoneActivity verify = session.open(VerifyPhoneActivity.class);
        shadowOf(countries(verify).getListView()).performItemClick(0);
        type(verify, R.id.edit_text_phone_number, "612345678");
        verify.findViewById(R.id.button_verify_phone).performClick();
        ApiState.User user = api.state().user("tel@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.phoneCode != null && AppRun.shown(verify, R.id.content_verify_phone_code)));
        assertEquals("612345678", user.phone);

        type(verify, R.id.edit_text_verification_code, user.phoneCode);
        verify.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> user.phoneConfirmed && verify.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void emailIsConfirmedWithTheCodeSent() {
        BookingSession session = BookingSession.signUp("mail@rooms.example");
        session.navigator.openVerifyEmail();
        VerifyEmailActivity verify = session.open(VerifyEmailActivity.class);
        type(verify, R.id.edit_text_email, "mail@rooms.example");
        verify.findViewById(R.id.button_verify_email).performClick();
        ApiState.User user = api.state().user("mail@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.emailCode != null && AppRun.shown(verify, R.id.content_verify_email_code)));

        type(verify, R.id.edit_text_verification_code, user.emailCode);
        verify.findViewById(R.id.button_verify_email).performClick();
        assertTrue(AppRun.waitUntil(() -> user.emailConfirmed));
    }

    @Test
    public void payoutBankAccountIsSaved() {
        BookingSession session = BookingSession.signUp("iban@rooms.example");
        session.navigator.openPayoutMethod(Optional.of(new CountryCode("ES")));
        PayoutMethodActivity payout = session.open(PayoutMethodActivity.class);
        type(payout, R.id.edit_bank_account_iban, "ES9121000418450200051332");
        payout.findViewById(R.id.button_save).performClick();
        ApiState.User user = api.state().user("iban@rooms.example");
        assertTrue(AppRun.waitUntil(() -> !user.bankAccounts.isEmpty()));
        assertEquals("ES9121000418450200051332", user.bankAccounts.get(0).account_number);
    }

    @Test
    public void payoutPersonalInformationIsSaved() {
        BookingSession session = BookingSession.signUp("payee@rooms.example");
        java.util.Calendar born = java.util.Calendar.getInstance();
        born.set(1990, java.util.Calendar.MAY, 4);
        session.navigator.openPayoutPersonalInformation(com.evdara.model.PayoutPersonalInformation.builder()
                .setCountryCode(new CountryCode("ES"))
                .setName(com.evdara.model.AccommodationType.of("Lola", "Ruiz"))
                .setBirthDate(com.evdara.model.OptionalDate.of(born.getTime()))
                .setAddress(com.evdara.model.Room.createDefault())
                .build());
        PayoutPersonalInformationActivity screen = session.open(PayoutPersonalInformationActivity.class);
        type(screen, R.id.edit_address, "Calle Mayor 1");
        type(screen, R.id.edit_city, "Madrid");
        type(screen, R.id.edit_postal_code, "28013");
        screen.findViewById(R.id.button_save).performClick();
        ApiState.User user = api.state().user("payee@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.payoutInformation != null));
        assertEquals("Lola", user.payoutInformation.first_name);
        assertEquals("Ruiz", user.payoutInformation.last_name);
        assertEquals("Madrid", user.payoutInformation.city);
        assertEquals("28013", user.payoutInformation.postal_code);
        assertEquals("Calle Mayor 1", user.payoutInformation.address);
    }

    // Rule the confirmations rest on: only the code that was sent confirms the phone.

    @Test
    public void aWrongCodeLeavesThePhoneUnconfirmed() {
        BookingSession session = BookingSession.signUp("wrongcode@rooms.example");
        session.navigator.openVerifyPhone(null);
        VerifyPhoneActivity verify = session.open(VerifyPhoneActivity.class);
        shadowOf(countries(verify).getListView()).performItemClick(1);
        type(verify, R.id.edit_text_phone_number, "3471234567");
        verify.findViewById(R.id.button_verify_phone).performClick();
        ApiState.User user = api.state().user("wrongcode@rooms.example");
        assertTrue(AppRun.waitUntil(() -> user.phoneCode != null && AppRun.shown(verify, R.id.content_verify_phone_code)));
        assertEquals("IT", user.phoneCountry);

        String sent = user.phoneCode;
        type(verify, R.id.edit_text_verification_code, sent.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0));
        assertTrue(!user.phoneConfirmed && !verify.isFinishing());
        assertEquals(sent, user.phoneCode);
    }
}
