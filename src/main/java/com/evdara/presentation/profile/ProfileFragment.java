/*
 * Shows the user's profile in a collapsing-toolbar screen: photo, name with age, location, gender
 * and occupation icons, and four verification buttons. When the profile is marked complete, it
 * also shows the about-me text, personality bars and languages. The presenter is attached in
 * onCreateView and asked to load the profile on each onStart and after any activity result that
 * returns RESULT_OK; it answers through showProfile and the other View callbacks. For Google and
 * Facebook verification, a button starts the helper's sign-in, onActivityResult hands the result
 * back to that helper, and the helper's listener passes the token to the presenter. The toolbar's
 * switch action is gated by flags read from PreferencesRepository.
 */
package com.evdara.presentation.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.FacebookHelper;
import com.evdara.common.utils.GoogleSignInHelper;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.IntentHelper;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.model.user.LanguageEntry;
import com.evdara.data.model.user.PersonalityTrait;
import com.evdara.data.model.user.UserProfile;
import com.evdara.data.repository.preferences.PreferencesRepository;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import es.inmovens.badi.R;

import java.util.Date;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.image_profile_user) ImageView userImage;
    @BindView(R.id.text_name_user) TextView nameUserText;
    @BindView(R.id.image_button_trusted_shield) ImageButton trustedShieldImageButton;
    @BindView(R.id.text_city_user) TextView cityUserText;
    @BindView(R.id.image_gender) ImageView genderUserImage;
    @BindView(R.id.image_occupation) ImageView occupationUserImage;
    @BindView(R.id.image_button_verify_email) ImageButton verifyEmailButton;
    @BindView(R.id.image_button_verify_phone) ImageButton verifyPhoneButton;
    @BindView(R.id.image_button_verify_google) ImageButton verifyGoogleButton;
    @BindView(R.id.image_button_verify_facebook) ImageButton verifyFacebookButton;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.appbar) AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.coordinator_layout) CoordinatorLayout mainLayout;
    @BindView(R.id.about_me_layout) View aboutMeLayout;
    @BindView(R.id.text_description_user) TextView descriptionUserText;
    @BindView(R.id.partier_view) ProgressBar partierView;
    @BindView(R.id.athlete_view) ProgressBar athleteView;
    @BindView(R.id.organised_view) ProgressBar organisedView;
    @BindView(R.id.active_view) ProgressBar activeView;
    @BindView(R.id.geek_view) ProgressBar geekView;
    @BindView(R.id.social_view) ProgressBar socialView;
    @BindView(R.id.personality_traits_layout) View personalityTraitsLayout;
    @BindView(R.id.languages_layout) View languagesLayout;
    @BindView(R.id.text_languages_user) TextView languagesUserText;
    @BindView(R.id.verify_account_button) View verifyAccountButton;

    @Inject PreferencesRepository repository;

    @Inject ProfilePresenter presenter;

    /**
     * Both helpers are recreated on every onCreateView with the current activity, so they never
     * refer to a destroyed one.
     */
    private GoogleSignInHelper googleSignInHelper;
    private FacebookHelper facebookHelper;

    /**
     * The profile last passed to showProfile, handed on to the edit-profile screen. It stays null
     * until the first load completes.
     */
    private UserProfile profile;

    public ProfileFragment() {
        setHasOptionsMenu(true);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the presenter and helpers' owner alive across activity
        // recreation, and injection runs once. The host must be a MainActivity, or the cast
        // throws.
        setRetainInstance(true);
        ((MainActivity) getActivity()).getProfileComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Attached before onStart calls presenter.loadProfile, so the first result has a view to
        // reach.
        presenter.attachView(this);

        setupVerificationHelpers();
        setupToolbar();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so changes made on the edit or verification screens are shown on
        // return.
        presenter.loadProfile();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void setupToolbar() {
        KeyboardUtils.styleCollapsingToolbar(getContext(), collapsingToolbar);
        toolbar.inflateMenu(R.menu.user_profile);
        // The listener returns true for the switch and settings items, and false for any other id
        // so the event can be handled elsewhere.
        toolbar.setOnMenuItemClickListener(item -> {
            boolean handled = true;
            switch (item.getItemId()) {
                case R.id.action_switch:
                    handleSwitch();
                    break;
                case R.id.action_settings:
                    navigator.navigateToSettings(getActivity());
                    break;
                default:
                    handled = false;
            }
            return handled;
        });
        KeyboardUtils.setupCollapsingTitle(getContext(), appBar, collapsingToolbar, toolbar);
    }

    private void setupVerificationHelpers() {
        facebookHelper = new FacebookHelper(getActivity());
        facebookHelper.setListener(new FacebookHelper.Listener() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                com.evdara.common.utils.Logger.debug("Facebook confirmation successful");
                // Only the access token string reaches the presenter, which does the confirmation.
                presenter.confirmFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                com.evdara.common.utils.Logger.debug("Facebook confirmation canceled");
            }

            @Override
            public void onError(FacebookException e) {
                com.evdara.common.utils.Logger.debug("Facebook confirmation error");
                // The snackbar is anchored to the coordinator layout so it can place itself within
                // the scrolling layout.
                Snackbar.make(mainLayout, R.string.error_connection_facebook, Snackbar.LENGTH_SHORT).show();
            }
        });
        googleSignInHelper = new GoogleSignInHelper(getActivity());
        googleSignInHelper.setListener(new GoogleSignInHelper.Listener() {

            @Override
            public void onSuccess(GoogleSignInAccount account) {
                com.evdara.common.utils.Logger.debug("Google confirmation successful");
                // The Google account's ID token is what the presenter confirms.
                presenter.confirmGoogle(account.getIdToken());
            }

            @Override
            public void onCancel() {
                com.evdara.common.utils.Logger.debug("Google confirmation cancel");
            }

            @Override
            public void onError() {
                com.evdara.common.utils.Logger.debug("Google confirmation error");
                Snackbar.make(mainLayout, R.string.error_connection_google, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to at most one handler. Code 9001 goes to the Google helper and any code
        // the Facebook SDK recognises goes to its callback manager. Codes 52 and 30 only give
        // feedback on RESULT_OK: an animation for phone verification, a toast for account
        // verification.
        if (requestCode == 9001) {
            googleSignInHelper.handleSignInResult(data);
        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            facebookHelper.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 52) {
            // Phone verification result.
            if (resultCode == Activity.RESULT_OK) {
                DialogUtils.showAnimationDialog(getActivity(), "lottie/phone_verified.json");
            }
        } else if (requestCode == 30) {
            // Account verification result.
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getActivity(), R.string.profile_pending_trusted_user_message,
                        Toast.LENGTH_LONG).show();
            }
        }
        // This applies to every request code, matched or not. A successful Google sign-in, for
        // example, is handled by the helper above and also reloads the profile here.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadProfile();
        }
    }

    @OnClick(R.id.fab_edit_profile) void onEditProfileFabClick() {
        // Passes profile as it stands, null before the first load, plus the image view for the
        // transition.
        navigator.navigateToEditProfile(getActivity(), profile, userImage);
    }

    @OnClick(R.id.image_button_trusted_shield) public void onTrustedShieldClick() {
        DialogUtils.showTrustedUserDialog(getActivity());
    }

    @OnClick(R.id.button_verify_email) void onVerifyEmailButtonClick() {
        navigator.navigateToVerifyEmail(getActivity());
    }

    @OnClick(R.id.button_verify_phone) void onVerifyPhoneButtonClick() {
        navigator.navigateToVerifyPhone(getActivity());
    }

    @OnClick(R.id.button_verify_google) void onVerifyGoogleButtonClick() {
        // Only starts sign-in; the outcome arrives through onActivityResult and then the helper's
        // listener.
        googleSignInHelper.signIn();
    }

    @OnClick(R.id.button_verify_facebook) void onVerifyFacebookButtonClick() {
        // Only starts login; the result comes back through onActivityResult to the callback
        // manager and then to the listener set up in setupVerificationHelpers.
        facebookHelper.login();
    }

    @OnClick(R.id.button_verify_account) void onVerifyAccountClick() {
        navigator.navigateToVerifyAccount(getActivity());
    }

    /**
     * An incomplete profile opens the complete-profile prompt. A complete profile with no listed
     * rooms opens the list-room prompt. Only a complete profile that has listed rooms asks the
     * presenter to switch user mode.
     */
    private void handleSwitch() {
        if (repository.isProfileComplete()) {
            checkSwitchEligibility();
        } else {
            showSwitchPromptDialog();
        }
    }

    private void checkSwitchEligibility() {
        if (repository.hasListedRooms()) {
            presenter.switchUserMode();
        } else {
            showSwitchFallbackDialog();
        }
    }

    private void showSwitchPromptDialog() {
        DialogUtils.showCompleteProfileDialog(getActivity(),
                (DialogUtils.OnCompleteProfileListener) () -> navigator.navigateToCompleteProfile(getActivity()));
    }

    private void showSwitchFallbackDialog() {
        DialogUtils.showListRoomDialog(getActivity(),
                (DialogUtils.OnListRoomListener) () -> navigator.navigateToListRoom((Context) getActivity()));
    }

    public void showSwitchTip() {
        // The tip shows at most once, and only while getUserMode() returns 1. The shown flag is
        // saved straight after the dialog is displayed.
        if (repository.getUserMode() == 1 && !repository.isProfileTipShown()) {
            DialogUtils.showTipDialog(getActivity(), R.layout.dialog_tip_switch_profile);
            repository.setProfileTipShown(true);
        }
    }

    @Override
    public void showProfile(UserProfile profile) {
        this.profile = profile;

        // The first photo is loaded as a circle, with the placeholder shown while it loads and on
        // failure. An empty photo list shows the placeholder directly. photos() must not be null.
        if (!profile.photos().isEmpty()) {
            ImageLoader.with(this)
                    .load(profile.photos().get(0).url())
                    .circleCrop()
                    .placeholder(R.drawable.ic_placeholder_profile)
                    .error(R.drawable.ic_placeholder_profile)
                    .into(userImage);
        } else {
            userImage.setImageResource(R.drawable.ic_placeholder_profile);
        }

        String title;
        // The title needs both name and birth date; it is the name, a comma and
        // DateUtils.yearsBetween from the birth date to now. If either is null, the generic title
        // is used. The same title goes on the header text and the collapsing toolbar.
        if (profile.name() != null && profile.birthDate() != null) {
            title = profile.name() + ", "
                    + DateUtils.yearsBetween(profile.birthDate(), new Date());
        } else {
            title = getString(R.string.title_my_profile);
        }
        nameUserText.setText(title);
        trustedShieldImageButton.setVisibility(IntentHelper.isTrustedUser(profile) ?
                View.VISIBLE : View.GONE);
        collapsingToolbar.setTitle(title);

        // With no country, only the city is shown.
        if (profile.country() != null) {
            cityUserText.setText(profile.city() + ", " + profile.country());
        } else {
            cityUserText.setText(profile.city());
        }

        // Each icon is hidden when its field is null, so no old icon stays visible.
        genderUserImage.setVisibility((profile.gender() != null) ?
                View.VISIBLE : View.GONE);
        occupationUserImage.setVisibility((profile.occupation() != null) ?
                View.VISIBLE : View.GONE);

        if (profile.gender() != null) {
            // A gender of 1 selects the female icon; any other non-null value selects the male
            // icon.
            genderUserImage.setImageDrawable((profile.gender() == 1) ?
                    ContextCompat.getDrawable(getViewContext(), R.drawable.ic_profile_female) :
                    ContextCompat.getDrawable(getViewContext(), R.drawable.ic_profile_male));
        }

        if (profile.occupation() != null) {
            // Occupation 1 maps to the study icon and 2 to the work icon; any other value falls
            // through to the combined icon.
            switch (profile.occupation()) {
                case 1:
                    occupationUserImage.setImageDrawable(ContextCompat.getDrawable(getViewContext(),
                            R.drawable.ic_profile_study));
                    break;
                case 2:
                    occupationUserImage.setImageDrawable(ContextCompat.getDrawable(getViewContext(),
                            R.drawable.ic_profile_work));
                    break;
                default:
                    occupationUserImage.setImageDrawable(ContextCompat.getDrawable(getViewContext(),
                            R.drawable.ic_profile_work_study));
                    break;
            }
        }

        // Each verification button shows its active icon and stops being clickable once verified,
        // and goes back to inactive and clickable when not. All four repeat this pattern.
        verifyEmailButton.setImageResource(profile.verifications().emailVerified() ?
                R.drawable.ic_profile_email_active :
                R.drawable.ic_profile_email_inactive);
        verifyEmailButton.setClickable(!profile.verifications().emailVerified());
        verifyPhoneButton.setImageResource(profile.verifications().phoneVerified() ?
                R.drawable.ic_profile_phone_active :
                R.drawable.ic_profile_phone_inactive);
        verifyPhoneButton.setClickable(!profile.verifications().phoneVerified());
        verifyGoogleButton.setImageResource(profile.verifications().googleVerified() ?
                R.drawable.ic_profile_google_active :
                R.drawable.ic_profile_google_inactive);
        verifyGoogleButton.setClickable(!profile.verifications().googleVerified());
        verifyFacebookButton.setImageResource(profile.verifications().facebookVerified() ?
                R.drawable.ic_profile_facebook_active :
                R.drawable.ic_profile_facebook_inactive);
        verifyFacebookButton.setClickable(!profile.verifications().facebookVerified());

        // Check if user profile is complete
        if (repository.isProfileComplete()) {
            aboutMeLayout.setVisibility(View.VISIBLE);
            descriptionUserText.setVisibility(profile.aboutMe() != null ? View.VISIBLE : View.GONE);
            descriptionUserText.setText(profile.aboutMe());
            // Each trait type from 1 to 6 fills one bar on a scale of 10, and other types are
            // ignored. For example, type 3 with value 7 shows the organised bar at 7 of 10. A bar
            // whose type is missing keeps whatever progress it had before.
            personalityTraitsLayout.setVisibility(!profile.personalityTraits().isEmpty() ? View.VISIBLE : View.GONE);
            for (PersonalityTrait trait : profile.personalityTraits()) {
                switch (trait.type()) {
                    case 1:
                        partierView.setMax(10);
                        partierView.setProgress(trait.value());
                        break;
                    case 2:
                        athleteView.setMax(10);
                        athleteView.setProgress(trait.value());
                        break;
                    case 3:
                        organisedView.setMax(10);
                        organisedView.setProgress(trait.value());
                        break;
                    case 4:
                        activeView.setMax(10);
                        activeView.setProgress(trait.value());
                        break;
                    case 5:
                        geekView.setMax(10);
                        geekView.setProgress(trait.value());
                        break;
                    case 6:
                        socialView.setMax(10);
                        socialView.setProgress(trait.value());
                        break;
                }
            }

            // Language names are joined with a spaced middle dot. The separator goes in only once
            // text is non-empty, so two entries read "A · B". Each id indexes
            // UserProfile.LANGUAGES, and an id outside that array throws.
            languagesLayout.setVisibility(profile.languages().isEmpty() ? View.GONE : View.VISIBLE);
            StringBuilder text = new StringBuilder();
            for (LanguageEntry languageEntry :
                    profile.languages()) {
                if (text.length() != 0) {
                    text.append(" \u00b7 ");
                }
                text.append(getString(UserProfile.LANGUAGES[languageEntry.id()]));
            }
            languagesUserText.setText(text.toString());
        } else {
            // An incomplete profile hides all three optional sections together.
            aboutMeLayout.setVisibility(View.GONE);
            personalityTraitsLayout.setVisibility(View.GONE);
            languagesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFacebookVerified() {
        // Changes only the button, without reloading the whole profile.
        verifyFacebookButton.setImageResource(R.drawable.ic_profile_facebook_active);
        verifyFacebookButton.setClickable(false);
    }

    @Override
    public void showGoogleVerified() {
        verifyGoogleButton.setImageResource(R.drawable.ic_profile_google_active);
        verifyGoogleButton.setClickable(false);
    }

    @Override
    public void openAccountSwitch() {
        navigator.navigateToAccountSwitch((Context) getActivity());
    }

    @Override
    public void setVerifyAccountVisible(boolean visible) {
        // The presenter decides whether the account verification entry is shown.
        verifyAccountButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showConnectionError() {
    }

    @Override
    public void hideConnectionError() {
    }

    @Override
    public void showError(String message) {
        // Errors appear as a modal dialog with the generic warning title.
        DialogUtils.createMessageDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    @Override public Context getViewContext() {
        // Returns null while the fragment is not attached, so callers such as
        // ContextCompat.getDrawable need it to be attached.
        return getContext();
    }
}
