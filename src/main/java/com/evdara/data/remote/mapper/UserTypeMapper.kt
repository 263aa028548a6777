/*
 * Converts user types to request objects and onboarding responses to UserTypeOnboarding models.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.UserTypeOnboardingRemote
import com.evdara.data.remote.entity.UserTypeRequest
import com.evdara.model.UserType
import com.evdara.model.UserTypeOnboarding

class UserTypeMapper {

    fun toUserTypeRequest(userType: UserType): UserTypeRequest {
        val request = UserTypeRequest()
        request.mode = userType.role
        // Seekers send only the mode; every other user type also sends its subtype as role.
        if (!userType.isSeeker()) {
            request.role = userType.subtype
        }
        return request
    }

    fun toUserTypeOnboarding(remote: UserTypeOnboardingRemote?): UserTypeOnboarding {
        // A null response or null data falls back to the default role.
        return remote?.data?.let {
            UserTypeOnboarding.of(it.type, it.role)
        } ?: UserTypeOnboarding.defaultRole()
    }
}
