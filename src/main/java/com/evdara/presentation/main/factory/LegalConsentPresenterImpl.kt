/*
 * Keeps the consent dialog's state in a LegalConsentModel and uses its Legal to decide which
 * consents show and whether submit is enabled. Checkbox callbacks write to the model and
 * re-evaluate submit. accept sends all three answers to SetLegalUseCase, and the inner observer
 * either reports the mapped error or notifies acceptance and dismisses. Link taps pass a URL
 * string resource to the web view launcher.
 */
package com.evdara.presentation.main.factory

import com.evdara.analytics.Analytics
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.error.ErrorHandler
import com.evdara.domain.usecase.legal.SetLegalUseCase
import com.evdara.model.Legal
import com.evdara.presentation.base.ReadinessPresenter
import es.inmovens.badi.R

class LegalConsentPresenterImpl(
    private val model: LegalConsentModel,
    private val setLegalUseCase: SetLegalUseCase,
    private val errorMessageFactory: ErrorHandler,
    private val resourceProvider: ResourceHelper,
    private val webViewLauncher: ItemCallback,
    private val analytics: Analytics
) : ReadinessPresenter<LegalConsentView>(), LegalConsentPresenter {

    private fun updateSubmitState() {
        // Only the shown privacy policy and terms consents are required; the marketing consent is optional
        val submitEnabled = model.run {
            val showSecondConsent = legal.hasPrivacyPolicyConsent()
            val showThirdConsent = legal.hasTermsOfServiceConsent()
            // Elvis binds tighter than && and ||, so this reads (shown && (answer ?: false)) ||
            // !shown. A shown consent that is null or unticked blocks submit (shown with null
            // gives false), while a hidden consent always passes.
            val isSecondConsentOk = showSecondConsent && secondConsent ?: false || !showSecondConsent
            val isThirdConsentOk = showThirdConsent && thirdConsent ?: false || !showThirdConsent
            isSecondConsentOk && isThirdConsentOk
        }

        if (submitEnabled) view?.enableSubmit() else view?.disableSubmit()
    }

    override fun updateLegal(legal: Legal) {
        model.legal = legal
    }

    /**
     * Does not recheck the submit state itself, and null answers for untouched checkboxes are sent
     * as they are.
     */
    override fun accept() {
        setLegalUseCase.execute(
            model.firstConsent,
            model.secondConsent,
            model.thirdConsent,
            LegalConsentObserver()
        )
    }

    override fun updateView() {
        view?.run {
            if (model.legal.hasMarketingConsent()) showFirstConsent() else hideFirstConsent()
            if (model.legal.hasPrivacyPolicyConsent()) showSecondConsent() else hideSecondConsent()
            if (model.legal.hasTermsOfServiceConsent()) showTermsLayout() else hideTermsLink()
            updateSubmitState()
        }
    }

    /**
     * No submit refresh here, because this answer never enters updateSubmitState.
     */
    override fun onFirstConsentChanged(value: Boolean) {
        model.firstConsent = value
    }

    override fun onSecondConsentChanged(value: Boolean) {
        model.secondConsent = value
        updateSubmitState()
    }

    override fun onThirdConsentChanged(value: Boolean) {
        model.thirdConsent = value
        updateSubmitState()
    }

    override fun openPrivacyPolicy() {
        webViewLauncher.onMessage(resourceProvider.getStringOrEmpty(R.string.url_privacy_policy))
    }

    override fun openTerms() {
        webViewLauncher.onMessage(resourceProvider.getStringOrEmpty(R.string.url_terms_conditions))
    }

    override fun detachView() {
        setLegalUseCase.dispose()
        super.detachView()
    }

    private inner class LegalConsentObserver : CompletableObserverBase() {

        override fun onError(e: Throwable) {
            view?.attachPresenter(errorMessageFactory.mapError(e))
        }

        /**
         * Acceptance is reported to the dialog's listener first, and the dialog closes itself
         * after that.
         */
        override fun onComplete() {
            view?.onConsentsAccepted()
            view?.dismissDialog()
        }
    }

}
