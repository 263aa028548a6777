/*
 * Operations the presenter uses to drive the consent dialog: showing or hiding each consent
 * section, toggling submit, reporting acceptance and closing.
 */
package com.evdara.presentation.main.factory

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface LegalConsentView : ReadyView, PresenterAware {

    fun enableSubmit()

    fun hideTermsLink()

    fun showTermsLayout()

    fun hideFirstConsent()

    fun showFirstConsent()

    fun hideSecondConsent()

    fun showSecondConsent()

    fun dismissDialog()

    fun disableSubmit()

    fun onConsentsAccepted()

}
