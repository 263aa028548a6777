package com.evdara.data.remote.entity

/**
 * Only account_mode is required; reason, other_reason and feedback may be null.
 */
data class DeleteReasonRequest(val account_mode: String,
                               val reason: String?,
                               val other_reason: String?,
                               val feedback: String?)
