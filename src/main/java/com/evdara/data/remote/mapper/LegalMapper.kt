/*
 * Maps the consent fields of an optional LegalRemote into Legal; a null input gives null consent
 * flags and an empty list of consents to present.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.LegalRemote
import com.evdara.model.Legal

class LegalMapper : Mapper<LegalRemote?, Legal> {
    override fun map(remote: LegalRemote?): Legal {
        return Legal(remote?.marketing_consent, remote?.privacy_policy_consent, remote?.tos_consent,
                remote?.consents_to_present ?: emptyList())
    }
}
