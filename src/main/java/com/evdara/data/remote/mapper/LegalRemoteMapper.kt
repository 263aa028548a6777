/*
 * Converts the Legal model into the LegalRemote entity by copying its three consent values one to
 * one. termsOfServiceConsent becomes tos_consent.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.LegalRemote
import com.evdara.model.Legal

class LegalRemoteMapper : Mapper<Legal, LegalRemote> {

    override fun transform(item: Legal): LegalRemote {
        return LegalRemote(
            marketing_consent = item.marketingConsent,
            privacy_policy_consent = item.privacyPolicyConsent,
            tos_consent = item.termsOfServiceConsent
        )
    }

}
