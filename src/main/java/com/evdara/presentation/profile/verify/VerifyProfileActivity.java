/*
 * Android screen listing four verification rows (email, phone number, Google, Facebook), each
 * styled through its icon, description text and arrow. onCreate builds a ProfileComponent, injects
 * presenter, binds views and attaches itself as the presenter's view. Row clicks and onStart go to
 * presenter, which answers through the view methods below. The Facebook and Google helpers are
 * created by showEmailPrompt and showConfirmationsLoaded, so methods using a helper work only
 * after its creating call. onActivityResult stores the result and notifies presenter, and
 * hideInitialState and showContent later hand the stored values to the helpers.
 */
package com.evdara.presentation.profile.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.FacebookLoginHelper;
import com.evdara.common.utils.GoogleCredentialManager;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.presentation.base.BaseActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

public class VerifyProfileActivity extends BaseActivity
        implements ComponentProvider<ProfileComponent>,
        VerifyProfileView, GoogleCredentialManager.AuthListener {

    /**
     * Built in onCreate by initComponent; component() returns null before that.
     */
    private ProfileComponent component;
    /**
     * Null until showEmailPrompt creates it; showLoadingComplete and hideInitialState dereference
     * it.
     */
    private FacebookLoginHelper facebookHelper;
    /**
     * Null until showConfirmationsLoaded creates it; showGoogleConfirmedState, showLoadingState
     * and showContent dereference it.
     */
    private GoogleCredentialManager googleHelper;

    // Last activity result, kept until the presenter asks the helpers to handle it
    private int activityRequestCode;
    private int activityResultCode;
    private Intent activityData;

    /**
     * Each row has a layout, icon, description and arrow. The verified styling makes the layout
     * unclickable, sets the on icon and green verified text, and hides the arrow.
     */
    @BindView(R.id.layout_verify_profile)
    CoordinatorLayout verifyProfileLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_email)
    View emailLayout;
    @BindView(R.id.image_email)
    ImageView emailImage;
    @BindView(R.id.text_email_description)
    TextView emailDescriptionText;
    @BindView(R.id.image_email_arrow)
    ImageView emailArrowImage;
    @BindView(R.id.layout_phone_number)
    View phoneNumberLayout;
    @BindView(R.id.image_phone_number)
    ImageView phoneNumberImage;
    @BindView(R.id.text_phone_number_description)
    TextView phoneDescriptionText;
    @BindView(R.id.image_phone_number_arrow)
    ImageView phoneArrowImage;
    @BindView(R.id.layout_google)
    View googleLayout;
    @BindView(R.id.image_google)
    ImageView googleImage;
    @BindView(R.id.text_google_description)
    TextView googleDescriptionText;
    @BindView(R.id.image_google_arrow)
    ImageView googleArrowImage;
    @BindView(R.id.layout_facebook)
    View facebookLayout;
    @BindView(R.id.image_facebook)
    ImageView facebookImage;
    @BindView(R.id.text_facebook_description)
    TextView facebookDescriptionText;
    @BindView(R.id.image_facebook_arrow)
    ImageView facebookArrowImage;

    /**
     * Set by component().inject(this) in onCreate; receives every forwarded event.
     */
    @Inject
    VerifyProfileContract presenter;

    /**
     * Assembles the component from the app component, an activity module and a new use-case module
     * on each call.
     */
    private void initComponent() {
        component = ProfileComponentImpl.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .profileUseCaseModule(new ProfileUseCaseModule())
                .build();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, VerifyProfileActivity.class);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public ProfileComponent component() {
        return component;
    }

    /**
     * Overwrites any earlier stored result, and data may be null as Android delivers it. The
     * helpers see it only when hideInitialState or showContent is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityRequestCode = requestCode;
        activityResultCode = resultCode;
        activityData = data;
        presenter.showErrorState();
    }

    /**
     * Injection happens before super.onCreate, so presenter is set before base setup runs. The
     * layout must exist before ButterKnife.bind, and binding must come before attaching so that
     * presenter calls find bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_profile);
        ButterKnife.bind(this);
        presenter.attachVerifyView(this);
    }

    /**
     * Disables all four rows; hideContent re-enables them.
     */
    @Override
    public void hideErrorMessage() {
        emailLayout.setEnabled(false);
        phoneNumberLayout.setEnabled(false);
        googleLayout.setEnabled(false);
        facebookLayout.setEnabled(false);
    }

    /**
     * Detaches the presenter before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Calls openVerifyEmail on the base class's presenter field, which is a different field from
     * the injected presenter.
     */
    @Override
    public void showGoogleConfirmedIcon() {
        super.presenter.openVerifyEmail();
    }

    /**
     * Applies the verified styling to the email row.
     */
    @Override
    public void showFacebookUnconfirmedIcon() {
        emailLayout.setClickable(false);
        emailImage.setImageResource(R.drawable.ic_email_on);
        emailDescriptionText.setText(R.string.verification_verified);
        emailDescriptionText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.green));
        emailArrowImage.setVisibility(View.GONE);
    }

    /**
     * Makes the phone row clickable with the off icon; the text, colour and arrow keep whatever
     * was last set.
     */
    @Override
    public void hideFacebookConfirmedIcon() {
        phoneNumberLayout.setClickable(true);
        phoneNumberImage.setImageResource(R.drawable.ic_phone_off);
    }

    /**
     * Passes this activity to openVerifyPhone on the base class's presenter field.
     */
    @Override
    public void showPhoneNotice() {
        super.presenter.openVerifyPhone(this);
    }

    /**
     * Creates a new helper and listener on each call. Success sends the access-token string to
     * presenter.confirmFacebook, an error shows a short snackbar, and cancel only logs.
     */
    @Override
    public void showEmailPrompt() {
        facebookHelper = new FacebookLoginHelper(this);
        facebookHelper.setListener(new FacebookLoginHelper.LoginListener() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                timber.log.Timber.i("Facebook confirmation successful");
                presenter.confirmFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onError(FacebookException e) {
                timber.log.Timber.i("Facebook confirmation error");

                Snackbar.make(verifyProfileLayout, R.string.error_connection_facebook, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                timber.log.Timber.i("Facebook confirmation canceled");
            }
        });
    }

    /**
     * Requires googleHelper from showConfirmationsLoaded.
     */
    @Override
    public void showGoogleConfirmedState() {
        googleHelper.saveCredential();
    }

    /**
     * Applies the verified styling to the phone row.
     */
    @Override
    public void showFacebookConfirmedState() {
        phoneNumberLayout.setClickable(false);
        phoneNumberImage.setImageResource(R.drawable.ic_phone_on);
        phoneDescriptionText.setText(R.string.verification_verified);
        phoneDescriptionText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.green));
        phoneArrowImage.setVisibility(View.GONE);
    }

    /**
     * Makes the email row clickable with the off icon; the other row details stay as set.
     */
    @Override
    public void showFacebookUnconfirmedState() {
        emailLayout.setClickable(true);
        emailImage.setImageResource(R.drawable.ic_email_off);
    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Makes the Facebook row clickable with the off icon.
     */
    @Override
    public void hideGoogleConfirmedState() {
        facebookLayout.setClickable(true);
        facebookImage.setImageResource(R.drawable.ic_facebook_off);
    }

    /**
     * Applies the verified styling to the Facebook row.
     */
    @Override
    public void hideFacebookDisconnected() {
        facebookLayout.setClickable(false);
        facebookImage.setImageResource(R.drawable.ic_facebook_on);
        facebookDescriptionText.setText(R.string.verification_verified);
        facebookDescriptionText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.green));
        facebookArrowImage.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the helper, builds its client and registers this activity for the
     * AuthListener callbacks below.
     */
    @Override
    public void showConfirmationsLoaded() {
        googleHelper = new GoogleCredentialManager(this);
        googleHelper.buildClient();
        googleHelper.setListener(this);
    }

    /**
     * True only in the STARTED or RESUMED lifecycle states.
     */
    @Override
    public boolean isReady() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Starts Facebook login and needs facebookHelper from showEmailPrompt.
     */
    @Override
    public void showLoadingComplete() {
        facebookHelper.logIn();
    }

    /**
     * Applies title fonts, installs the toolbar as action bar with an up arrow, and routes the
     * navigation click to onBackClicked.
     */
    @Override
    public void showInitialState() {
        ViewUtils.applyTitleFonts(getViewContext(), collapsingToolbar);

        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Finishes, running the shared-element return transition when one is set.
     */
    private void onBackClicked(View view) {
        supportFinishAfterTransition();
    }

    /**
     * Only Facebook request codes go to Facebook's callback manager; other codes are left to
     * showContent.
     */
    @Override
    public void hideInitialState() {
        if (FacebookSdk.isFacebookRequestCode(activityRequestCode)) {
            facebookHelper.getCallbackManager().onActivityResult(activityRequestCode, activityResultCode, activityData);
        }
    }

    /**
     * Hands the stored result to the Google helper together with RESULT_OK, without checking the
     * request code here.
     */
    @Override
    public void showContent() {
        googleHelper.onActivityResult(activityRequestCode, activityResultCode, activityData, RESULT_OK);
    }

    /**
     * Re-enables all four rows.
     */
    @Override
    public void hideContent() {
        emailLayout.setEnabled(true);
        phoneNumberLayout.setEnabled(true);
        googleLayout.setEnabled(true);
        facebookLayout.setEnabled(true);
    }

    @Override
    public void onRequestStarted() {

    }

    /**
     * Shows the message in an OK dialog under the warning title.
     */
    @Override
    public void showError(String message) {
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    /**
     * Applies the verified styling to the Google row.
     */
    @Override
    public void showGoogleConnect() {
        googleLayout.setClickable(false);
        googleImage.setImageResource(R.drawable.img_google_on);
        googleDescriptionText.setText(R.string.verification_verified);
        googleDescriptionText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.green));
        googleArrowImage.setVisibility(View.GONE);
    }

    /**
     * Starts Google sign-in and needs googleHelper.
     */
    @Override
    public void showLoadingState() {
        googleHelper.startSignIn();
    }

    /**
     * Makes the Google row clickable with the off icon.
     */
    @Override
    public void hideGoogleConnect() {
        googleLayout.setClickable(true);
        googleImage.setImageResource(R.drawable.ic_google_off);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * Row clicks only forward to presenter; what follows is decided there.
     */
    @OnClick(R.id.layout_email)
    void onEmailClick() {
        presenter.showEmailConfirmation();
    }

    @OnClick(R.id.layout_phone_number)
    void onPhoneNumberClick() {
        presenter.showPhoneStatus();
    }

    @OnClick(R.id.layout_google)
    void onGoogleClick() {
        presenter.showPendingConfirmations();
    }

    @OnClick(R.id.layout_facebook)
    void onFacebookClick() {
        presenter.showFacebookStatus();
    }

    /**
     * Account and password credentials from the Google helper are ignored on this screen.
     */
    @Override
    public void onAccountOnlyCredential(String accountName) {

    }

    @Override
    public void onPasswordCredential(String username, String password) {

    }

    /**
     * Sends the account's ID token to presenter.confirmGoogle.
     */
    @Override
    public void onGoogleAccountReady(GoogleSignInAccount account) {
        timber.log.Timber.i("Google confirmation successful");

        presenter.confirmGoogle(account.getIdToken());
    }

    /**
     * Shows a short Google connection error snackbar.
     */
    @Override
    public void onGoogleAccountMissingToken() {
        timber.log.Timber.i("Google confirmation error");

        Snackbar.make(verifyProfileLayout, R.string.error_connection_google, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onGoogleSignInFailed() {
        timber.log.Timber.i("Google confirmation cancel");
    }
}
