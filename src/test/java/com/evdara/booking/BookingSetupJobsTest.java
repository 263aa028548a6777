package com.evdara.booking;

import android.app.Activity;
import android.app.AlertDialog;

import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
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

/** G1 booking setup, G6 payout bank account, G7 payout personal information, G8 phone and e-mail confirmation by code, from a lister's home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void aNewListerCompletesTheBookingSetupFromTheOverview() throws Exception {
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

        // G8: the phone, a wrong code first, then the one sent.
        BookingSession.tapCard(setup, R.id.phone_card_id);
        VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class, AppRun.started(VerifyPhoneActivity.class)).setup().get();
        shadowOf(countries(phone).getListView()).performItemClick(0);
        type(phone, R.id.edit_text_phone_number, "612345678");
        phone.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.phoneCode != null && AppRun.shown(phone, R.id.content_verify_phone_code)));
        AppRun.writeScreen(phone, "verify-phone");
        String sent = lister.phoneCode;
        type(phone, R.id.edit_text_verification_code, sent.equals("0000") ? "1111" : "0000");
        phone.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0));
        assertTrue(!lister.phoneConfirmed && !phone.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        type(phone, R.id.edit_text_verification_code, sent);
        phone.findViewById(R.id.button_verify_phone).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.phoneConfirmed && phone.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        BookingSession.back(controller);

        // G8: the e-mail, with the code sent to it.
        BookingSession.tapCard(setup, R.id.email_card_id);
        VerifyEmailActivity mail = Robolectric.buildActivity(VerifyEmailActivity.class, AppRun.started(VerifyEmailActivity.class)).setup().get();
        type(mail, R.id.edit_text_email, "set@rooms.example");
        mail.findViewById(R.id.button_verify_email).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.emailCode != null && AppRun.shown(mail, R.id.content_verify_email_code)));
        AppRun.writeScreen(mail, "verify-email");
        type(mail, R.id.edit_text_verification_code, lister.emailCode);
        mail.findViewById(R.id.button_verify_email).performClick();
        assertTrue(AppRun.waitUntil(() -> lister.emailConfirmed));
        BookingSession.back(controller);

        assertTrue(AppRun.waitUntil(() -> shows(setup, "612345678")));
        List<String> done = AppRun.writeScreen(setup, "booking-setup-done");
        assertTrue(done.toString(), done.contains(setup.getString(R.string.booking_bank_account_format, "1332")));
    }
}
