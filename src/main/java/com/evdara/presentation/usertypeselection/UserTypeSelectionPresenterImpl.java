/*
 * Drives the user type choice for the activity and its three page fragments through one class that
 * implements all four presenter interfaces. setListerFlow stores whether the user is an existing
 * one and picks the page set. The lister and continue clicks move the pager to page 1, while a
 * seeker, particular or professional choice is saved through setBooking. When the save completes,
 * the observer opens home for a seeker or the listing flow otherwise, then closes the activity. A
 * failed save closes it only while the view is ready.
 */
package com.evdara.presentation.usertypeselection;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.model.UserType;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.booking.BookingUpdateTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.navigation.ScreenNavigator;

public class UserTypeSelectionPresenterImpl extends ReadinessPresenter<UserTypeSelectionView> implements UserTypeSelectionPresenter, UserTypeSelectionFragmentListener, WelcomeListerTypeSelectionPresenter, ListerTypeSelectionPresenter {

    private final ScreenNavigator navigator;
    private final Analytics analyticsTracker;
    private final AppPreferences sessionStore;
    private final BookingUpdateTask userRepository;
    private final ModuleNavigator profileCoordinator;
    private final UserTypeSelectionState stateHolder;

    /**
     * Set just before each save and read when that save completes; null until the first choice.
     */
    private UserType selectedUserType;

    public UserTypeSelectionPresenterImpl(
            UserTypeSelectionState stateHolder,
            BookingUpdateTask userRepository,
            Analytics analyticsTracker,
            AppPreferences sessionStore,
            ScreenNavigator navigator,
            ModuleNavigator profileCoordinator
    ) {
        this.stateHolder = stateHolder;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.sessionStore = sessionStore;
        this.navigator = navigator;
        this.profileCoordinator = profileCoordinator;
    }

    @Override
    public void attachView(UserTypeSelectionView view) {
        super.attachView(view);
    }

    @Override
    public void attachView(ListerTypeSelectionView view) {
        // The lister fragment exists only after setListerFlow has built the pager, so this flag is
        // already stored. The view passed here is not kept.
        if (stateHolder.isExistingUser()) {
            view.showOldUserTitle();
        } else {
            view.showNewUserTitle();
        }
    }

    @Override
    public void setListerFlow(boolean listerFlow) {
        // true builds the welcome and lister pages; false builds the selection and lister pages.
        stateHolder.setExistingUser(listerFlow);
        if (stateHolder.isExistingUser()) {
            getView().showWelcomeListerPages();
        } else {
            getView().showUserTypeSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a new user on the lister page (typeSelected true) goes back to page 0, and
        // typeSelected turns false. In every other case back does nothing, since the activity
        // skips super.
        if ((!stateHolder.isExistingUser()) && stateHolder.isTypeSelected()) {
            showSeekerPage();
        }
    }

    @Override
    public void onSeekerClicked() {
        analyticsTracker.track(AnalyticsEvents.onboardingSeekerButtonClick(sessionStore.getUserId()));
        selectedUserType = UserType.Companion.seeker();
        saveUserType(selectedUserType);
    }

    @Override
    public void onListerClicked() {
        // Only moves the pager; nothing is saved until a particular or professional choice.
        analyticsTracker.track(AnalyticsEvents.onboardingListerButtonClick());
        showListerPage();
    }

    @Override
    public void onContinueClicked() {
        showListerPage();
    }

    @Override
    public void onProfessionalSelected() {
        analyticsTracker.track(AnalyticsEvents.onboardingProfessionalButtonClick());
        selectedUserType = UserType.Companion.professionalLister();
        saveUserType(selectedUserType);
    }

    @Override
    public void onParticularSelected() {
        analyticsTracker.track(AnalyticsEvents.onboardingParticularButtonClick());
        selectedUserType = UserType.Companion.particularLister();
        saveUserType(selectedUserType);
    }

    @Override
    public void disposePendingUpdate() {
        userRepository.dispose();
    }

    private void finishOnError() {
        // The error can come back asynchronously, so the activity closes only if a view is still
        // ready.
        if (isViewReady()) {
            getView().close();
        }
    }

    private void showSeekerPage() {
        // The pager moves first, then the flag records which page is shown; onBackPressed reads
        // that flag.
        getView().showSeekerPage();
        stateHolder.setTypeSelected(false);
    }

    private void showListerPage() {
        getView().showListerPage();
        stateHolder.setTypeSelected(true);
    }

    private void saveUserType(UserType selectedUserType) {
        userRepository.setBooking(selectedUserType, new UserTypeSelectionObserver());
    }

    final class UserTypeSelectionObserver extends CompletableObserverBase {

        @Override
        public void onError(Throwable e) {
            finishOnError();
        }

        @Override
        public void onComplete() {
            if (selectedUserType.isSeeker()) {
                navigator.openHomeForOnboarding();
            } else {
                profileCoordinator.openListingFlow(getView());
            }
            getView().close();
        }

    }
}
