/*
 * Holds each consent answer, which stays null until its checkbox first changes, and the Legal that
 * decides which consents apply.
 */
package com.evdara.presentation.main.factory

import com.evdara.model.Legal

class LegalConsentModel {
    var firstConsent: Boolean? = null
    var secondConsent: Boolean? = null
    var thirdConsent: Boolean? = null
    var legal: Legal = Legal(null, null, null, emptyList())
}
