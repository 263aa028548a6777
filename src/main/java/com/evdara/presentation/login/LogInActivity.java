/*
 * Hosts the login screen: it builds the login DI component, injects itself, and hands lifecycle
 * and user events to LogInPresenter while serving as the LogInView the presenter drives. The
 * Google and Facebook sign-in helpers are created when the presenter calls initGoogleClient and
 * initFacebookLogin from attachAndRestore. Their results come back through onActivityResult and
 * listener callbacks and turn into presenter login calls. The fragment container switches between
 * LogInFragment and LoginFragment, while showLoading and onRequestStarted swap the container with
 * a progress view.
 */
package com.evdara.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.AppShareHelper;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.FacebookLoginHelper;
import com.evdara.common.utils.GoogleCredentialManager;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.LogInComponent;
import com.evdara.di.component.LoginComponentImpl;
import com.evdara.di.factory.LoginModuleFactory;
import com.evdara.model.DeepLink;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.base.BaseActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

public class LogInActivity extends BaseActivity
		implements ComponentProvider<LogInComponent>,
		LogInFragment.LogInFragmentListener,
		LogInView,
		GoogleCredentialManager.AuthListener,
		LoginFragment.LoginListener  {

	/**
	 * Built from the simple class name, so the key reads "LogInActivity.EXTRA_FROM_LOGOUT". Only
	 * createLogoutIntent sets it.
	 */
	private static final String logoutExtraKey = LogInActivity.class.getSimpleName() + ".EXTRA_FROM_LOGOUT";

	@Inject LogInPresenter presenter;
	@Inject DeepLinkRouter deepLinkNavigator;

	@BindView(R.id.coordinator_layout_login) CoordinatorLayout coordinatorLayout;
	@BindView(R.id.fragment_container) View containerView;
	@BindView(R.id.view_progress) View progressView;

	private LogInComponent component;

	/**
	 * Kept from onCreate so that restoreGoogleCredential can read the Google keys written in
	 * onSaveInstanceState. It is null on a fresh start, and the presenter asks for restoration
	 * only when it was non-null.
	 */
	private Bundle savedState;

	/**
	 * Both helpers stay null until the presenter calls initGoogleClient and initFacebookLogin
	 * during attachAndRestore. onSaveInstanceState, onActivityResult, the click handlers and
	 * resetLoginClients then use them without null checks.
	 */
	private GoogleCredentialManager googleLoginManager;
	private FacebookLoginHelper facebookLoginManager;

	/**
	 * The resulting intent makes this screen the root of a fresh task. The logout flag makes
	 * attachAndRestore call resetLoginClients.
	 */
	public static Intent createLogoutIntent(Context context) {
		Intent intent = new Intent(context, LogInActivity.class);
		// clear all previous activities
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
				Intent.FLAG_ACTIVITY_NEW_TASK);

		// give a signal to the new activity that it is because of logout
		intent.putExtra(logoutExtraKey, true);

		return intent;
	}

	/**
	 * The component must be built and injection done before anything below uses presenter or
	 * deepLinkNavigator. The theme is set before the layout is inflated so that it applies to it.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		initComponent();
		component().inject(this);
		setTheme(R.style.AppTheme_Login);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		this.savedState = savedInstanceState;

		// check if this activity is being started because of logout or this is the first time
		presenter.attachAndRestore(
				this,
				getIntent().getBooleanExtra(logoutExtraKey, false),
				savedInstanceState != null);
		// Routes any deep link carried by the launching intent; onNewIntent does the same for
		// later intents delivered to this instance.
		handleDeepLinkIntent();
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// handleDeepLinkIntent reads getIntent(), which would otherwise still return the intent
		// that first created the activity.
		setIntent(intent);
		handleDeepLinkIntent();
	}

	/**
	 * Reads a serialized DeepLink under "DeepLinkNavigator.EXTRA_DEEP_LINK". With no intent or no
	 * extras, the router receives null.
	 */
	private void handleDeepLinkIntent() {
		DeepLink deepLink = null;
		if (getIntent() != null && getIntent().getExtras() != null) {
			deepLink = (DeepLink) getIntent().getExtras().getSerializable("DeepLinkNavigator.EXTRA_DEEP_LINK");
		}

		deepLinkNavigator.handleDeepLink(deepLink);
		// avoid handling the same deep link intent more than once
		setIntent(new Intent());
	}

	@Override public LogInComponent component() {
		return this.component;
	}

	/**
	 * Must run before component().inject(this) in onCreate. The built component is also exposed
	 * through component() for the ComponentProvider contract.
	 */
	private void initComponent() {
		this.component = LoginComponentImpl.builder()
				.appComponent(getAppComponent())
				.activityModule(createActivityModule())
				.loginModuleFactory(new LoginModuleFactory())
				.build();
	}

	@Override
	protected void onDestroy() {
		// The presenter detaches the view and disposes its use cases. Any result that still
		// arrives then fails isViewReady and does nothing.
		presenter.release();
		super.onDestroy();
	}

	@Override
	public void initFacebookLogin() {
		// On success, the Facebook access token string goes to loginWithFacebook. On error, a
		// snackbar is shown; on cancel, the event is only logged.
		this.facebookLoginManager = new FacebookLoginHelper(this);
		this.facebookLoginManager.setListener(new FacebookLoginHelper.LoginListener() {
			@Override
			public void onError(FacebookException e) {
				timber.log.Timber.i("Social login facebook error");
				Snackbar.make(coordinatorLayout, R.string.error_connection_facebook, Snackbar.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(LoginResult loginResult) {
				timber.log.Timber.i("Social login facebook successful");
				Snackbar.make(coordinatorLayout, getString(R.string.msg_loading), Snackbar.LENGTH_SHORT).show();
				presenter.loginWithFacebook(loginResult.getAccessToken().getToken());
			}

			@Override
			public void onCancel() {
				timber.log.Timber.i("Social login facebook canceled");
			}
		});
	}

	@Override
	public void initGoogleClient() {
		// The activity registers itself as the AuthListener, so Google callbacks such as
		// onGoogleAccountReady land in this class.
		this.googleLoginManager = new GoogleCredentialManager(this);
		this.googleLoginManager.buildClient();
		this.googleLoginManager.setListener(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Writes the same "is_resolving" and "key_credential" keys that restoreGoogleCredential
		// reads back after recreation.
		outState.putBoolean("is_resolving", googleLoginManager.isResolving());
		outState.putParcelable("key_credential", googleLoginManager.getCredential());
	}

	@Override protected void onStart() {
		super.onStart();
		presenter.onStart();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		//catch Google login request
		googleLoginManager.onActivityResult(requestCode, resultCode, data, RESULT_OK);

		//catch Facebook login request if request is Facebook's
		if (FacebookSdk.isFacebookRequestCode(requestCode)) {
			facebookLoginManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Back from LogInFragment swaps in LoginFragment, the same fragment that
	 * showAccountSetupFragment shows.
	 */
	@Override public void onBackClick() {
		replaceFragment(R.id.fragment_container, LoginFragment.newInstance());
	}

	@Override public void onFacebookLoginClick() {
		facebookLoginManager.logIn();
	}

	@Override public void onEmailLoginClick() {
		LoginHelper.openEmailLogin(this);
	}

	/**
	 * Hands control back to the presenter, which requests saved Google credentials and shows
	 * LogInFragment.
	 */
	@Override
	public void onLoginSuccess() {
		presenter.showLoginScreen();
	}

	@Override public void onGoogleLoginClick() {
		googleLoginManager.startSignIn();
	}

	@Override
	public void showToast(String text) {
		// The text is the account name that the presenter forwards from an account-only Google
		// credential. It is passed to the email login screen.
		LoginHelper.openEmailLoginWithAccount(getViewContext(), text);
	}

	@Override
	public void showPermissionsRationale() {
		// Reached after a successful email, Google or Facebook login, or when the account check
		// reports false. It opens the main screen through LoginHelper.
		LoginHelper.openMain(this);
	}

	@Override
	public void stopGoogleClient() {
		// Asks the Google helper for stored credentials. A result can come back through
		// onAccountOnlyCredential or onPasswordCredential.
		googleLoginManager.requestCredentials();
	}

	@Override
	public void restoreGoogleCredential() {
		// Runs only when savedInstanceState was non-null, so savedState is set here. Missing keys
		// fall back to false and null.
		googleLoginManager.restoreState(
				savedState.getBoolean("is_resolving", false),
				(Credential) savedState.getParcelable("key_credential"));
	}

	@Override public void onGoogleAccountReady(GoogleSignInAccount account) {
		timber.log.Timber.i("Social login Google successful");
		Snackbar.make(coordinatorLayout, getString(R.string.msg_loading), Snackbar.LENGTH_SHORT).show();
		// The Google ID token feeds loginWithGoogle. Accounts without a token end up in
		// onGoogleAccountMissingToken instead.
		presenter.loginWithGoogle(account.getIdToken());
	}

	@Override public void onGoogleAccountMissingToken() {
		timber.log.Timber.i("Social login google error");
		Snackbar.make(coordinatorLayout, R.string.error_connection_google, Snackbar.LENGTH_SHORT).show();
	}

	@Override public void onGoogleSignInFailed() {
		timber.log.Timber.i("Social login google cancel");
	}

	@Override
	public void notifyGoogleLoggedIn() {
		// The presenter calls this only after the Google token login completes, so the credential
		// is stored only on success.
		googleLoginManager.saveCredential();
	}

	@Override
	public void onAccountOnlyCredential(String accountName) {
		presenter.showMessage(accountName);
	}

	@Override
	public void onPasswordCredential(String username, String password) {
		// A stored username and password are replayed directly into the email login path.
		presenter.loginWithEmail(username, password);
	}

	@Override
	public Context getViewContext() {
		return this;
	}

	@Override
	public void showUpdateDialog() {
		DialogHelper.showIncorrectLoginTypeDialog(this);
	}

	@Override
	public void showSignOutDialog() {
		// The isFinishing guards on the dialog and fragment methods skip UI work when a presenter
		// result arrives after the activity has started to finish.
		if (!isFinishing()) {
			// Shown when the app version is below the minimum; the dialog's callback runs
			// signOutGoogle.
			DialogHelper.showForceUpdateStoreDialog(this, this::signOutGoogle).show();
		}
	}

	@Override public void showAccountConfirmation() {

		if (!isFinishing()) {
			// Shown when the version passes the minimum check but is below the maximum. onStore
			// runs signOutGoogle; onLater continues with proceedWithLogin, which starts the
			// account check.
			DialogHelper.showForceUpdateDialog(this, new DialogHelper.ForceUpdateListener() {
				@Override public void onStore() {
					signOutGoogle();
				}

				@Override public void onLater() {
					presenter.proceedWithLogin();
				}
			}).show();
		}
	}

	@Override public void showAccountSetupFragment() {
		replaceFragment(R.id.fragment_container, LoginFragment.newInstance());
	}

	/**
	 * Left empty, although the presenter calls it at the end of every error path.
	 */
	@Override public void showEmptyState() {
	}

	@Override public void showLoginFragment() {
		if (!isFinishing()) {
			replaceFragment(R.id.fragment_container, LogInFragment.newInstance());
		}
	}

	@Override public void showError(String message) {
		if (!isFinishing()) {
			DialogHelper
					.showOkDialog(getViewContext(), getString(R.string.error_warning), message)
					.show();
		}
	}

	/**
	 * Hides the form behind the progress view. The form stays hidden until onRequestStarted runs.
	 */
	@Override public void showLoading() {
		containerView.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void resetLoginClients() {
		// Called for a logout start. Both helpers already exist because attachAndRestore creates
		// them just before this call.
		googleLoginManager.signOut();
		facebookLoginManager.logOut();
	}

	@Override
	public boolean isReady() {
		// True from CREATED onward, including STARTED and RESUMED, and false once the activity is
		// destroyed. The presenter checks it before touching the view in callbacks.
		return getLifecycle().getCurrentState()
				.isAtLeast(Lifecycle.State.CREATED);
	}

	@Override public void onRequestStarted() {
		containerView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	private void signOutGoogle() {
		// Both version dialogs route here; it calls AppShareHelper.rateApp with this activity.
		AppShareHelper.rateApp(this);
	}

}
