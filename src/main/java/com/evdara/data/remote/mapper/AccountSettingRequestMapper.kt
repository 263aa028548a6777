/*
 * Wraps a single Boolean into the request entity that sets the transactional SMS flag.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.AccountSettingRequest

class AccountSettingRequestMapper : Mapper<Boolean, AccountSettingRequest> {

    override fun map(smsTransactional: Boolean): AccountSettingRequest = AccountSettingRequest(sms_transactional = smsTransactional)

}
