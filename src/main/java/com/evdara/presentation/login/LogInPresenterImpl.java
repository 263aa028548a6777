/*
 * Drives the login screen through a chain of use cases. onStart fetches the remote app version
 * and, depending on the minimum and maximum checks, shows one of two version dialogs or runs the
 * account check. A true account check leads to the welcome-tip check, which picks the setup
 * fragment or the login form. Email, Google and Facebook logins each run a use case and, on
 * success, tell the view to open the main screen. Every observer callback first checks
 * isViewReady, and release disposes the five task fields after detaching the view.
 */
package com.evdara.presentation.login;

import android.content.Context;

import com.evdara.common.utils.VersionComparator;
import com.evdara.error.ErrorHandler;
import com.evdara.place.AppVersionRemote;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.model.LoginCredentials;
import com.evdara.model.WelcomeScreenTipBase;
import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase;
import com.evdara.domain.usecase.account.AccountCheckTask;
import com.evdara.domain.usecase.account.AccountUpdateTask;
import com.evdara.domain.usecase.account.LogoutTask;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.presentation.base.BasePresenter;

public class LogInPresenterImpl extends BasePresenter<LogInView> implements LogInPresenter {

	/**
	 * By the calls below: appInfoUseCase produces the AppVersionRemote for onStart, loginUseCase
	 * the logged-in Boolean, facebookLoginUseCase serves both the Google and Facebook token
	 * logins, and googleLoginUseCase runs the email login.
	 */
	private final LogoutTask appInfoUseCase;
	private final AccountCheckTask loginUseCase;
	private final AccountUpdateTask facebookLoginUseCase;
	private final UserSignInUseCase googleLoginUseCase;
	private final VersionComparator appInfoValidator;
	private final ErrorHandler errorMapper;
	/**
	 * Runs the welcome-screen tip check whose Boolean result AccountCheckObserver receives.
	 */
	private final GetOnBoardingTipValueUseCase sessionManager;
	/**
	 * Only asked to refresh its remote providers at attach time.
	 */
	private final FeatureFlagManager appConfig;

	public LogInPresenterImpl(LogoutTask appInfoUseCase,
							  AccountCheckTask loginUseCase,
							  AccountUpdateTask facebookLoginUseCase,
							  UserSignInUseCase googleLoginUseCase,
							  VersionComparator appInfoValidator,
							  ErrorHandler errorMapper,
							  GetOnBoardingTipValueUseCase sessionManager,
							  FeatureFlagManager appConfig) {
		this.appInfoUseCase = appInfoUseCase;
        this.loginUseCase = loginUseCase;
        this.facebookLoginUseCase = facebookLoginUseCase;
		this.googleLoginUseCase = googleLoginUseCase;
		this.appInfoValidator = appInfoValidator;
        this.errorMapper = errorMapper;
        this.sessionManager = sessionManager;
		this.appConfig = appConfig;
    }

	@Override public void attachAndRestore(LogInView view, boolean isFromLogout, boolean isFromRestore) {
		super.attachView(view);
		// The helpers are created before the logout reset and the credential restore, because both
		// of those use them.
		getView().initGoogleClient();
		getView().initFacebookLogin();

		// in case of logout reset the clients, in case of restore recover the credential
		if (isFromLogout) getView().resetLoginClients();
		// isFromRestore is true whenever the activity has saved state, so restoration runs on
		// every recreation.
		if (isFromRestore) getView().restoreGoogleCredential();
		appConfig.refreshRemoteProviders();
	}

	@Override public void onStart() {
        checkViewAttached();
        // Every AppInfoObserver branch calls onRequestStarted when the view is ready, so the form
        // reappears once the version request settles.
        getView().showLoading();
        appInfoUseCase.execute(new AppInfoObserver());
    }

    @Override public void release() {
        // Detaches first, so results that still arrive fail isViewReady and touch nothing.
        super.detachView();
		appInfoUseCase.dispose();
        loginUseCase.dispose();
        facebookLoginUseCase.dispose();
		googleLoginUseCase.dispose();
        sessionManager.dispose();
    }

	@Override
	public void showLoginScreen() {
		showLoginForm();
	}

	@Override
	public void showMessage(String accountName) {
		checkViewAttached();
		getView().showToast(accountName);
	}

	@Override
	public void proceedWithLogin() {
        performLogin();
	}

    @Override public void loginWithEmail(String username, String password) {
        checkViewAttached();
        getView().showLoading();
        LoginCredentials credentials = new LoginCredentials(username, password);
        // Credentials from a stored password go to googleLoginUseCase with EmailLoginObserver.
        googleLoginUseCase.execute(credentials, new EmailLoginObserver());
    }

    @Override public void loginWithGoogle(String token) {
        checkViewAttached();
        getView().showLoading();
        // Google and Facebook share one use case; they are told apart only by the provider string
        // "google" or "facebook" passed along with the token.
        facebookLoginUseCase.execute("google", token, new GoogleLoginObserver());
    }

    @Override public void loginWithFacebook(String token) {
        checkViewAttached();
        getView().showLoading();
        facebookLoginUseCase.execute("facebook", token, new FacebookLoginObserver());
    }

    /**
     * Every observer callback is gated on this: the view must be attached and its lifecycle at
     * least CREATED.
     */
    private boolean isViewReady() {
        return isViewAttached() && getView().isReady();
    }

    private void performLogin() {
        checkViewAttached();
        getView().showLoading();
		loginUseCase.execute(new LoginObserver());
	}

    /**
     * Used both by showLoginScreen and by AccountCheckObserver when the check returns true.
     */
    private void showLoginForm() {
        getView().stopGoogleClient();
        getView().showLoginFragment();
    }

	private void markLoggedIn() {
		sessionManager.runForTip(WelcomeScreenTipBase.WelcomeScreenTip.INSTANCE, new AccountCheckObserver());
	}

    /**
     * The version checks run in order. Below the minimum shows the sign-out dialog and stops.
     * Otherwise, below the maximum asks for confirmation, whose later choice may call
     * proceedWithLogin. Otherwise, login proceeds at once.
     */
    private final class AppInfoObserver extends SingleObserverBase<AppVersionRemote> {
        @Override public void onSuccess(AppVersionRemote appVersion) {
            if (isViewReady()) {
                getView().onRequestStarted();

                if (appInfoValidator.isBelowMinimum(appVersion)) {
                    getView().showSignOutDialog();
                } else if (appInfoValidator.isBelowMaximum(appVersion)) {
                    getView().showAccountConfirmation();
                } else {
                    performLogin();
                }
            }
        }

        @Override public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in the getting app info process");
            if (isViewReady()) {
                getView().onRequestStarted();
                // On failure no login is attempted; the form is revealed and the mapped message is
                // shown in a dialog.
                getView().showError(errorMapper.mapError(e).getMessage());
                getView().showEmptyState();
            }
        }
    }

	private final class LoginObserver extends SingleObserverBase<Boolean> {
		@Override public void onSuccess(Boolean isLoggedIn) {
            if (isViewReady()) {
                // A false result opens the main screen directly, without calling onRequestStarted
                // first.
                if (isLoggedIn) markLoggedIn();
                else getView().showPermissionsRationale();
            }
		}

        @Override public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in the login process");
			if (isViewReady()) {
                getView().onRequestStarted();
                Context context = getView().getViewContext();
				String message = errorMapper.mapError(e).getMessage();
				// A message the mapper classes as a failed login gets the dedicated dialog instead
				// of the plain error dialog. The same split repeats in the Google, Facebook and
				// email observers.
				if (errorMapper.isLoginFailedMessage(context, message)) {
					getView().showUpdateDialog();
				} else {
					getView().showError(message);
				}
                getView().showEmptyState();
            }
		}
	}

    private final class GoogleLoginObserver extends CompletableObserverBase {

        @Override public void onComplete() {
            timber.log.Timber.d("Google log in success");
            if (isViewReady()) {
                // Only the Google path saves the credential, and it does so before opening the
                // main screen.
                getView().notifyGoogleLoggedIn();
                getView().showPermissionsRationale();
            }
        }

        @Override public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in the Google log in process");
            if (isViewReady()) {
                getView().onRequestStarted();
                Context context = getView().getViewContext();
                String message = errorMapper.mapError(e).getMessage();
                if (errorMapper.isLoginFailedMessage(context, message)) {
                    getView().showUpdateDialog();
                } else {
                    getView().showError(message);
                }
                getView().showEmptyState();
            }
        }
    }

    private final class FacebookLoginObserver extends CompletableObserverBase {

        @Override public void onComplete() {
            timber.log.Timber.d("Facebook log in success");
            if (isViewReady()) {
                getView().showPermissionsRationale();
            }
        }

        @Override public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in the facebook log in process");
            if (isViewReady()) {
                getView().onRequestStarted();
                Context context = getView().getViewContext();
                String message = errorMapper.mapError(e).getMessage();
                if (errorMapper.isLoginFailedMessage(context, message)) {
                    getView().showUpdateDialog();
                } else {
                    getView().showError(message);
                }
                getView().showEmptyState();
            }
        }
    }

    private final class EmailLoginObserver extends CompletableObserverBase {

        @Override public void onComplete() {
            timber.log.Timber.d("Log in success");
            if (isViewReady()) {
                getView().showPermissionsRationale();
            }
        }

        @Override public void onError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in the log in process");
            if (isViewReady()) {
                getView().onRequestStarted();
                Context context = getView().getViewContext();
                String message = errorMapper.mapError(e).getMessage();
                if (errorMapper.isLoginFailedMessage(context, message)) {
                    getView().showUpdateDialog();
                } else {
                    getView().showError(message);
                }
                getView().showEmptyState();
            }
        }
    }

	private final class AccountCheckObserver extends SingleObserverBase<Boolean> {
		@Override
		public void onSuccess(Boolean isUserInitialized) {
			// A true result shows the login form (credential request plus button fragment), and a
			// false result shows the setup fragment. onRequestStarted then reveals the container
			// in both cases.
			super.onSuccess(isUserInitialized);
			if (!isViewReady()) return;
			if (!isUserInitialized) {
				getView().showAccountSetupFragment();
			} else {
				showLoginForm();
			}
			getView().onRequestStarted();
		}
	}
}
