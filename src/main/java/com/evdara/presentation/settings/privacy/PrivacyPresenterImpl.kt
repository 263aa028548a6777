/*
 * Loads and updates the user's marketing and SMS consent for the privacy screen. onStart shows the
 * progress view and starts two independent requests, one for legal status and one for account
 * settings. Each observer writes its result into the view only when viewIfReady is non-null, and
 * it calls showLoading, which reveals the content. The toggle handlers start an update use case.
 * On failure, that use case's observer flips the switch to the opposite of the requested value and
 * hands the mapped error to the view. detachView disposes all four use cases.
 */
package com.evdara.presentation.settings.privacy

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.ResourceHelper
import com.evdara.model.AccountSetting
import com.evdara.model.Legal
import com.evdara.model.Optional
import com.evdara.data.usecase.GetAccountSettingUseCase
import com.evdara.data.usecase.SetSmsConsentUseCase
import com.evdara.domain.usecase.legal.LegalStatusUseCase
import com.evdara.domain.usecase.legal.SetLegalUseCase
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.presentation.base.ReadinessPresenter
import es.inmovens.badi.R

class PrivacyPresenterImpl(
    private val getLegalUseCase: LegalStatusUseCase,
    private val setLegalUseCase: SetLegalUseCase,
    private val getAccountSetting: GetAccountSettingUseCase,
    private val setAccountSetting: SetSmsConsentUseCase,
    private val errorMessageFactory: ErrorHandler,
    private val webViewLauncher: ItemCallback,
    private val resourceProvider: ResourceHelper,
    private val analytics: Analytics
) : ReadinessPresenter<PrivacyView>(), PrivacyPresenter {

    /**
     * Both requests run at once and may finish in any order; whichever completes first reveals the
     * content through showLoading.
     */
    override fun onStart() {
        view?.hideLoading()
        getLegalUseCase.execute(LegalObserver())
        getAccountSetting.execute(AccountSettingObserver())
    }

    /**
     * Resolves the policy URL from resources and hands it to webViewLauncher.
     */
    override fun openPrivacyPolicy() {
        val privacyUrl = resourceProvider.getStringOrEmpty(R.string.url_privacy_policy)
        webViewLauncher.onMessage(privacyUrl)
    }

    override fun setMarketingConsent(isConsented: Boolean) {
        view.hideLoading()
        val eventTracker = AnalyticsEvents
        // The event reflects the requested state and is tracked before the update is sent, so a
        // request that later fails is still recorded.
        val event = when {
            isConsented -> eventTracker.settingsMarketingCheck()
            else -> eventTracker.settingsMarketingUncheck()
        }
        analytics.track(event)
        // LegalUpdateObserver keeps the requested value so it can revert the switch if the update
        // fails.
        setLegalUseCase.execute(isConsented, useCaseObserver = LegalUpdateObserver(isConsented))
    }

    override fun setSmsConsent(isConsented: Boolean) {
        view.hideLoading()
        // Unlike the marketing toggle, an SMS change sends no analytics event.
        setAccountSetting.execute(isConsented, AccountUpdateObserver(isConsented))
    }

    override fun detachView() {
        super.detachView()
        getLegalUseCase.dispose()
        setLegalUseCase.dispose()
        getAccountSetting.dispose()
        setAccountSetting.dispose()
    }

    /**
     * A null marketingConsent is shown as off, the same as false.
     */
    private fun applyLegal(view: PrivacyView, legal: Legal) {
        legal.marketingConsent?.also {
            if (it) view.showMarketingOn()
            else view.showMarketingOff()
        } ?: view.showMarketingOff()
    }

    /**
     * Checks viewIfReady itself, so it does nothing when the view is not ready; an absent setting
     * is shown as off.
     */
    private fun handleSmsSetting(setting: Optional<Boolean>) =
        viewIfReady?.let {
            if (setting.isPresent) {
                if (setting.value()!!) it.showSmsOn()
                else it.showSmsOff()
            } else {
                it.showSmsOff()
            }
        }

    /**
     * Sets the SMS switch before revealing the content.
     */
    inner class AccountSettingObserver : SingleObserverBase<AccountSetting>() {
        override fun onSuccess(accountSetting: AccountSetting) {
            viewIfReady?.also {
                handleSmsSetting(accountSetting.smsConsent)
                it.showLoading()
            }
        }

        /**
         * On failure the content is still revealed, and the SMS switch keeps its current state.
         */
        override fun onError(exception: Throwable) {
            viewIfReady?.also {
                it.showLoading()
                val errorMessage = errorMessageFactory.mapError(exception)
                it.attachPresenter(errorMessage)
            }
        }
    }

    inner class LegalObserver : SingleObserverBase<Legal>() {

        override fun onSuccess(legal: Legal) {
            viewIfReady?.also {
                it.showLoading()
                applyLegal(it, legal)
            }
        }

        /**
         * On failure the content is revealed, and the marketing switch keeps whatever state it
         * had.
         */
        override fun onError(e: Throwable) {
            viewIfReady?.also {
                it.showLoading()
                val errorMessage = errorMessageFactory.mapError(e)
                it.attachPresenter(errorMessage)
            }
        }
    }

    /**
     * isConsented is the value the user asked for, and on error the switch is set to its opposite;
     * for example, a failed request for true shows marketing off.
     */
    inner class LegalUpdateObserver(private val isConsented: Boolean) :
        CompletableObserverBase() {

        override fun onComplete() {
            super.onComplete()
            viewIfReady?.also {
                it.showLoading()
            }
        }


        override fun onError(e: Throwable) {
            viewIfReady?.also {
                it.showLoading()
                if (isConsented) it.showMarketingOff()
                else it.showMarketingOn()
                val errorMessage = errorMessageFactory.mapError(e)
                it.attachPresenter(errorMessage)
            }
        }
    }

    inner class AccountUpdateObserver(private val isConsented: Boolean) : CompletableObserverBase() {

        override fun onComplete() {
            viewIfReady?.also {
                it.showLoading()
            }
        }

        /**
         * Reverts the SMS switch to the opposite of the requested value, then reveals the content
         * and reports the mapped error.
         */
        override fun onError(exception: Throwable) {
            viewIfReady?.also {
                if (isConsented) it.showSmsOff()
                else it.showSmsOn()
                it.showLoading()
                val errorMessage = errorMessageFactory.mapError(exception)
                it.attachPresenter(errorMessage)
            }
        }

    }
}
