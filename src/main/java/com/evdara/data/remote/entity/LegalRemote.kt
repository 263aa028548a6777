package com.evdara.data.remote.entity

/**
 * Three nullable consent flags, plus an optional list that defaults to null when omitted.
 */
data class LegalRemote(val marketing_consent: Boolean?,
                       val privacy_policy_consent: Boolean?,
                       val tos_consent: Boolean?,
                       val consents_to_present: List<String>? = null)
