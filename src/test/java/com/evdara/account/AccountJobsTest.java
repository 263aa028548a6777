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
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.password.ForgotPasswordActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.editprofile.TagSelectorActivity;
import com.evdara.presentation.profile.verify.VerifyProfileActivity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
public class AccountJobsTest extends AppRun.WithApi {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String accessToken() {
        return BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().getAccessToken();
    }

    @Test
    public void forgotPasswordSendsTheRecoveryMail() {
        AppRun.signUp("rita@rooms.example");
        SignActivity sign = AppRun.emailScreen();
        sign.onForgotPasswordRequested();
        Intent intent = shadowOf(sign).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, intent);
        ((TextView) forgot.findViewById(R.id.tied_email_forgot_password)).setText("rita@rooms.example");
        forgot.findViewById(R.id.button_forgot_password).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().passwordRecoveries.contains("rita@rooms.example")));
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(forgot.getString(R.string.forgot_password_dialog_title))));
    }

    /** Changes the password from Secret123 on the change-password screen. */
    private static void changePassword(String newPassword) {
        ChangePasswordActivity screen = start(ChangePasswordActivity.class, ChangePasswordActivity.createIntent(RuntimeEnvironment.getApplication()));
        ((TextView) screen.findViewById(R.id.tied_current_password)).setText("Secret123");
        ((TextView) screen.findViewById(R.id.tied_new_password)).setText(newPassword);
        ((TextView) screen.findViewById(R.id.tied_new_password_confirmation)).setText(newPassword);
        screen.findViewById(R.id.button_change_password).performClick();
    }

    @Test
    public void changePasswordKeepsTheNewOne() {
        AppRun.signUp("carl@rooms.example");
        changePassword("Better456");
        assertTrue(AppRun.waitUntil(() -> "Better456".equals(api.state().user("carl@rooms.example").password)));
    }

    @Test
    public void settingsLogOutEndsTheSession() {
        AppRun.signUp("lia@rooms.example");
        assertNotNull(accessToken());
        SettingsActivity settings = start(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.tvPrefLogout)));
        settings.findViewById(R.id.tvPrefLogout).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null));
        assertEquals(LogInActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(accessToken());
    }

    @Test
    public void webPageOpensWithTheSessionCookie() {
        AppRun.signUp("wes@rooms.example");
        String url = "https://app.example/help";
        WebViewActivity page = start(WebViewActivity.class, WebViewActivity.WebViewLauncher.createIntent(RuntimeEnvironment.getApplication(), url));
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("access_token=" + accessToken()));
        page.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void listerOnboardingLeadsToTheListingFlow() {
        AppRun.signUp("olga@rooms.example");
        OnboardingListerActivity intro = start(OnboardingListerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingListerActivity.class));
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains(intro.getString(R.string.onboarding_lister_title)));
        intro.findViewById(R.id.button_room_creation).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("listing"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void privacyShowsAndChangesTheConsents() {
        AppRun.signUp("pia@rooms.example");
        api.state().user("pia@rooms.example").marketingConsent = true;
        PrivacyActivity privacy = start(PrivacyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class));
        CompoundButton marketing = privacy.findViewById(R.id.switch_marketing);
        CompoundButton sms = privacy.findViewById(R.id.switch_sms);
        assertTrue(AppRun.waitUntil(marketing::isChecked));
        assertFalse(sms.isChecked());
        sms.performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.TRUE.equals(api.state().user("pia@rooms.example").smsTransactional)));
        marketing.performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.FALSE.equals(api.state().user("pia@rooms.example").marketingConsent)));
    }

    @Test
    public void deleteAccountRemovesItWithTheReason() {
        AppRun.signUp("dan@rooms.example");
        DeleteAccountActivity screen = start(DeleteAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class));
        RecyclerView reasons = screen.findViewById(R.id.recycler_view_delete_options);
        assertTrue(AppRun.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0));
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        reasons.getChildAt(0).findViewById(R.id.radio_button_delete_reason).performClick();
        AppRun.waitUntil(() -> true);
        screen.findViewById(R.id.button_continue).performClick();
        AppRun.waitUntil(() -> true);
        screen.findViewById(R.id.button_continue).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_delete_account).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().user("dan@rooms.example") == null));
        com.google.gson.JsonObject sent = api.state().deletions.get(api.state().deletions.size() - 1);
        assertEquals("seeker", sent.get("account_mode").getAsString());
        assertEquals("found_room", sent.get("reason").getAsString());
    }

    @Test
    public void profileTabOpensTheEditorWhichAsksForMissingFieldsThenSaves() throws Exception {
        AppRun.signUp("kim@rooms.example");
        // A profile complete but for its photos (the fields as the app sends them with PUT /v1/me).
        ApiState.User kim = api.state().user("kim@rooms.example");
        kim.lastName = "Park";
        com.google.gson.JsonParser.parseString("{\"birth_date\":\"1994-05-10T00:00:00Z\",\"biological_sex\":1,"
                + "\"occupation_detail\":{\"main_occupation\":2,\"work_industry\":3},\"languages_attributes\":[{\"language_id\":1}],"
                + "\"is_couple\":false}").getAsJsonObject().entrySet().forEach(field -> kim.profile.add(field.getKey(), field.getValue()));
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_profile) != null));
        tabs.setSelectedItemId(R.id.action_profile);
        assertTrue(AppRun.waitUntil(() -> shown(main, R.id.fab_edit_profile)));
        main.findViewById(R.id.fab_edit_profile).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity editor = start(EditProfileActivity.class, edit);
        TextView name = editor.findViewById(R.id.edit_text_name);
        name.requestFocus();
        name.setText("Kimberly");
        // A profile without photos is not sent: the form asks for them.
        editor.findViewById(R.id.button_edit_profile_upload_profile).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNull(kim.firstName);
        ShadowDialog.getLatestDialog().dismiss();

        // With a photo (as the picker hands it over, then uploaded) the complete profile is saved.
        java.lang.reflect.Field pictures = EditProfileActivity.class.getDeclaredField("pictureManagerHelper");
        pictures.setAccessible(true);
        ((com.evdara.presentation.picturemanagerview.PictureManagerPresenter) pictures.get(editor)).addPicture(photoFile());
        assertTrue(AppRun.waitUntil(() -> {
            editor.findViewById(R.id.button_edit_profile_upload_profile).performClick();
            return "Kimberly".equals(kim.firstName);
        }));
        assertEquals(1, kim.pictureIds.size());
        assertEquals("Park", kim.lastName);
    }

    @Test
    public void expiredAccessTokenIsRefreshed() {
        AppRun.signUp("tom@rooms.example");
        synchronized (api.state()) {
            api.state().expireAccessTokens();
        }
        String expired = accessToken();
        changePassword("Fresh789");
        assertTrue(AppRun.waitUntil(() -> "Fresh789".equals(api.state().user("tom@rooms.example").password)));
        assertNotNull(accessToken());
        assertFalse(expired.equals(accessToken()));
    }

    @Test
    public void settingsSwitchesSeekerModeToLister() {
        AppRun.signUp("sam@rooms.example");
        AppPreferences preferences = BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper();
        assertFalse(preferences.getUserRole().isLister());
        SettingsActivity settings = start(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.tvPrefSwitch)));
        settings.findViewById(R.id.tvPrefSwitch).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preferences.getUserRole().isLister());
    }

    @Test
    public void supportOpensTheTermsPageAndTheAccountDeletion() {
        AppRun.signUp("sue@rooms.example");
        SettingsActivity settings = start(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.tvPrefCategorySupport)));
        settings.findViewById(R.id.tvPrefCategorySupport).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(settings, R.id.pref_terms_and_conditions)));
        settings.findViewById(R.id.pref_terms_and_conditions).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(settings.getString(R.string.url_terms_conditions), page.getStringExtra("ARG_URL_ID"));
        settings.findViewById(R.id.pref_delete_account).performClick();
        assertEquals(DeleteAccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs up and opens the home as the sign-up screen does; the legal sheet and the role check start there. */
    private static MainActivity home(String email) {
        AppRun.signUp(email);
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void homeAsksForTheUpdatedLegalTermsAndKeepsTheAnswer() {
        MainActivity main = home("lea@rooms.example");
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cbTosConsent) != null));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((CompoundButton) sheet.findViewById(R.id.cbPrivacyPolicyConsent)).setChecked(true);
        ((CompoundButton) sheet.findViewById(R.id.cbTosConsent)).setChecked(true);
        sheet.findViewById(R.id.btnContinue).performClick();
        assertTrue(AppRun.waitUntil(() -> Boolean.TRUE.equals(api.state().user("lea@rooms.example").tosConsent)));
        assertEquals(Boolean.TRUE, api.state().user("lea@rooms.example").privacyPolicyConsent);
        assertFalse(Boolean.TRUE.equals(api.state().user("lea@rooms.example").marketingConsent));
    }

    @Test
    public void newAccountChoosesToBeAParticularLister() {
        AppRun.signUp("una@rooms.example");
        api.state().user("una@rooms.example").tosConsent = true;
        api.state().user("una@rooms.example").privacyPolicyConsent = true;
        api.state().user("una@rooms.example").marketingConsent = false;
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Intent[] choice = new Intent[1];
        assertTrue(AppRun.waitUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && UserTypeSelectionActivity.class.getName().equals(next.getComponent().getClassName())) {
                choice[0] = next;
            }
            return choice[0] != null;
        }));
        UserTypeSelectionActivity screen = start(UserTypeSelectionActivity.class, choice[0]);
        assertTrue(AppRun.waitUntil(() -> shown(screen, R.id.button_lister)));
        screen.findViewById(R.id.button_lister).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(screen, R.id.button_particular)));
        screen.findViewById(R.id.button_particular).performClick();
        assertTrue(AppRun.waitUntil(() -> "particular".equals(api.state().user("una@rooms.example").role)));
        assertEquals("lister", api.state().user("una@rooms.example").mode);
    }

    @Test
    public void deniedNotificationPermissionOffersTheAppSettings() {
        MainActivity main = home("noa@rooms.example");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView())
                .contains(main.getString(R.string.permission_notifications_settings))));
    }

    @Test
    public void verifyProfileShowsTheConfirmedEmail() {
        AppRun.signUp("val@rooms.example");
        api.state().user("val@rooms.example").emailConfirmed = true;
        VerifyProfileActivity verify = start(VerifyProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyProfileActivity.class));
        assertTrue(AppRun.waitUntil(() -> !verify.findViewById(R.id.layout_email).isClickable()));
        assertTrue(AppRun.texts(verify.getWindow().getDecorView()).contains(verify.getString(R.string.verification_verified)));
    }

    /** A photo file as the picker hands it over (a cache copy). */
    static String photoFile() throws java.io.IOException {
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void seekerProfileOnboardingSavesTheProfileAndOpensTheSearch() throws Exception {
        AppRun.signUp("ona@rooms.example");
        com.google.gson.JsonObject location = new com.google.gson.JsonObject();
        location.addProperty("q", "Barcelona, Spain");
        location.addProperty("place_id", "standin-barcelona");
        api.state().user("ona@rooms.example").seekerPreferences = new com.google.gson.JsonObject();
        api.state().user("ona@rooms.example").seekerPreferences.add("location", location);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FeatureModule.ONBOARDING.getActivityClass());
        MainProfileActivity form = Robolectric.buildActivity(MainProfileActivity.class, intent).setup().get();
        assertTrue(AppRun.waitUntil(() -> !shown(form, R.id.view_progress)));
        TextView name = form.findViewById(R.id.text_onboarding_main_profile_name);
        View nameError = form.findViewById(R.id.text_onboarding_main_profile_error_name);
        name.setText("Ona");
        assertFalse(nameError.isShown());
        name.setText("");
        assertTrue(nameError.isShown());
        name.setText("Ona");
        ((TextView) form.findViewById(R.id.text_onboarding_main_profile_surname)).setText("Puig");
        form.findViewById(R.id.text_onboarding_main_profile_birth).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 4, 10);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.radio_onboarding_main_profile_female).performClick();
        form.findViewById(R.id.radio_onboarding_main_profile_work_occupation).performClick();
        android.widget.Spinner work = form.findViewById(R.id.spinner_onboarding_main_profile_type_occupation_work);
        AppRun.writeScreen(form, "onboarding-profile");
        work.setSelection(2);
        form.picturesManagerViewPresenter.addPicture(photoFile());
        View start = form.findViewById(R.id.btn_onboarding_main_profile_start_searching);
        assertTrue(AppRun.waitUntil(start::isEnabled));
        start.performClick();

        ApiState.User user = api.state().user("ona@rooms.example");
        // The stand-in keeps the names before the pictures of the same call, so wait for both.
        assertTrue(AppRun.waitUntil(() -> "Puig".equals(user.lastName) && !user.pictureIds.isEmpty()));
        assertEquals("Ona", user.firstName);
        assertEquals(1, user.pictureIds.size());
        assertTrue(user.profile.toString(), user.profile.has("birth_date") && user.profile.has("biological_sex")
                && user.profile.has("occupation_detail"));
        // The home, with the results of the suggested search above it (the latest start is read first).
        assertTrue(AppRun.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null));
        assertEquals(SearchResultsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorTagRowOpensTheTagsTheApiOffers() {
        AppRun.signUp("ted@rooms.example");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(AppRun.waitUntil(() -> tabs.getMenu().findItem(R.id.action_profile) != null));
        tabs.setSelectedItemId(R.id.action_profile);
        assertTrue(AppRun.waitUntil(() -> shown(main, R.id.fab_edit_profile)));
        main.findViewById(R.id.fab_edit_profile).performClick();
        EditProfileActivity editor = start(EditProfileActivity.class, shadowOf(main).getNextStartedActivity());
        editor.findViewById(R.id.layout_tags_lifestyle).performClick();
        Intent tags = shadowOf(editor).getNextStartedActivity();
        assertEquals(TagSelectorActivity.class.getName(), tags.getComponent().getClassName());
        TagSelectorActivity selector = start(TagSelectorActivity.class, tags);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(selector.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Early bird", "Night owl", "Vegetarian"))));
    }
}
