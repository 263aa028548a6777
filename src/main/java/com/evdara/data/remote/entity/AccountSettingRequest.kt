/*
 * Writes the SMS transactional setting; unlike the read model, a value is required.
 */
package com.evdara.data.remote.entity

data class AccountSettingRequest(
        val sms_transactional: Boolean
)
