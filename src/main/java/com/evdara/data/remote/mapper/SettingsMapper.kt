/*
 * Reads interested_in_verification, treating both a null settings object and a null flag as false.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.SettingsRemote

class SettingsMapper {
    fun isInterestedInVerification(remote: SettingsRemote?): Boolean {
        return remote?.interested_in_verification ?: false
    }
}
