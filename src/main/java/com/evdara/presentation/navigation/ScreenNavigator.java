/*
 * Builds intents for the app's screens and launches them from one held Activity, so screens move
 * between each other through this single object. Nearly every method first checks that activity is
 * null and then does nothing; the methods that take their own Context or Activity check that
 * parameter instead and ignore the field. Methods that take a BaseMarker caller launch through
 * startActivityForResultFrom with a fixed integer request code, which the receiving
 * onActivityResult has to match. The home methods rebuild the task around MainActivity and add a
 * boolean extra naming the section to show. finishOk and finishCancelled close the screen with a
 * result intent assembled from NavigatorExtra pairs.
 */
package com.evdara.presentation.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.evdara.core.fragment.FragmentExtensionsKt;
import com.evdara.model.AccountSettings;
import com.evdara.model.Choice;
import com.evdara.model.Coordinates;
import com.evdara.model.CountryCode;
import com.evdara.model.DeepLink;
import com.evdara.model.Tags;
import com.evdara.model.IdList;
import com.evdara.model.ListingFilter;
import com.evdara.model.Connection;
import com.evdara.model.Optional;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.PlaceType;
import com.evdara.model.Room;
import com.evdara.model.RoomStatus;
import com.evdara.model.SavedSearch;
import com.evdara.model.SearchFilters;
import com.evdara.model.SearchPreferences;
import com.evdara.model.SortOption;
import com.evdara.model.UserRole;
import com.evdara.model.Video;
import com.evdara.presentation.base.BaseMarker;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.history.BookingHistoryActivity;
import com.evdara.presentation.booking.recovery.BookingRecoveryActivity;
import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.ImageDetailActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.password.ForgotPasswordActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.myrooms.MyRoomRentedToActivity;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity;
import com.evdara.presentation.overview.TrustListerExplanationActivity;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.editprofile.LanguagesActivity;
import com.evdara.presentation.profile.editprofile.TagSelectorActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.presentation.profile.verify.VerifyProfileActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.presentation.roomcreation.amenities.ListRoomAmenitiesActivity;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.evdara.presentation.roomdetail.GalleryActivity;
import com.evdara.presentation.roomdetail.MapsActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.roomdetail.RoomVideoActivity;
import com.evdara.presentation.savedsearches.SavedSearchesActivity;
import com.evdara.presentation.search.SearchFiltersActivity;
import com.evdara.presentation.search.SearchPlaceActivity;
import com.evdara.presentation.search.SearchResultsActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.presentation.settings.SettingsActivity;
import com.evdara.presentation.settings.changepassword.ChangePasswordActivity;
import com.evdara.presentation.settings.delete.DeleteAccountActivity;
import com.evdara.presentation.settings.payouts.PayoutMethodActivity;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivity;
import com.evdara.presentation.settings.privacy.PrivacyActivity;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivity;
import com.evdara.presentation.userdetail.UserDetailActivity;
import com.evdara.presentation.usertypeselection.UserTypeSelectionActivity;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.VisitFeedbackActivity;

import java.util.ArrayList;

public class ScreenNavigator {

    /**
     * Each key is the simple class name plus a suffix, for example
     * "ScreenNavigator.EXTRA_SHOW_MY_ROOMS". Renaming the class changes every key, so readers
     * should use these constants and not copy the strings.
     */
    public static final String extraShowMyRooms = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_MY_ROOMS";
    public static final String extraShowMyRoomsStatus = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_MY_ROOMS_STATUS";
    public static final String extraShowMyRoomsWithAnimation = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_MY_ROOMS_WITH_ANIMATION";
    public static final String extraShowInbox = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_INBOX";
    public static final String extraShowFavorites = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_FAVORITES";
    public static final String extraInboxCategory = ScreenNavigator.class.getSimpleName() + ".EXTRA_INBOX_CATEGORY";
    public static final String extraInboxPage = ScreenNavigator.class.getSimpleName() + ".EXTRA_INBOX_PAGE";
    public static final String extraInboxVisitId = ScreenNavigator.class.getSimpleName() + ".EXTRA_INBOX_VISIT_ID";
    public static final String extraShowProfile = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_PROFILE";
    public static final String extraShowSeekerPreferencesForOnboarding = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_SEEKER_PREFERENCES_FOR_ONBOARDING";
    public static final String extraShowSeekerPreferencesForEdit = ScreenNavigator.class.getSimpleName() + ".EXTRA_SHOW_SEEKER_PREFERENCES_FOR_EDIT";
    /**
     * Assigned only in the constructor and may be null; every method that uses it checks for null
     * first, except startActivityForResultFrom and finishWithExtras, which rely on their callers
     * having checked.
     */
    private Activity activity;

    /**
     * A null activity is accepted, but then every launch that depends on the field silently does
     * nothing.
     */
    public ScreenNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null countryCodeText passes a null CountryCode instead of wrapping it. The address picker
     * result comes back under request code 25.
     */
    public void openAddressPicker(BaseMarker caller, String countryCodeText, String address) {
        if (activity == null) {
            return;
        }
        CountryCode countryCode = countryCodeText != null ? new CountryCode(countryCodeText) : null;
        Intent intent = AddressPickerActivity.Companion.createIntent(activity, countryCode, address);
        startActivityForResultFrom(caller, intent, 25);
    }

    /**
     * Shares startBooking with openBookingForResult; the only difference is the boolean passed
     * into the intent.
     */
    public void openBooking(BookingConfig config) {
        startBooking(config, false);
    }

    /**
     * The for-result flag travels only inside the intent. Launching still uses startActivity, so
     * no result reaches this activity's onActivityResult through a request code.
     */
    public void openBookingForResult(BookingConfig config) {
        startBooking(config, true);
    }

    private void startBooking(BookingConfig config, boolean forResult) {
        if (activity == null) {
            return;
        }
        Intent intent = BookingActivity.createIntent(activity, config, forResult);
        // CLEAR_TOP with SINGLE_TOP means that if a BookingActivity already exists in the task,
        // the screens above it are closed and that instance receives the intent in onNewIntent
        // instead of a new instance being created. The same pair is used on every other screen
        // below that sets it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Passes false as the BookingFlowActivity flag and routes the result to the caller under
     * request code 52.
     */
    public void openBookingFlowFromScreen(BaseMarker caller, BookingConfig config) {
        openBookingFlowWithFlag(caller, config, false);
    }

    /**
     * Same as openBookingFlowFromScreen but passes true as the BookingFlowActivity flag.
     */
    public void openBookingFlowAndReturn(BaseMarker caller, BookingConfig config) {
        openBookingFlowWithFlag(caller, config, true);
    }

    /**
     * Always passes false and starts from the activity itself, not the caller, so a fragment does
     * not receive this result even though the request code is the same 52.
     */
    public void openBookingFlow(BookingConfig config) {
        if (activity == null) {
            return;
        }
        Intent intent = BookingFlowActivity.createIntent(activity, config, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 52);
    }

    /**
     * The chosen languages are handed in as an ArrayList for the intent, and the selection comes
     * back under request code 10.
     */
    public void openLanguages(BaseMarker caller, ArrayList<Choice> chosenLanguages) {
        if (activity == null) {
            return;
        }
        startActivityForResultFrom(caller, LanguagesActivity.createIntent(activity, chosenLanguages), 10);
    }

    /**
     * The result comes back to the caller under request code 35.
     */
    public void openTagSelector(BaseMarker caller, Tags gender, String userPreferences) {
        if (activity == null) {
            return;
        }
        Intent intent = TagSelectorActivity.createIntent(activity, gender, userPreferences);
        startActivityForResultFrom(caller, intent, 35);
    }

    /**
     * The selected amenity ids go into the intent, and the result comes back under request code
     * 20.
     */
    public void openRoomAmenities(BaseMarker caller, IdList selectedAmenityIds) {
        if (activity == null) {
            return;
        }
        startActivityForResultFrom(caller, ListRoomAmenitiesActivity.createIntent(activity, selectedAmenityIds), 20);
    }

    /**
     * Uses the intentForEditRoom factory, while openRoomCreationForScreen uses intentForRoomEdit.
     * Both return under request code 27.
     */
    public void openRoomCreationWithRoom(BaseMarker caller, Room room) {
        if (activity == null) {
            return;
        }
        Intent intentGenerate = RoomCreationActivity.intentForEditRoom(activity, room);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intentGenerate, 27);
    }

    /**
     * Same factory as openRoomCreationForScreen but started with startActivity, so no result comes
     * back.
     */
    public void openRoomCreationEdit(Room room) {
        if (activity == null) {
            return;
        }
        Intent intentGenerate = RoomCreationActivity.intentForRoomEdit(activity, room);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intentGenerate);
    }

    /**
     * Starts a new creation for the given place type. The result goes to the activity, not to a
     * fragment, under request code 27.
     */
    public void openRoomCreationForResult(PlaceType placeType) {
        if (activity == null) {
            return;
        }
        Intent intentGenerate = RoomCreationActivity.intentForPlaceType(activity, placeType);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intentGenerate, 27);
    }

    /**
     * Resumes editing of an existing room, with the result routed to the caller under the shared
     * room-creation code 27.
     */
    public void openRoomCreationForScreen(BaseMarker caller, Room room) {
        if (activity == null) {
            return;
        }
        Intent intentGenerate = RoomCreationActivity.intentForRoomEdit(activity, room);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intentGenerate, 27);
    }

    /**
     * Reopens creation from a saved draft. Like openRoomCreationForResult, the result goes to the
     * activity under code 27.
     */
    public void openRoomCreationFromDraft(RoomDraft2 draft) {
        if (activity == null) {
            return;
        }
        Intent intentGenerate = RoomCreationActivity.intentForDraft(activity, draft);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intentGenerate, 27);
    }

    /**
     * Setup with a booking config, started with startActivity so no result is returned.
     */
    public void openBookingSetup(BookingConfig config) {
        if (activity == null) return;
        Intent intent = BookingSetupActivity.createBookingConfigIntent(activity, config);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Always starts the lister's setup (payouts): both callers, the payout row of settings and the
     * lister overview's verify banner, are a lister's.
     */
    public void openBookingSetupForScreen(BaseMarker caller) {
        openBookingSetupWithData(caller, UserRole.createListerMode());
    }

    /**
     * Puts the role into the setup intent and returns the result to the caller under request code
     * 55.
     */
    private void openBookingSetupWithData(BaseMarker caller, UserRole userRole) {
        if (activity == null) return;
        Intent intent = BookingSetupActivity.createUserRoleIntent(activity, userRole);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 55);
    }

    /**
     * Shared body of openBookingFlowFromScreen and openBookingFlowAndReturn; flag is passed
     * straight to BookingFlowActivity.createIntent.
     */
    private void openBookingFlowWithFlag(BaseMarker caller, BookingConfig config, boolean flag) {
        if (activity == null){
            return;
        }
        Intent intentGenerate = BookingFlowActivity.createIntent(activity, config, flag);
        intentGenerate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intentGenerate, 52);
    }

    /**
     * Opens the history of the given room as a single-top screen without a result.
     */
    public void openBookingHistory(Room room) {
        if (activity == null) return;
        Intent intent = BookingHistoryActivity.createIntent(activity, room);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Sets no flags, so each call stacks a new verification screen even if one is already open.
     */
    public void openVerifyProfile() {
        if (activity == null) return;
        Intent intent = VerifyProfileActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Request code 52 is also used by the booking flow entries, so a handler that switches on 52
     * receives the results of both.
     */
    public void openVerifyPhone(BaseMarker caller) {
        if (activity == null) {
            return;
        }
        Intent intent = VerifyPhoneActivity.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 52);
    }

    /**
     * Single-top email verification with no address and no result.
     */
    public void openVerifyEmail() {
        if (activity == null) return;
        Intent intent = VerifyEmailActivity.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The activity parameter shadows the field, so the null check and the launch both use the
     * argument, and the navigator's own activity plays no part.
     */
    @Deprecated
    public void openVerifyEmailFromActivity(Activity activity) {
        if (activity == null) return;
        Intent intent = VerifyEmailActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Unlike openVerifyEmail, this passes the address into the intent through
     * createIntentWithCode.
     */
    public void openVerifyEmailForAddress(String address) {
        if (activity == null) return;
        Intent intent = VerifyEmailActivity.createIntentWithCode(activity, address);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Recovery receives the booking config and gives no result.
     */
    public void openBookingRecovery(BookingConfig bookingConfig) {
        if (activity == null) {
            return;
        }
        Intent intent = BookingRecoveryActivity.createIntent(activity, bookingConfig);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Sends neither user nor origin; startEditProfile then uses the current screen's class name as
     * the origin.
     */
    public void openEditProfile(BaseMarker caller) {
        startEditProfile(caller, null, null);
    }

    /**
     * Passes both values through. A null originNavigator still falls back to the current screen's
     * name.
     */
    public void openEditProfileWithUser(BaseMarker caller, AccountSettings user, String originNavigator) {
        startEditProfile(caller, user, originNavigator);
    }

    /**
     * Passes no user, only an origin.
     */
    public void openEditProfileWithName(BaseMarker caller, String originNavigator) {
        startEditProfile(caller, null, originNavigator);
    }

    /**
     * Shared body of the three edit-profile entries; the result comes back to the caller under
     * request code 33.
     */
    private void startEditProfile(BaseMarker caller, AccountSettings user, String originNavigator) {
        if (activity == null) {
            return;
        }
        // Without an explicit origin, the current screen is reported as the origin
        String origin = originNavigator == null ? activity.getClass().getSimpleName() : originNavigator;
        // Example: called from a screen whose class is SettingsActivity with a null origin, the
        // intent carries "SettingsActivity".
        Intent intent = EditProfileActivity.newIntent(activity, user, origin);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 33);
    }

    /**
     * Sets the extraShowMyRooms flag only.
     */
    public void openHomeWithSavedSearches() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowMyRooms, true);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, including this one,
        // and makes the new MainActivity its root, so Back cannot return here. The other home
        // entries below reset the task the same way.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Adds the status under extraShowMyRoomsStatus alongside the my-rooms flag.
     */
    public void openHomeWithSavedSearch(RoomStatus status) {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowMyRooms, true);
        intent.putExtra(extraShowMyRoomsStatus, status);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Sets extraShowFavorites, not extraShowInbox. openHomeInbox is the method that sets the inbox
     * flag.
     */
    public void openHomeWithInbox() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowFavorites, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(intent);
    }

    /**
     * Sets only the with-animation flag, not extraShowMyRooms itself.
     */
    public void openHomeShowingSavedRooms() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowMyRoomsWithAnimation, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openHomeInbox() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowInbox, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * A boxed Integer binds to putExtra(String, Serializable), so a null inboxPage is stored as
     * null and a later getIntExtra returns its default. inboxCategory may also be null.
     */
    public void openInboxCategory(String inboxCategory, Integer inboxPage) {
        if (activity == null) {
            return;
        }
        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowInbox, true);
        intent.putExtra(extraInboxCategory, inboxCategory);
        intent.putExtra(extraInboxPage, inboxPage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The visit id is a primitive int stored alongside the inbox flag.
     */
    public void openInboxVisit(int visitId) {
        if (activity == null) {
            return;
        }
        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowInbox, true);
        intent.putExtra(extraInboxVisitId, visitId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openHomeWithProfile() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowProfile, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Flags the seeker preferences section for onboarding. Its edit counterpart is
     * openHomeForSeekerPreferencesEdit.
     */
    public void openHomeForOnboarding() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowSeekerPreferencesForOnboarding, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openHomeForSeekerPreferencesEdit() {
        if (activity == null) return;

        Intent intent = MainActivity.newIntent(activity);
        intent.putExtra(extraShowSeekerPreferencesForEdit, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Uses the given context, not the field, and adds no section extra. NEW_TASK also lets this
     * launch work when the context is not an Activity.
     */
    @Deprecated
    public void openHomeFromContext(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Despite the name it uses the same CLEAR_TASK reset as the other home entries, with no
     * section extra.
     */
    public void openHomeClearTop() {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openHomeWithDeepLink(DeepLink deepLink) {
        if (activity == null) {
            return;
        }

        Intent intent = MainActivity.newIntent(activity);
        // The deep link is stored under a literal key rather than one of this class's constants;
        // openLogInWithDeepLink uses the same string, and the reading side has to match it
        // exactly.
        intent.putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK", deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void openSignIn() {
        if (activity == null) {
            return;
        }

        // Sets no flags, so the sign-in screen stacks on top of the current one.
        Intent intent = SignActivity.createSimpleIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Same screen as openSignIn but started from the given context, independent of the held
     * activity.
     */
    public void openSignInFromContext(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = SignActivity.createSimpleIntent(context);
        context.startActivity(intent);
    }

    public void openSignInWithEmail(Context context, String email) {
        if (context == null) {
            return;
        }

        // Goes through SignActivity.createIntent, which also receives the email.
        Intent intent = SignActivity.createIntent(context, email);
        context.startActivity(intent);
    }

    public void openLogIn() {
        if (activity == null) {
            return;
        }

        // Uses the logout intent factory and sets no flags of its own.
        Intent intent = LogInActivity.createLogoutIntent(activity);
        activity.startActivity(intent);
    }

    public void openLogInWithDeepLink(DeepLink deepLink) {
        if (activity == null) {
            return;
        }

        // Adds the deep link under the same literal key as openHomeWithDeepLink, then clears the
        // task so login becomes its root.
        Intent intent = LogInActivity.createLogoutIntent(activity);
        intent.putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK", deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Context-based version of openLogIn, started from the given context instead of the field.
     */
    @Deprecated
    public void openLogInFromContext(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = LogInActivity.createLogoutIntent(context);
        context.startActivity(intent);
    }

    /**
     * Written as a positive check; a null context simply skips the launch.
     */
    public void openForgotPassword(Context context) {
        if (context != null) {
            Intent intent = ForgotPasswordActivity.createIntent(context);
            context.startActivity(intent);
        }
    }

    public void openUserTypeSelection() {
        if (activity == null) {
            return;
        }

        Intent intent = UserTypeSelectionActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Passes true to the lister-flow factory; openUserTypeSelection uses the plain factory.
     */
    public void openUserTypeSelectionForOnboarding() {
        if (activity == null) {
            return;
        }

        Intent intent = UserTypeSelectionActivity.createListerFlowIntent(activity, true);
        activity.startActivity(intent);
    }

    public void openSettings() {
        if (activity == null) {
            return;
        }

        Intent intent = SettingsActivity.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The result comes back to the caller under request code 19.
     */
    public void openChangePassword(BaseMarker caller) {
        if (activity == null) {
            return;
        }

        Intent intent = ChangePasswordActivity.createIntent(activity);
        startActivityForResultFrom(caller, intent, 19);
    }

    /**
     * The current payout data travels in the intent, and the screen is single-top with no result.
     */
    public void openPayoutPersonalInformation(PayoutPersonalInformation payoutPersonalInformation) {
        if (activity == null) {
            return;
        }

        Intent intent = PayoutPersonalInformationActivity.createIntent(activity, payoutPersonalInformation);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The country is wrapped in the model's Optional, so absence is expressed inside the argument
     * rather than as a null country.
     */
    public void openPayoutMethod(Optional<CountryCode> countryCode) {
        if (activity == null) {
            return;
        }

        Intent intent = PayoutMethodActivity.createIntent(activity, countryCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same screen as openPayoutMethod, with the booking config added through
     * createIntentWithBookingConfig.
     */
    public void openPayoutMethodForBooking(Optional<CountryCode> countryCode, BookingConfig config) {
        if (activity == null) {
            return;
        }

        Intent intent = PayoutMethodActivity.createIntentWithBookingConfig(activity, countryCode, config);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public void openPrivacy() {
        if (activity == null) {
            return;
        }

        Intent intent = PrivacyActivity.IntentFactory.createIntent(activity);
        activity.startActivity(intent);
    }

    public void openDeleteAccount() {
        if (activity == null) {
            return;
        }

        Intent intent = DeleteAccountActivity.getStartIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Only a CoreActivity is closed. For any other activity the call does nothing.
     * supportFinishAfterTransition plays the reverse shared-element transition if there is one,
     * and otherwise finishes normally.
     */
    public void finishActivity() {
        if (activity == null) {
            return;
        }

        if (activity instanceof CoreActivity) {
            ((CoreActivity) activity).supportFinishAfterTransition();
        }
    }

    /**
     * Sets RESULT_OK, which is -1, with the given extras and closes the screen. Nothing happens
     * when activity is null.
     */
    public void finishOk(NavigatorExtra... extras) {
        if (activity != null) {
            finishWithExtras(activity, Activity.RESULT_OK, extras);
        }
    }

    /**
     * Same as finishOk but sets RESULT_CANCELED, which is 0. Extras are still delivered to the
     * caller.
     */
    public void finishCancelled(NavigatorExtra... extras) {
        if (activity != null) {
            finishWithExtras(activity, Activity.RESULT_CANCELED, extras);
        }
    }

    /**
     * Returns toward room creation if it is in the task, and otherwise toward MainActivity.
     */
    public void navigateUpFromRoomCreation() {
        if (activity == null) {
            return;
        }

        // navigateUpTo returns false when no matching activity exists in the task; in that case
        // this activity has already been finished normally.
        boolean isNavigatedUp = activity.navigateUpTo(RoomCreationActivity.intentForNewRoom(activity));

        if (!isNavigatedUp) {
            activity.navigateUpTo(MainActivity.newIntent(activity));
        }
    }

    /**
     * Acts only when the held activity is a MainActivity. A null field fails the instanceof test,
     * so no separate null check is needed.
     */
    public void openMainTab(RoomStatus roomStatus) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showMyRoomsResult(roomStatus);
        }
    }

    /**
     * The activity must be a CoreActivity. The cast throws ClassCastException otherwise, after
     * setResult has already been applied.
     */
    private void finishWithExtras(Activity activity, int resultCode, NavigatorExtra... extras) {
        Intent intent = new Intent();
        // Extras are added in order, so a repeated key keeps the last value. An empty array yields
        // a result intent with no extras.
        for (NavigatorExtra extra : extras) {
            intent.putExtra(extra.getKey(), extra.getValue());
        }
        activity.setResult(resultCode, intent);

        CoreActivity coreActivity = (CoreActivity) activity;
        coreActivity.supportFinishAfterTransition();
    }

    /**
     * Does not check activity itself; every caller checks for null first. A null caller is not a
     * Fragment and falls through to the activity.
     */
    private void startActivityForResultFrom(BaseMarker caller, Intent intent, int requestCode) {
        // A fragment caller starts the activity itself so that it receives the result
        if (caller instanceof Fragment) {
            // The launch goes through the fragment that FragmentExtensionsKt.findRootFragment
            // returns for the caller, so the result is delivered to that fragment, not to the
            // given one directly.
            FragmentExtensionsKt.findRootFragment((Fragment) caller).startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Identical to openMyRoomRentedToList: same factory, same roomId and request code 17.
     */
    public void openMyRoomRentedTo(BaseMarker caller, Integer roomId) {
        if (activity == null) {
            return;
        }

        Intent intent = MyRoomRentedToActivity.Companion.createIntent(activity, roomId);
        startActivityForResultFrom(caller, intent, 17);
    }

    public void openMyRoomRentedToList(BaseMarker caller, Integer roomId) {
        if (activity == null) {
            return;
        }

        Intent intent = MyRoomRentedToActivity.Companion.createIntent(activity, roomId);
        startActivityForResultFrom(caller, intent, 17);
    }

    public void openConversation(BaseMarker caller, Integer conversationId) {
        if (activity == null) return;

        // The conversation result comes back to the caller under request code 41.
        startActivityForResultFrom(caller, ConversationActivity.createIntent(activity, conversationId), 41);
    }

    /**
     * Same intent as openConversation, but the result always goes to the activity.
     */
    public void openConversationForResult(Integer conversationId) {
        if (activity == null) return;

        Intent intent = ConversationActivity.createIntent(activity, conversationId);
        activity.startActivityForResult(intent, 41);
    }

    /**
     * Shows the given connection and returns no result.
     */
    public void openConnectionDetail(Connection notification) {
        if (activity == null) return;

        Intent intent = ConnectionDetailActivity.createIntent(activity, notification);
        activity.startActivity(intent);
    }

    /**
     * Both connection-request entries return under code 42. This one uses createIntent, the other
     * createRoomOfferIntent.
     */
    public void openConnectionRequest(BaseMarker caller, Integer roomId) {
        if (activity == null) return;

        Intent intent = ConnectionRequestActivity.createIntent(activity, roomId);
        startActivityForResultFrom(caller, intent, 42);
    }

    public void openConnectionRequestForResult(BaseMarker caller, Integer roomId) {
        if (activity == null) return;

        Intent intent = ConnectionRequestActivity.createRoomOfferIntent(activity, roomId);
        startActivityForResultFrom(caller, intent, 42);
    }

    /**
     * dialog, visitId and connectionId are passed through unchanged; the screen returns no result.
     */
    public void openNetPromoterScore(int dialog, Integer visitId, Integer connectionId) {
        if (activity == null) return;
        Intent intent = NetPromoterScoreActivity.Companion.createIntent(activity, dialog, visitId, connectionId);
        activity.startActivity(intent);
    }

    public void openFinishDecisionVisit(Integer connectionId) {
        if (activity == null) return;
        // The connection id is wrapped in the Unknown decision type before it goes into the
        // intent.
        Intent intent = FinishDecisionVisitActivity.Companion.createIntent(activity, new FinishDecisionVisitActivity.TypeOfDecision.Unknown(connectionId));
        activity.startActivity(intent);
    }

    /**
     * The feedback type is passed straight to newIntent.
     */
    public void openVisitFeedback(VisitFeedbackActivity.TypeOfFeedback type) {
        if (activity == null) {
            return;
        }
        Intent intent = VisitFeedbackActivity.Companion.newIntent(activity, type);
        activity.startActivity(intent);
    }

    /**
     * The activity parameter shadows the field, and no flags are set.
     */
    @Deprecated
    public void openUserDetailFromActivity(Activity activity, SearchPreferences searchPreferences) {
        if (activity == null) return;

        activity.startActivity(UserDetailActivity.INSTANCE_LAUNCHER.createIntent(activity, searchPreferences));
    }

    /**
     * Single-top, so an open user detail screen is reused.
     */
    public void openUserDetail(SearchPreferences searchPreferences) {
        if (activity == null) return;

        Intent intent = UserDetailActivity.INSTANCE_LAUNCHER.createIntent(activity, searchPreferences);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same intent as openUserDetail without flags, so a new screen stacks even if one is already
     * open.
     */
    public void openUserDetailInPlace(SearchPreferences searchPreferences) {
        if (activity == null) return;
        activity.startActivity(UserDetailActivity.INSTANCE_LAUNCHER.createIntent(activity, searchPreferences));
    }

    public void openSendEnquiry(Room room) {
        if (activity == null) return;

        // Builds the enquiry from the full room object and returns no result.
        Intent intent = SendEnquiryActivity.Companion.createIntentForRoom(activity, room);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Looks the room up by a primitive id and returns under request code 45.
     */
    public void openSendEnquiryById(BaseMarker caller, int id) {
        if (activity == null) return;

        Intent intent = SendEnquiryActivity.Companion.createIntentForRoomId(activity, id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 45);
    }

    /**
     * Full-room version that also returns under 45.
     */
    public void openSendEnquiryForResult(BaseMarker caller, Room room) {
        if (activity == null) return;

        Intent intent = SendEnquiryActivity.Companion.createIntentForRoom(activity, room);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 45);
    }

    /**
     * Adds search preferences and returns under its own code, 54, not 45.
     */
    public void openSendEnquiryWithDetails(BaseMarker caller, Room room, SearchPreferences searchPreferences) {
        if (activity == null) return;

        Intent intent = SendEnquiryActivity.Companion.createIntentWithPreferences(activity, room, searchPreferences);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultFrom(caller, intent, 54);
    }

    public void openSavedSearches(BaseMarker caller) {
        if (activity == null) {
            return;
        }

        // The two saved-search entries differ only in this boolean; both return under code 40.
        Intent intent = SavedSearchesActivity.createIntent(activity, false);
        startActivityForResultFrom(caller, intent, 40);
    }

    public void openSavedSearchesFiltered(BaseMarker caller) {
        if (activity == null) {
            return;
        }

        Intent intent = SavedSearchesActivity.createIntent(activity, true);
        startActivityForResultFrom(caller, intent, 40);
    }

    public void openImageDetail(String imageUrl) {
        if (activity == null) return;

        Intent intent = ImageDetailActivity.createIntent(activity, imageUrl);
        activity.startActivity(intent);
    }

    /**
     * Conversation id and offset go straight into the intent, and no result is returned.
     */
    public void openSuggestedRooms(int conversationId, int offset) {
        if (activity == null) return;

        Intent intent = SuggestedRoomsActivity.Companion.createIntent(activity, conversationId, offset);
        activity.startActivity(intent);
    }

    public void openSearchFilters(BaseMarker caller, SearchFilters filters, SortOption order) {
        if (activity == null) return;
        // Current filters and sort order are passed in, and the new choice comes back under code
        // 15.
        startActivityForResultFrom(caller, SearchFiltersActivity.Companion.newIntent(activity, filters, order), 15);
    }

    public void openRoomVideo(Video video) {
        if (activity == null) return;

        // Plays the given video and returns no result.
        Intent intent = RoomVideoActivity.Companion.createIntent(activity, video);
        activity.startActivity(intent);
    }

    /**
     * Both city picker entries return under code 50. This one uses createIntent, the other
     * createHiddenLocationIntent.
     */
    public void openCityPicker(BaseMarker caller) {
        if (activity == null) return;

        startActivityForResultFrom(caller, CityPickerActivity.Navigator.createIntent(activity), 50);
    }

    public void openCityPickerForResult(BaseMarker caller) {
        if (activity == null) return;

        startActivityForResultFrom(caller, CityPickerActivity.Navigator.createHiddenLocationIntent(activity), 50);
    }

    /**
     * The result comes back under code 26.
     */
    public void openSearchPlace(BaseMarker caller) {
        if (activity == null) return;

        startActivityForResultFrom(caller, SearchPlaceActivity.createIntent(activity), 26);
    }

    /**
     * Single-top results screen with filters and order, and no result.
     */
    public void openSearchResults(ListingFilter filter, SearchFilters filters, SortOption order) {
        if (activity == null) return;
        Intent intent = SearchResultsActivity.IntentFactory.createFiltersSortIntent(activity, filter, filters, order);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The three caller-based results entries all return under code 53, so the receiver cannot tell
     * which one launched by the code alone.
     */
    public void openSearchResultsAt(BaseMarker caller, ListingFilter filter, SearchFilters filters) {
        if (activity == null) return;
        startActivityForResultFrom(caller, SearchResultsActivity.IntentFactory.createFiltersIntent(activity, filter, filters), 53);
    }

    public void openFilterByRoom(BaseMarker caller, Integer roomId) {
        if (activity == null) return;

        // Filtered by the given room, with the result under code 60.
        startActivityForResultFrom(caller, FilterByRoomActivity.Companion.createIntent(activity, roomId), 60);
    }

    public void openSearchResultsForCriteria(BaseMarker caller, ListingFilter criteria) {
        if (activity == null) return;

        startActivityForResultFrom(caller, SearchResultsActivity.IntentFactory.createPlaceIntent(activity, criteria), 53);
    }

    /**
     * Results from a saved search, returned under the shared results code 53.
     */
    public void openSearchResultsForParams(BaseMarker caller, SavedSearch params){
        if (activity == null) return;

        startActivityForResultFrom(caller, SearchResultsActivity.IntentFactory.createSavedSearchIntent(activity, params), 53);
    }

    /**
     * Every room-detail entry returns under request code 11; they differ only in the
     * RoomDetailActivity factory used.
     */
    public void openRoomDetail(BaseMarker caller, Room room) {
        if (activity == null) return;

        startActivityForResultFrom(caller, RoomDetailActivity.createIntent(activity, room), 11);
    }

    /**
     * Loads by boxed id and sends the result to the activity, not to a caller.
     */
    public void openRoomDetailForResult(Integer roomId) {
        if (activity == null) return;

        Intent intent = RoomDetailActivity.createIntentForRoomIdValue(activity, roomId);
        activity.startActivityForResult(intent, 11);
    }

    public void openRoomDetailById(BaseMarker caller, Integer roomId) {
        if (activity == null) return;

        startActivityForResultFrom(caller, RoomDetailActivity.createIntentForRoomIdValue(activity, roomId), 11);
    }

    /**
     * A primitive id selects createIntentForRoomId, while openRoomDetailById uses
     * createIntentForRoomIdValue for a boxed id.
     */
    public void openRoomDetailByIndex(BaseMarker caller, int roomId) {
        if (activity == null) return;

        startActivityForResultFrom(caller, RoomDetailActivity.createIntentForRoomId(activity, roomId), 11);
    }

    /**
     * Passes the room through createIntentWithoutPreload.
     */
    public void openRoomDetailSection(BaseMarker caller, Room room) {
        if (activity == null) return;

        Intent intent = RoomDetailActivity.createIntentWithoutPreload(activity, room);
        startActivityForResultFrom(caller, intent, 11);
    }

    /**
     * Uses the see-as-seeker factory for the given room.
     */
    public void openRoomDetailFromRoom(BaseMarker caller, Room room) {
        if (activity == null) return;

        startActivityForResultFrom(caller, RoomDetailActivity.createIntentForSeeAsSeeker(activity, room), 11);
    }

    /**
     * selectedImage is the index within imagePaths that the gallery is handed; no result is
     * returned.
     */
    public void openGallery(ArrayList<String> imagePaths, int selectedImage) {
        if (activity == null) return;

        Intent intent = GalleryActivity.createIntent(activity, imagePaths, selectedImage);
        activity.startActivity(intent);
    }

    public void openMapLocation(String stringLocation) {
        if (activity != null) {
            // Example: "Main St 5" is encoded to "geo:0,0?q=Main%20St%205", which asks a map app
            // to search for that text.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(stringLocation));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // An implicit VIEW intent; if no installed app handles geo URIs, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(mapIntent);
        }
    }

    /**
     * The in-app map receives the text, the coordinates and hideLocation; no result is returned.
     */
    public void openMaps(String stringLocation, Coordinates coordinates, boolean hideLocation) {
        if (activity == null) return;
        Intent intent = MapsActivity.createIntent(activity, stringLocation, coordinates, hideLocation);
        activity.startActivity(intent);
    }

    public void openTrustListerExplanation() {
        if (activity == null) {
            return;
        }

        // Explanation screen opened single-top with no result.
        Intent intent = TrustListerExplanationActivity.Companion.createIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
