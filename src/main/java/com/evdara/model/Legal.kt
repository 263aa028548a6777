/*
 * Holds the user's three consent answers, each possibly null, plus the list of consent keys to
 * show; the has* checks read only that list.
 */
package com.evdara.model

import java.io.Serializable

data class Legal(
    val marketingConsent: Boolean?,
    val privacyPolicyConsent: Boolean?,
    val termsOfServiceConsent: Boolean?,
    val consentsToPresent: List<String> = listOf("marketing_consent", "privacy_policy_consent", "tos_consent")
) : Serializable {

    val privacyPolicyConsentFlag: Boolean?
        get() = privacyPolicyConsent

    /**
     * Tests membership in consentsToPresent, not the marketingConsent value; with the default list
     * all three has* checks return true, and with an empty list all return false.
     */
    fun hasMarketingConsent(): Boolean {
        return consentsToPresent.contains("marketing_consent")
    }

    fun hasPrivacyPolicyConsent(): Boolean {
        return consentsToPresent.contains("privacy_policy_consent")
    }

    fun hasConsentsToPresent(): Boolean {
        return !consentsToPresent.isEmpty()
    }

    fun hasTermsOfServiceConsent(): Boolean {
        return consentsToPresent.contains("tos_consent")
    }

    companion object
}
