/*
 * Reads back the SMS transactional setting; a null value means it is unset.
 */
package com.evdara.data.remote.entity

data class AccountSettingRemote(
        val sms_transactional: Boolean?
)
