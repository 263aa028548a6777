/*
 * Converts the remote account setting into the domain AccountSetting, wrapping its
 * sms_transactional flag as the smsConsent Optional.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.AccountSettingRemote
import com.evdara.model.AccountSetting
import com.evdara.model.Optional

class AccountSettingMapper : Mapper<AccountSettingRemote, AccountSetting> {
    override fun map(accountSettingRemote: AccountSettingRemote): AccountSetting = AccountSetting(smsConsent = Optional.of(accountSettingRemote.sms_transactional))
}
