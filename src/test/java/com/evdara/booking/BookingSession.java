/*
 * Drives the lister's payout setup screens as a user would: tap a setup card on the host screen,
 * build the activity that the tap started, fill its fields, save, then check what the stub API
 * state stored on the given user. The bank account is added before the personal information, since
 * the names on that screen come from the account. After each helper the caller runs back on the
 * host so it resumes and reloads its cards.
 */
package com.evdara.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.presentation.settings.payouts.CountryListDialogFragment;
import com.evdara.presentation.settings.payouts.PayoutMethodActivity;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.testing.AppRun;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The lister's payout setup as a user makes it from the setup's cards (the setup screen or the booking flow's setup step). */
final class BookingSession {

    /**
     * Static helpers only; the class is never instantiated.
     */
    private BookingSession() {
    }

    /** Taps the setup card: the card itself, as a user taps it, only once it takes taps. */
    static void tapCard(Activity host, int cardId) {
        // Waits until the card exists and its root layout is clickable, because a tap made before
        // then would do nothing.
        assertTrue(AppRun.waitUntil(() -> host.findViewById(cardId) != null && host.findViewById(cardId).findViewById(R.id.root_layout).isClickable()));
        host.findViewById(cardId).findViewById(R.id.root_layout).performClick();
    }

    /** Back on the screen that opened another: it resumes (and reloads what it shows). */
    static void back(ActivityController<?> host) {
        // Pausing then resuming mimics returning from the opened screen and runs the host's resume
        // reload; the settle lets the calls it starts be answered.
        host.pause().resume();
        AppRun.settle(500);
    }

    /**
     * Sets the text directly, so no key events are sent; the view must be a TextView.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The bank account card, its country first (no number is asked before), a wrong IBAN refused, then a right one saved. */
    static void addBankAccount(Activity host, ApiState.User user, String name) throws IOException {
        tapCard(host, R.id.bank_account_card_id);
        // The tap only records the intent, so the screen it asked for is built here from that
        // intent.
        PayoutMethodActivity payout = Robolectric.buildActivity(PayoutMethodActivity.class, AppRun.started(PayoutMethodActivity.class)).setup().get();
        // The IBAN field stays hidden until a country is chosen.
        assertFalse(AppRun.shown(payout, R.id.edit_bank_account_iban));
        assertNotNull(((Toolbar) payout.findViewById(R.id.toolbar)).getNavigationIcon());
        AppRun.writeScreen(payout, name + "-country");
        payout.findViewById(R.id.button_select_country).performClick();
        assertTrue(AppRun.waitUntil(() -> countries(payout) != null && countries(payout).getChildCount() > 0));
        // Takes the first row of the country list; the check below expects the stored country to
        // be ES.
        countries(payout).getChildAt(0).findViewById(R.id.text).performClick();
        // Picking a country shows a confirmation AlertDialog, whose positive button confirms the
        // choice.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.shown(payout, R.id.edit_bank_account_iban)));
        assertEquals("ES", user.payoutCountry);

        // A truncated IBAN must leave an error on the field after save.
        type(payout, R.id.edit_bank_account_iban, "ES91 2100 04");
        payout.findViewById(R.id.button_save).performClick();
        assertTrue(((TextView) payout.findViewById(R.id.edit_bank_account_iban)).getError() != null);
        // Spaces are accepted in input; the stored number has them removed, so "ES91 2100 0418
        // 4502 0005 1332" becomes "ES9121000418450200051332".
        type(payout, R.id.edit_bank_account_iban, "ES91 2100 0418 4502 0005 1332");
        AppRun.writeScreen(payout, name);
        AppRun.settle(100);
        payout.findViewById(R.id.button_save).performClick();
        // Waits for both the stored account and the screen finishing, so the save has completed
        // before the account is read.
        assertTrue(AppRun.waitUntil(() -> !user.bankAccounts.isEmpty() && payout.isFinishing()));
        assertEquals("ES9121000418450200051332", user.bankAccounts.get(0).account_number);
    }

    private static RecyclerView countries(FragmentActivity payout) {
        // The country sheet is tagged with its class's full name and its root view is the list;
        // this returns null until the sheet is added.
        Fragment sheet = payout.getSupportFragmentManager().findFragmentByTag(CountryListDialogFragment.class.getName());
        return sheet == null ? null : (RecyclerView) sheet.getView();
    }

    /** The personal information card (once a bank account is in): names from the account, the rest typed, a birth date picked. */
    static void addPersonalInformation(Activity host, ApiState.User user, String name) throws IOException {
        tapCard(host, R.id.personal_information_card_id);
        PayoutPersonalInformationActivity screen = Robolectric.buildActivity(PayoutPersonalInformationActivity.class,
                AppRun.started(PayoutPersonalInformationActivity.class)).setup().get();
        // The first name appears only after the account fetch fills the name fields.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(screen.getWindow().getDecorView()).contains(user.firstName)));
        assertFalse(AppRun.shown(screen, R.id.view_progress)); // the account fetch that brought the names is over
        assertNotNull(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon());
        type(screen, R.id.edit_surname, "Ruiz");
        screen.findViewById(R.id.button_select_birthdate).performClick();
        // The birth date picker is tagged with its simple class name; pressing OK takes the date
        // it preselects.
        assertTrue(AppRun.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialog.class.getSimpleName()) != null));
        screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialog.class.getSimpleName()).getView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        type(screen, R.id.edit_address, "Calle Mayor 1");
        type(screen, R.id.edit_city, "Madrid");
        type(screen, R.id.edit_postal_code, "28013");
        AppRun.writeScreen(screen, name);
        screen.findViewById(R.id.button_save).performClick();
        // A non-null city marks a completed save, together with the screen finishing.
        assertTrue(AppRun.waitUntil(() -> user.payoutInformation != null && user.payoutInformation.city != null && screen.isFinishing()));
        assertEquals(user.firstName, user.payoutInformation.first_name);
        assertEquals("Ruiz", user.payoutInformation.last_name);
        assertEquals("28013", user.payoutInformation.postal_code);
        assertEquals("Calle Mayor 1", user.payoutInformation.address);
    }
}
