/*
 * Drives the settings screen. When started, it reads user role, login type and lister flag from
 * AppPreferences and tells the view which sections and labels to show. Clicks become navigator
 * calls or use-case executions. Logout and mode-switch results come back through inner observers.
 * These observers navigate on completion, or map errors to a message that is handed to the view.
 * detachView disposes both use cases so no observer outlives the view.
 */
package com.evdara.presentation.settings

import com.evdara.error.ErrorHandler
import com.evdara.common.utils.ActivityPresenter
import com.evdara.common.utils.ResourceHelper
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.domain.usecase.query.DefaultQuery
import com.evdara.domain.usecase.query.ListQuery
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber

class SettingsPresenter(

    private val logOutUseCase: DefaultQuery,
    private val switchUserModeUseCase: ListQuery,
    private val errorMessageFactory: ErrorHandler,
    private val navigator: ScreenNavigator,
    private val emailSender: ActivityPresenter,
    private val resourceProvider: ResourceHelper,
    private val preferencesHelper: AppPreferences

) : ReadinessPresenter<SettingsView>(), PresenterLifecycle<SettingsView> {


    fun onLogoutClicked() {
        logOutUseCase.execute(LogoutObserver())
    }

    /**
     * Each update picks exactly one of a show/hide pair, so every section ends in a defined state.
     */
    fun onStart() {
        updateSeekerListerState()
        updateEmailState()
        updateListerState()
    }

    private fun updateSeekerListerState() {
        // A seeker is offered the switch to lister, and anyone else the switch to seeker.
        if (preferencesHelper.userRole.isSeeker()) {
            view?.showSwitchToLister()
        } else {
            view?.showSwitchToSeeker()
        }
    }

    private fun updateEmailState() {
        if (preferencesHelper.userLoginType.isThree()) {
            view?.showSeekerSection()
        } else {
            view?.hideAccountSection()
        }
    }

    private fun updateListerState() {
        // true shows the lister section, and false hides it.
        val userIsInAPartnership = preferencesHelper.userLister
        if (userIsInAPartnership) {
            view?.showListerSection()
        } else {
            view?.hideListerSection()
        }
    }

    fun onActivityResultHandled(requestCode: Int, resultCode: Int, expectedResultCode: Int) {
        when (requestCode) {
            // Request code of the change password screen
            19 -> if (resultCode == expectedResultCode) {
                view?.showPasswordChanged()
            }
        }
    }

    fun onSupportClicked() {
        // Requires an attached view, because the !! operator throws if it has been detached.
        navigator.openBookingSetupForScreen(view!!)
    }

    fun onEmailClicked() {
        navigator.openPrivacy()
    }

    fun onEditProfileClicked() {
        navigator.openChangePassword(view!!)
    }

    fun onLogoutSuccess() {
        navigator.openLogIn()
    }

    fun onSupportRequested() {
        view?.openSupport()
    }

    override fun detachView() {
        super.detachView()
        // Disposed after super.detachView(), which cancels pending logout or mode-switch work.
        logOutUseCase.dispose()
        switchUserModeUseCase.dispose()
    }

    fun onSwitchUserModeClicked() {
        switchUserModeUseCase.execute(SwitchUserModeObserver())
    }

    fun onSwitchUserModeSuccess() {
        navigator.openHomeClearTop()
    }

    /**
     * Errors are logged, turned into a message by ErrorHandler and passed to view.attachPresenter.
     * Completion goes to the login screen.
     */
    private inner class LogoutObserver : CompletableObserverBase() {
        override fun handleError(e: Throwable) {
            Timber.e(e, "There was an error in the logout process")
            view?.attachPresenter(errorMessageFactory.mapError(e))
        }

        override fun onComplete() {
            onLogoutSuccess()
        }
    }

    /**
     * Works like LogoutObserver, but on completion it opens home with the back stack cleared.
     */
    private inner class SwitchUserModeObserver : CompletableObserverBase() {
        override fun handleError(e: Throwable) {
            Timber.e(e, "There was an error in the switch user mode data process")
            view?.attachPresenter(errorMessageFactory.mapError(e))
        }

        override fun onComplete() {
            onSwitchUserModeSuccess()
        }
    }
}
