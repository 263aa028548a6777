/*
 * Exercises account features end to end under Robolectric: sign-up and sign-in through AppRun,
 * then Settings, password change and recovery, logout, privacy consents, deletion, the profile
 * editor, onboarding, legal consents, user type and notification permission. Each test acts on
 * screens through view ids and follows the intent a screen started by building it with start. It
 * checks both what is shown and what the API recorded in api.state(). profileTab signs up and
 * opens the Profile tab, and settings builds on it. accessToken reads the stored token, so tests
 * can see a session begin, end or change.
 */
package com.evdara.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.BadiApplication;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.onboarding.presentation.mainprofile.MainProfileActivity;
import com.evdara.feature.onboarding_lister.presentation.OnboardingListerActivity;
import com.evdara.featuremodule.FeatureModule;
import com.evdara.inbox.InboxTest;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.password.ForgotPasswordActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.editprofile.TagSelectorActivity;
import com.evdara.presentation.profile.verify.VerifyProfileActivity;
import com.evdara.presentation.userdetail.UserDetailActivity;
import com.evdara.presentation.settings.SettingsActivity;
import com.evdara.presentation.usertypeselection.UserTypeSelectionActivity;
import com.evdara.presentation.settings.changepassword.ChangePasswordActivity;
import com.evdara.presentation.settings.delete.DeleteAccountActivity;
import com.evdara.presentation.settings.privacy.PrivacyActivity;
import com.evdara.presentation.webview.WebViewActivity;
import com.evdara.stub.api.ApiState;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.testing.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from a session signed up on the e-mail screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends AppRun.WithApi {

    /**
     * Builds the activity for an intent, usually one a previous screen started, and takes it
     * through create, start and resume before returning it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the token through the app component's preferences helper, so a null result means no
     * session is stored.
     */
    private static String accessToken() {
        return BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().getAccessToken();
    }

    @Test
    public void forgotPasswordSendsTheRecoveryMail() {
        AppRun.signUp("rita@rooms.example");
        SignActivity sign = AppRun.emailScreen();
        // The click only records an intent; start then builds ForgotPasswordActivity from the
        // intent that AppRun.started returns for that class.
        sign.findViewById(R.id.text_button_forgot_password).performClick();
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, AppRun.started(ForgotPasswordActivity.class));
        ((TextView) forgot.findViewById(R.id.tied_email_forgot_password)).setText("rita@rooms.example");
        forgot.findViewById(R.id.button_forgot_password).performClick();
        // The request is seen when the address lands in passwordRecoveries. The confirmation
        // dialog's title is then waited for as a separate step.
        assertTrue(AppRun.waitUntil(() -> api.state().passwordRecoveries.contains("rita@rooms.example")));
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(forgot.getString(R.string.forgot_password_dialog_title))));
    }

    /** Signs up and opens the Profile tab of the home that the sign-up leads to. */
    private static MainActivity profileTab(String email) {
        // Chains AppRun.signUp, AppRun.home and the overload below, so the returned home is
        // already on the Profile tab.
        return profileTab(AppRun.home(AppRun.signUp(email)));
    }

    /**
     * Waits for the profile item because the tab menu is filled after the activity starts. It then
     * selects the item and waits for the edit button, which shows that the tab has been drawn.
     */
    private static MainActivity profileTab(MainActivity main) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_profile) != null));
        tabs.setSelectedItemId(R.id.action_profile);
        assertTrue(AppRun.waitUntil(() -> shown(main, R.id.fab_edit_profile)));
        return main;
    }

    /** Signs up, then taps Settings on the Profile tab's toolbar; the settings screen it opens. */
    private static SettingsActivity settings(String email) {
        MainActivity main = profileTab(email);
        // The toolbar is looked up under the profile content view; performIdentifierAction returns
        // true only when the menu handled the settings item.
        androidx.appcompat.widget.Toolbar bar = main.findViewById(R.id.view_content_profile).findViewById(R.id.toolbar);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        SettingsActivity settings = start(SettingsActivity.class, AppRun.started(SettingsActivity.class));
        // The logout row being shown is taken as the sign that the Settings screen has been drawn.
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.tvPrefLogout)));
        return settings;
    }

    /** Settings, Support and back to Settings, as a user may before switching or logging out. */
    private static void visitSupport(SettingsActivity settings) {
        settings.findViewById(R.id.tvPrefCategorySupport).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.pref_faq)));
        // Back leaves Support for the top of Settings within the same activity, which is why the
        // logout row shows again.
        settings.onBackPressed();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.tvPrefLogout)));
    }

    /** Opens Change password from Settings and sends Secret123 with the new password and its confirmation; returns that screen. */
    private static ChangePasswordActivity changePassword(SettingsActivity settings, String newPassword, String confirmation) {
        // Only the click is done here; whether the change is accepted is left to the caller, which
        // gets the screen back.
        settings.findViewById(R.id.tvPrefChangePassword).performClick();
        ChangePasswordActivity screen = start(ChangePasswordActivity.class, AppRun.started(ChangePasswordActivity.class));
        ((TextView) screen.findViewById(R.id.tied_current_password)).setText("Secret123");
        ((TextView) screen.findViewById(R.id.tied_new_password)).setText(newPassword);
        ((TextView) screen.findViewById(R.id.tied_new_password_confirmation)).setText(confirmation);
        screen.findViewById(R.id.button_change_password).performClick();
        return screen;
    }

    @Test
    public void changePasswordKeepsTheNewOne() throws Exception {
        SettingsActivity settings = settings("carl@rooms.example");
        AppRun.writeScreen(settings, "settings");
        // A confirmation that differs is caught on the screen and nothing is sent; corrected, the change goes through.
        ChangePasswordActivity screen = changePassword(settings, "Better456", "Better465");
        // A mismatched confirmation must bring up the mismatch text; the screen stays open, and is
        // then fixed and sent again.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(screen.getWindow().getDecorView())
                .contains(screen.getString(R.string.password_does_not_match))));
        AppRun.writeScreen(screen, "change-password");
        ((TextView) screen.findViewById(R.id.tied_new_password_confirmation)).setText("Better456");
        screen.findViewById(R.id.button_change_password).performClick();
        // The screen finishing marks a successful change; only then is the new password checked in
        // the API state.
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        assertEquals("Better456", api.state().user("carl@rooms.example").password);
        // The settings screen hears that the password changed.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // receiveResult answers the request Settings made with RESULT_OK; that answer must bring
        // up the success text.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(settings.getWindow().getDecorView())
                .contains(settings.getString(R.string.password_successfully_changed_text))));
    }

    @Test
    public void settingsLogOutEndsTheSessionAfterSupport() {
        SettingsActivity settings = settings("lia@rooms.example");
        // A fresh sign-up stores a token, so the null check after logout shows that logging out
        // cleared it.
        assertNotNull(accessToken());
        visitSupport(settings);
        settings.findViewById(R.id.tvPrefLogout).performClick();
        // Logging out must start LogInActivity and remove the stored token.
        assertNotNull(AppRun.started(LogInActivity.class));
        assertNull(accessToken());
    }

    @Test
    public void termsPageOpensWithTheSessionCookie() {
        SettingsActivity settings = settings("wes@rooms.example");
        settings.findViewById(R.id.tvPrefCategorySupport).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.pref_terms_and_conditions)));
        settings.findViewById(R.id.pref_terms_and_conditions).performClick();
        WebViewActivity page = start(WebViewActivity.class, AppRun.started(WebViewActivity.class));
        String url = settings.getString(R.string.url_terms_conditions);
        // The web view must have loaded exactly the terms URL from resources, with no redirect or
        // change.
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The cookie set for that URL must carry the current access token, so the page opens
        // within the session.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("access_token=" + accessToken()));
        // The close button must finish the page's activity.
        page.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void listerOnboardingLeadsToTheListingFlow() {
        AppRun.signUp("olga@rooms.example");
        // The intro is started directly rather than reached from another screen; only a signed-up
        // session is set up before it.
        OnboardingListerActivity intro = start(OnboardingListerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingListerActivity.class));
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains(intro.getString(R.string.onboarding_lister_title)));
        // The creation button must start an activity whose class name contains listing, and must
        // finish the intro as it does so.
        intro.findViewById(R.id.button_room_creation).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("listing"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void privacyShowsAndChangesTheConsents() throws Exception {
        SettingsActivity settings = settings("pia@rooms.example");
        settings.findViewById(R.id.tvPrefPrivacy).performClick();
        PrivacyActivity privacy = start(PrivacyActivity.class, AppRun.started(PrivacyActivity.class));
        CompoundButton marketing = privacy.findViewById(R.id.switch_marketing);
        CompoundButton sms = privacy.findViewById(R.id.switch_sms);
        // settle lets the consent values load before both switches are read as off for a new
        // account.
        AppRun.settle(300);
        assertFalse(marketing.isChecked() || sms.isChecked());
        // Each tap must reach the API, seen as that user's field turning TRUE; sms is checked
        // before marketing.
        sms.performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.TRUE.equals(api.state().user("pia@rooms.example").smsTransactional)));
        marketing.performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.TRUE.equals(api.state().user("pia@rooms.example").marketingConsent)));
        AppRun.writeScreen(privacy, "privacy");
    }

    @Test
    public void deleteAccountRemovesItWithTheReasonThenLogsOut() throws Exception {
        SettingsActivity settings = settings("dan@rooms.example");
        settings.findViewById(R.id.tvPrefCategorySupport).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.pref_delete_account)));
        AppRun.writeScreen(settings, "support");
        settings.findViewById(R.id.pref_delete_account).performClick();
        DeleteAccountActivity screen = start(DeleteAccountActivity.class, AppRun.started(DeleteAccountActivity.class));
        RecyclerView reasons = screen.findViewById(R.id.recycler_view_delete_options);
        // Exactly two reasons must load, because the rows below are tapped by position.
        assertTrue(AppRun.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2));
        AppRun.writeScreen(screen, "delete-account");
        // "Other reason" asks for the user's own words before Continue is enabled.
        reasons.getChildAt(1).findViewById(R.id.radio_button_delete_reason).performClick();
        // A waitUntil with an always-true condition is used, as in tap, to let the app handle the
        // click before the next check.
        AppRun.waitUntil(() -> true);
        // With the second reason chosen and no words typed, Continue stays disabled.
        assertFalse(screen.findViewById(R.id.button_continue).isEnabled());
        // Choosing the first reason enables Continue; its click then shows the feedback field that
        // the next line fills.
        reasons.getChildAt(0).findViewById(R.id.radio_button_delete_reason).performClick();
        AppRun.waitUntil(() -> true);
        screen.findViewById(R.id.button_continue).performClick();
        AppRun.waitUntil(() -> true);
        ((TextView) screen.findViewById(R.id.edit_text_feedback)).setText("Found one in Valencia");
        AppRun.writeScreen(screen, "delete-account-feedback");
        // The second Continue opens the confirmation dialog, whose delete button sends the
        // request.
        screen.findViewById(R.id.button_continue).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_delete_account).performClick();
        // Deletion is seen as the user no longer being found in the API state.
        assertTrue(AppRun.waitUntil(() -> api.state().user("dan@rooms.example") == null));
        // Reads the last recorded deletion body; its mode, reason and feedback must match what the
        // screen sent.
        com.google.gson.JsonObject sent = api.state().deletions.get(api.state().deletions.size() - 1);
        // A fresh sign-up is a seeker, and found_room is the key that the first reason sends.
        assertEquals("seeker", sent.get("account_mode").getAsString());
        assertEquals("found_room", sent.get("reason").getAsString());
        assertEquals("Found one in Valencia", sent.get("feedback").getAsString());
        // The deleting state stays up for three seconds; then the session ends and the launcher opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // After three seconds on the main looper, LogInActivity must have started and the stored
        // token must be gone.
        assertNotNull(AppRun.started(LogInActivity.class));
        assertNull(accessToken());
    }

    /** Types into a field as a user does: focus, text, then focus elsewhere. */
    private static void type(EditProfileActivity editor, int id, String text) {
        // Focus is moved away from the field after the text is set, so listeners that act on
        // losing focus see the value just as they would after typing.
        TextView field = editor.findViewById(id);
        field.requestFocus();
        field.setText(text);
        // Focus goes to the content view first; the clearFocus after it makes sure the field loses
        // focus even if the content view did not take it.
        editor.findViewById(R.id.content_edit_profile).requestFocus();
        field.clearFocus();
    }

    /** Taps a view of the screen and lets the app handle it (ButterKnife takes one click a frame). */
    private static void tap(Activity screen, int id) {
        // Clicks, then waits once so the app handles the click before the caller's next step.
        screen.findViewById(id).performClick();
        AppRun.waitUntil(() -> true);
    }

    /** Picks the 10th of May of that year in the editor's date picker, as a user does. */
    private static void pickBirthDate(EditProfileActivity editor, int year) {
        // Opening the date field shows the picker fragment under the tag DatePickerDialog, which
        // is then fetched by that tag.
        tap(editor, R.id.text_date_of_birth);
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog date = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                editor.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        // Month 4 is May, because the picker counts months from 0. Nothing is applied until OK is
        // clicked on the next line.
        date.onDayOfMonthSelected(year, 4, 10);
        date.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRun.waitUntil(() -> true);
    }

    @Test
    public void profileEditorSavesTheLanguagesAndLinkedInShownOnTheProfileTab() throws Exception {
        // The controller is kept so the home can be paused and resumed after each save, before the
        // updated profile is read.
        org.robolectric.android.controller.ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class, AppRun.signUp("kim@rooms.example")).setup();
        MainActivity main = profileTab(home.get());
        // She writes to a lister before she fills in her profile.
        ApiState.User leo = InboxTest.account("leo@rooms.example", "lister");
        // Starting a conversation in the API state puts this account in the lister's inbox. The
        // end of the test opens her profile from his side through that row.
        api.state().startConversation(api.state().user("kim@rooms.example"), leo, InboxTest.room(leo, 701, "Room in Poblenou"), "Hello, I am Kim", false);
        // Ana, a lister with a photo (InboxTest.photo's blue), reviewed her, as reviews are written: outside the app.
        ApiState.User ana = InboxTest.account("ana@rooms.example", "lister");
        // The file from InboxTest.photo is registered as picture 900 and given to the reviewing
        // lister. This lets the review row draw the reviewer's photo.
        String photo = android.net.Uri.fromFile(InboxTest.photo()).toString();
        api.state().pictures.put(900, new com.evdara.data.remote.entity.PictureRemote(900, photo, photo, photo));
        ana.pictureIds.add(900);
        // The review is added straight to the user's reviews in the API state; the app only reads
        // it.
        api.state().user("kim@rooms.example").reviews.add(new com.evdara.data.remote.entity.review.ReviewRemote(1,
                new com.evdara.data.remote.entity.review.ReviewerRemote(ana.id, ana.firstName, api.state().profilePicture(ana)), "Kim kept the flat tidy", "2024-03-02"));
        main.findViewById(R.id.fab_edit_profile).performClick();
        EditProfileActivity editor = start(EditProfileActivity.class, AppRun.started(EditProfileActivity.class));
        type(editor, R.id.edit_text_name, "Kim");
        type(editor, R.id.edit_text_surname, "Park");
        // A birth date under 18 is refused on the form, and Save stays hidden; an adult's is taken.
        pickBirthDate(editor, 2015);
        // A birth year of 2015 is under 18, so the legal age error must show; the adult year
        // picked next replaces it.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(editor.getWindow().getDecorView())
                .contains(editor.getString(R.string.error_field_not_legal_age))));
        pickBirthDate(editor, 1994);
        tap(editor, R.id.radio_button_female);
        tap(editor, R.id.radio_button_work);
        tap(editor, R.id.text_edit_profile_work);
        // The industry list is the latest dialog. Item 2 is clicked with position and id 2, then
        // confirmed with the positive button.
        android.app.AlertDialog industry = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        industry.getListView().performItemClick(industry.getListView().getChildAt(2), 2, 2);
        industry.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        tap(editor, R.id.radio_button_just_me);
        // Two languages, picked on the languages screen.
        tap(editor, R.id.text_edit_profile_languages);
        // The languages intent is kept, because the result must be delivered back to the editor
        // against that same intent.
        Intent pick = AppRun.started(com.evdara.presentation.profile.editprofile.LanguagesActivity.class);
        com.evdara.presentation.profile.editprofile.LanguagesActivity languages = start(com.evdara.presentation.profile.editprofile.LanguagesActivity.class, pick);
        RecyclerView list = languages.findViewById(R.id.recycler_view_languages_attributes);
        // The first two rows are ticked, each followed by a wait so the tap is handled before the
        // next one.
        list.getChildAt(0).findViewById(R.id.checked_text_view_language).performClick();
        AppRun.waitUntil(() -> true);
        list.getChildAt(1).findViewById(R.id.checked_text_view_language).performClick();
        AppRun.waitUntil(() -> true);
        tap(languages, R.id.button_update_languages);
        // Hands the languages screen's own result code and intent to the editor, as the system
        // would when that screen finishes.
        shadowOf(editor).receiveResult(pick, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        // A tag, picked on the tags screen.
        tap(editor, R.id.layout_tags_lifestyle);
        Intent tagPick = AppRun.started(TagSelectorActivity.class);
        TagSelectorActivity tags = start(TagSelectorActivity.class, tagPick);
        // A one-element array lets the lambda store the view it finds, since a lambda can only
        // capture effectively final locals.
        View[] tag = new View[1];
        assertTrue(AppRun.waitUntil(() -> (tag[0] = com.evdara.lister.ListerSession.withText(tags.getWindow().getDecorView(), "Early bird")) != null));
        tag[0].performClick();
        tap(tags, R.id.button_update_tags);
        // The tag screen's result goes back against the intent that opened it, in the same way as
        // the languages result.
        shadowOf(editor).receiveResult(tagPick, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        type(editor, R.id.edit_linkedin, "https://www.linkedin.com/in/kimpark");
        // Save shows once the form has a photo too (as the picker hands it over, then uploaded).
        assertFalse(shown(editor, R.id.button_edit_profile_upload_profile));
        // The editor's picture presenter is a private field, so it is reached by reflection to add
        // a file just as the picker would.
        java.lang.reflect.Field pictures = EditProfileActivity.class.getDeclaredField("pictureManagerHelper");
        pictures.setAccessible(true);
        ((com.evdara.presentation.picturemanagerview.PictureManagerPresenter) pictures.get(editor)).addPicture(photoFile());
        // Save shows only once the form has a photo; it must appear after the file is added.
        assertTrue(AppRun.waitUntil(() -> shown(editor, R.id.button_edit_profile_upload_profile)));
        // The editor's tile, and the profile's header once saved, draw the photo that was uploaded.
        View tile = ((RecyclerView) editor.findViewById(R.id.recycler_view_pictures)).getChildAt(0);
        // drawsColour must find the PHOTO colour in the tile, which shows the uploaded file is
        // what is being drawn.
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(tile, PHOTO)));
        AppRun.writeScreen(editor, "edit-profile-photo");
        tap(editor, R.id.button_edit_profile_upload_profile);
        ApiState.User kim = api.state().user("kim@rooms.example");
        // Waits on the first name, then checks the other fields saved in the same request: one
        // picture, the surname, two languages and the LinkedIn address.
        assertTrue(AppRun.waitUntil(() -> "Kim".equals(kim.firstName)));
        assertEquals(1, kim.pictureIds.size());
        assertEquals("Park", kim.lastName);
        assertEquals(2, kim.profile.getAsJsonArray("languages_attributes").size());
        assertTrue(kim.profile.get("social_profiles").toString(), kim.profile.get("social_profiles").toString().contains("linkedin.com/in/kimpark"));

        // Back on the Profile tab, the profile shows the languages and the LinkedIn line.
        AppRun.waitUntil(editor::isFinishing);
        // Pausing and resuming the kept controller brings the home back to the foreground after
        // the editor has finished.
        home.pause().resume();
        assertTrue(AppRun.waitUntil(() -> shown(main, R.id.text_languages_user) && shown(main, R.id.text_social_media_linkedin)));
        // The languages are joined by a middle dot with a space on each side.
        assertTrue(((TextView) main.findViewById(R.id.text_languages_user)).getText().toString().contains(" \u00b7 "));
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(main.findViewById(R.id.images_user_viewpager), PHOTO)));
        assertShowsAnasReview(main.findViewById(R.id.recycler_view_reviews));
        AppRun.writeScreen(main, "profile-photo");

        // Reopened, the editor ticks the saved occupation; "I study" with a level, saved, is ticked on the next opening with its level.
        EditProfileActivity again = reopenEditor(main);
        // The reopened editor must tick the work occupation that the first save stored.
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.radio_button_work)).isChecked());
        tap(again, R.id.radio_button_study);
        android.app.AlertDialog level = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Level item 1 is chosen and confirmed; the study field must then read University.
        level.getListView().performItemClick(level.getListView().getChildAt(1), 1, 1);
        level.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TextView study = again.findViewById(R.id.text_edit_profile_study);
        assertTrue(AppRun.waitUntil(() -> "University".equals(study.getText().toString())));
        tap(again, R.id.button_edit_profile_upload_profile);
        // Waits for main_occupation in the stored occupation detail to read 1 after the study
        // choice is saved.
        assertTrue(AppRun.waitUntil(() -> kim.profile.getAsJsonObject("occupation_detail").get("main_occupation").getAsInt() == 1));
        AppRun.waitUntil(again::isFinishing);
        home.pause().resume();
        // After resume, the profile tab must show both Studies and University.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Studies", "University"))));
        EditProfileActivity reopened = reopenEditor(main);
        // The third opening must tick study, show its section, and keep University as the level.
        assertTrue(((android.widget.RadioButton) reopened.findViewById(R.id.radio_button_study)).isChecked());
        assertTrue(shown(reopened, R.id.layout_occupation_study));
        assertEquals("University", ((TextView) reopened.findViewById(R.id.text_edit_profile_study)).getText().toString());
        AppRun.writeScreen(reopened, "edit-profile-study");

        // Another user sees the public part of her profile as it stands: her photo on his inbox row; tapped, her profile.
        MainActivity other = AppRun.home(AppRun.signIn("leo@rooms.example"));
        // openInbox returns the inbox list that holds the conversation with that message; the
        // picture is taken from the row at position 0.
        View picture = InboxTest.openInbox(other, "Hello, I am Kim").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_user);
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(picture, PHOTO)));
        AppRun.writeScreen(other, "inbox-other-photo");
        picture.performClick();
        UserDetailActivity profile = start(UserDetailActivity.class, AppRun.started(UserDetailActivity.class));
        // The age is counted in whole years from the picked birth date to today, so the expected
        // text stays right as the clock moves. The number rises only on the birthday itself.
        String nameAge = "Kim, " + java.time.Period.between(java.time.LocalDate.of(1994, 5, 10), java.time.LocalDate.now()).getYears();
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(profile.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList(nameAge, "University", "English \u00b7 French", "Early bird"))));
        // The other user's view of her profile must draw the same uploaded photo and show the same
        // single review.
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(profile.findViewById(R.id.images_user_viewpager), PHOTO)));
        assertShowsAnasReview(profile.findViewById(R.id.recycler_view_reviews));
        AppRun.writeScreen(profile, "user-detail-other");
    }

    /** Ana's review of Kim on a profile: a row with her first name, the text, and her photo in its circle. */
    private static void assertShowsAnasReview(RecyclerView reviews) {
        // There must be exactly one review row, showing the reviewer's first name, the text and a
        // drawn photo of the given colour.
        assertTrue(AppRun.waitUntil(() -> reviews.getChildCount() == 1));
        View row = reviews.getChildAt(0);
        assertEquals("Ana", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals("Kim kept the flat tidy", ((TextView) row.findViewById(R.id.message_text)).getText().toString());
        assertTrue(AppRun.waitUntil(() -> AppRun.drawsColour(row.findViewById(R.id.user_image), 0xFF3366CC)));
    }

    /**
     * Opens the editor from the Profile tab's edit button and builds the activity that the button
     * started.
     */
    private static EditProfileActivity reopenEditor(MainActivity main) {
        main.findViewById(R.id.fab_edit_profile).performClick();
        return start(EditProfileActivity.class, AppRun.started(EditProfileActivity.class));
    }

    @Test
    public void expiredAccessTokenIsRefreshed() {
        SettingsActivity settings = settings("tom@rooms.example");
        // Holds the API state's monitor while expiring the tokens, so other code synchronized on
        // the same state cannot run in the middle of it.
        synchronized (api.state()) {
            api.state().expireAccessTokens();
        }
        // The token is read after expiry, so it is the one the server no longer accepts.
        String expired = accessToken();
        // A change sent with the expired token must still go through and leave a different stored
        // token, which shows that a refresh took place.
        changePassword(settings, "Fresh789", "Fresh789");
        assertTrue(AppRun.waitUntil(() -> "Fresh789".equals(api.state().user("tom@rooms.example").password)));
        assertNotNull(accessToken());
        assertFalse(expired.equals(accessToken()));
    }

    @Test
    public void settingsSwitchesSeekerModeToListerAfterSupport() {
        SettingsActivity settings = settings("sam@rooms.example");
        AppPreferences preferences = BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper();
        // A fresh sign-up starts as a seeker, so the role must not be lister before the switch.
        assertFalse(preferences.getUserRole().isLister());
        visitSupport(settings);
        // The switch row's text must offer the move to lister while the account is a seeker.
        assertEquals(settings.getString(R.string.pref_title_switch_to_lister), ((TextView) settings.findViewById(R.id.tvPrefSwitch)).getText().toString());
        settings.findViewById(R.id.tvPrefSwitch).performClick();
        // The switch starts a fresh MainActivity; afterwards the stored role must be lister and
        // the lister tabs must appear.
        MainActivity lister = AppRun.home(AppRun.started(MainActivity.class));
        assertTrue(preferences.getUserRole().isLister());
        BottomNavigationView tabs = lister.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_overview) != null));
    }

    @Test
    public void supportShowsTheIdAndWritesTheBugReport() {
        SettingsActivity settings = settings("sue@rooms.example");
        settings.findViewById(R.id.tvPrefCategorySupport).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.pref_report_bug)));
        int id = api.state().user("sue@rooms.example").id;
        // The support screen must show the user's id, formatted into the support id string.
        assertTrue(AppRun.texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.support_my_id, id)));
        settings.findViewById(R.id.pref_report_bug).performClick();
        Intent[] chooser = new Intent[1];
        assertTrue(AppRun.waitUntil(() -> {
            // Drains every started intent and keeps the last chooser, since other starts may come
            // before it.
            for (Intent next; (next = shadowOf(settings).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser[0];
            }
            return chooser[0] != null;
        }));
        // The chooser wraps the mail intent in EXTRA_INTENT; its data must be the feedback
        // address, and its body must carry the user id.
        Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + settings.getString(R.string.email_feedback), mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("User id: " + id));
    }

    /** Signs up and opens the home as the sign-up screen does; the legal sheet and the role check start there. */
    private static MainActivity home(String email) {
        // Chains AppRun.signUp and AppRun.home; the consent sheet and the role check are expected
        // to start from the home it returns.
        return AppRun.home(AppRun.signUp(email));
    }

    @Test
    public void homeAsksForTheUpdatedLegalTermsAndKeepsTheAnswer() {
        MainActivity main = home("lea@rooms.example");
        // The sheet is taken to be the latest showing dialog once that dialog contains the terms
        // checkbox.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cbTosConsent) != null));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((CompoundButton) sheet.findViewById(R.id.cbPrivacyPolicyConsent)).setChecked(true);
        ((CompoundButton) sheet.findViewById(R.id.cbTosConsent)).setChecked(true);
        // Both privacy and terms boxes are ticked and marketing is left alone before Continue is
        // clicked.
        sheet.findViewById(R.id.btnContinue).performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.TRUE.equals(api.state().user("lea@rooms.example").tosConsent)));
        // Terms and privacy must be stored as TRUE, and marketing as FALSE because it was left
        // unticked.
        assertEquals(Boolean.TRUE, api.state().user("lea@rooms.example").privacyPolicyConsent);
        // Marketing, left unticked, is declined: opened again from the launcher, the home asks
        // nothing more and goes on, as after the answer, to the user type choice.
        assertNotNull(AppRun.started(UserTypeSelectionActivity.class));
        assertEquals(Boolean.FALSE, api.state().user("lea@rooms.example").marketingConsent);
        // A new launcher run starts MainActivity again because of the stored session; the test
        // then builds the home from that started intent.
        Robolectric.buildActivity(LogInActivity.class).setup();
        AppRun.home(AppRun.started(MainActivity.class));
        assertNotNull(AppRun.started(UserTypeSelectionActivity.class));
    }

    /**
     * A new account chooses "I have a room to let", then particular; it leaves the listing flow
     * that opens, and at the next start the launcher takes it to the lister home.
     */
    @Test
    public void newAccountChoosesToBeAParticularLister() throws Exception {
        // All three consents are set in the API state before the home opens, so it goes straight
        // on to the user type choice.
        Intent signedUp = AppRun.signUp("una@rooms.example");
        api.state().user("una@rooms.example").tosConsent = true;
        api.state().user("una@rooms.example").privacyPolicyConsent = true;
        api.state().user("una@rooms.example").marketingConsent = false;
        AppRun.home(signedUp);
        UserTypeSelectionActivity screen = start(UserTypeSelectionActivity.class, AppRun.started(UserTypeSelectionActivity.class));
        assertTrue(AppRun.waitUntil(() -> shown(screen, R.id.button_lister)));
        AppRun.writeScreen(screen, "user-type");
        // The lister choice is followed by the particular choice, which appears on the same
        // screen.
        screen.findViewById(R.id.button_lister).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(screen, R.id.button_particular)));
        screen.findViewById(R.id.button_particular).performClick();
        // The role is waited for, and the mode must then be lister as well.
        assertTrue(AppRun.waitUntil(() -> "particular".equals(api.state().user("una@rooms.example").role)));
        assertEquals("lister", api.state().user("una@rooms.example").mode);
        Activity flow = start(com.evdara.feature.listing_flow.presentation.ListingFlowActivity.class,
                AppRun.started(com.evdara.feature.listing_flow.presentation.ListingFlowActivity.class));
        // Back must finish the listing flow that opened after the choice.
        flow.onBackPressed();
        assertTrue(AppRun.waitUntil(flow::isFinishing));

        // The next launcher run must lead to a home with the lister overview tab.
        Robolectric.buildActivity(LogInActivity.class).setup();
        MainActivity main = AppRun.home(AppRun.started(MainActivity.class));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_overview) != null));
        AppRun.writeScreen(main, "user-type-lister-home");
    }

    @Test
    public void deniedNotificationPermissionOffersTheAppSettings() {
        MainActivity main = home("noa@rooms.example");
        // The home must have asked for the notification permission. That request is answered as
        // denied, using the same request code.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A denial must bring up the hint that points to the app settings.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView())
                .contains(main.getString(R.string.permission_notifications_settings))));
    }

    /** A seeker's first Profile tab shows the switch tip over it (a tap closes it); the verify rows open the e-mail and phone confirmations under their titles. */
    @Test
    public void verifyProfileRowsOpenTheEmailAndPhoneConfirmations() throws Exception {
        MainActivity main = profileTab("val@rooms.example");
        // The switch tip must be the latest dialog, showing over a seeker's first Profile tab.
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
        List<String> tipTexts = AppRun.writeScreen(tip.getWindow().getDecorView(), "profile-tip");
        assertTrue(tipTexts.toString(), tipTexts.contains(main.getString(R.string.tip_switch_profile)));
        // A tap on the tip's parent view must close it.
        tip.findViewById(R.id.parent_tip_view).performClick();
        assertFalse(tip.isShowing());
        AppRun.writeScreen(main, "profile-tab");
        main.findViewById(R.id.layout_verify_profile).performClick();
        VerifyProfileActivity verify = start(VerifyProfileActivity.class, AppRun.started(VerifyProfileActivity.class));
        // settle lets the verify screen load its rows before its texts are recorded.
        AppRun.settle(300);
        List<String> texts = AppRun.writeScreen(verify, "verify-profile");
        assertTrue(texts.toString(), texts.contains(verify.getString(R.string.verify_profile_email)));
        // Each row starts its own confirmation screen, and each screen must show its title.
        verify.findViewById(R.id.layout_email).performClick();
        Activity mail = start(com.evdara.presentation.profile.verify.VerifyEmailActivity.class,
                AppRun.started(com.evdara.presentation.profile.verify.VerifyEmailActivity.class));
        List<String> mailTexts = AppRun.writeScreen(mail, "verify-email-title");
        assertTrue(mailTexts.toString(), mailTexts.contains(mail.getString(R.string.verify_profile_email)));
        verify.findViewById(R.id.layout_phone_number).performClick();
        Activity phone = start(com.evdara.presentation.profile.verify.VerifyPhoneActivity.class,
                AppRun.started(com.evdara.presentation.profile.verify.VerifyPhoneActivity.class));
        List<String> phoneTexts = AppRun.writeScreen(phone, "verify-phone-title");
        assertTrue(phoneTexts.toString(), phoneTexts.contains(phone.getString(R.string.verify_profile_phone)));
    }

    /** The colour of the photo that the picker hands over. */
    private static final int PHOTO = 0xFFCC6633;

    /** A photo file as the picker hands it over (a cache copy). */
    static String photoFile() throws java.io.IOException {
        // Creates a 400 by 300 bitmap filled with PHOTO, so any drawn pixel of the image can be
        // matched against that colour once it is uploaded and shown.
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // try-with-resources closes the stream before the path is returned, so the JPEG file is
        // complete when it is read.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Legacy graphics, as the editor's test: the photo is decoded from its file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void seekerProfileOnboardingSavesTheProfileAndOpensTheSearch() throws Exception {
        // A location is put on the user's seeker preferences before onboarding; the suggested
        // search checked at the end follows from it.
        AppRun.signUp("ona@rooms.example");
        com.google.gson.JsonObject location = new com.google.gson.JsonObject();
        location.addProperty("q", "Barcelona, Spain");
        location.addProperty("place_id", "standin-barcelona");
        api.state().user("ona@rooms.example").seekerPreferences = new com.google.gson.JsonObject();
        api.state().user("ona@rooms.example").seekerPreferences.add("location", location);
        // The onboarding screen is reached through the class name the feature module gives, and is
        // built as MainProfileActivity.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FeatureModule.ONBOARDING.getActivityClass());
        MainProfileActivity form = Robolectric.buildActivity(MainProfileActivity.class, intent).setup().get();
        // The form is used only after its progress view is gone.
        assertTrue(AppRun.waitUntil(() -> !shown(form, R.id.view_progress)));
        TextView name = form.findViewById(R.id.text_onboarding_main_profile_name);
        View nameError = form.findViewById(R.id.text_onboarding_main_profile_error_name);
        name.setText("Ona");
        // The name error stays hidden while there is a name, shows once the name is emptied, and
        // is hidden again by the name set after it.
        assertFalse(nameError.isShown());
        name.setText("");
        assertTrue(nameError.isShown());
        name.setText("Ona");
        ((TextView) form.findViewById(R.id.text_onboarding_main_profile_surname)).setText("Puig");
        form.findViewById(R.id.text_onboarding_main_profile_birth).performClick();
        // The platform date picker is the latest dialog; month 4 is May because months count from
        // 0.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 4, 10);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.radio_onboarding_main_profile_female).performClick();
        form.findViewById(R.id.radio_onboarding_main_profile_work_occupation).performClick();
        android.widget.Spinner work = form.findViewById(R.id.spinner_onboarding_main_profile_type_occupation_work);
        AppRun.writeScreen(form, "onboarding-profile");
        // Occupation item 2 is selected, and a photo is added through the screen's presenter, so
        // the start button can be enabled.
        work.setSelection(2);
        form.picturesManagerViewPresenter.addPicture(photoFile());
        View start = form.findViewById(R.id.btn_onboarding_main_profile_start_searching);
        // The start button is enabled only once the form is complete; the test waits for that
        // before clicking it.
        assertTrue(AppRun.waitUntil(start::isEnabled));
        start.performClick();

        ApiState.User user = api.state().user("ona@rooms.example");
        // The stand-in keeps the names before the pictures of the same call, so wait for both.
        assertTrue(AppRun.waitUntil(() -> "Puig".equals(user.lastName) && !user.pictureIds.isEmpty()));
        // Once both the surname and a picture have arrived, the first name, the single picture,
        // and the birth date, sex and occupation must all be stored.
        assertEquals("Ona", user.firstName);
        assertEquals(1, user.pictureIds.size());
        assertTrue(user.profile.toString(), user.profile.has("birth_date") && user.profile.has("biological_sex")
                && user.profile.has("occupation_detail"));
        // The home, with the results of the suggested search above it (the latest start is read first).
        assertTrue(AppRun.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null));
        // getNextStartedActivity returns the latest start first, so search results come before the
        // home.
        assertEquals(SearchResultsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorTagRowOpensTheTagsTheApiOffers() throws Exception {
        MainActivity main = profileTab("ted@rooms.example");
        main.findViewById(R.id.fab_edit_profile).performClick();
        EditProfileActivity editor = start(EditProfileActivity.class, AppRun.started(EditProfileActivity.class));
        AppRun.writeScreen(editor, "edit-profile");
        tap(editor, R.id.text_edit_profile_languages);
        // The languages screen opened from the editor is recorded before the tags row is tapped.
        AppRun.writeScreen(start(com.evdara.presentation.profile.editprofile.LanguagesActivity.class,
                AppRun.started(com.evdara.presentation.profile.editprofile.LanguagesActivity.class)), "languages");
        tap(editor, R.id.layout_tags_lifestyle);
        TagSelectorActivity selector = start(TagSelectorActivity.class, AppRun.started(TagSelectorActivity.class));
        // The tags offered by the API must all appear before the screen is recorded.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(selector.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Early bird", "Night owl", "Vegetarian"))));
        List<String> tags = AppRun.writeScreen(selector, "tags");
        // Its bar's title, and the category rows: each with its arrow; a tap opens one.
        assertTrue(tags.toString(), tags.contains(selector.getString(R.string.profile_tags_title)));
        // withText finds the view showing the music category title. Its parent row must hold an
        // arrow image with a drawable.
        View music = com.evdara.lister.ListerSession.withText(selector.getWindow().getDecorView(), selector.getString(R.string.profile_category_tag_music));
        assertNotNull(((android.widget.ImageView) ((View) music.getParent()).findViewById(R.id.image_tag_category_arrow)).getDrawable());
        // Clicking the category opens it, and a tag inside it must then be shown.
        com.evdara.lister.ListerSession.clickText(selector, selector.getString(R.string.profile_category_tag_music));
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(selector.getWindow().getDecorView()).contains("Jazz")));
        AppRun.writeScreen(selector, "tags-music");
    }
}
