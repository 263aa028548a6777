/*
 * Actions the privacy screen sends its presenter: initial load, opening the policy, and the two
 * consent toggles.
 */
package com.evdara.presentation.settings.privacy

import com.evdara.presentation.base.PresenterLifecycle

interface PrivacyPresenter : PresenterLifecycle<PrivacyView> {
    fun onStart()
    fun openPrivacyPolicy()
    fun setMarketingConsent(isConsented: Boolean)
    fun setSmsConsent(isConsented: Boolean)
}
