/*
 * The consent dialog calls into this contract with checkbox changes and link taps. updateLegal
 * must come before updateView for the visibility to use the new Legal.
 */
package com.evdara.presentation.main.factory

import com.evdara.model.Legal
import com.evdara.presentation.base.PresenterLifecycle

interface LegalConsentPresenter : PresenterLifecycle<LegalConsentView> {

    fun updateLegal(legal: Legal)

    fun accept()

    fun onSecondConsentChanged(value: Boolean)

    fun openTerms()

    fun onThirdConsentChanged(value: Boolean)

    fun openPrivacyPolicy()

    fun onFirstConsentChanged(value: Boolean)

    fun updateView()
}
