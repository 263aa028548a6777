package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.UserTypeOnboardingRemote
import com.evdara.data.remote.entity.UserTypeRequest
import com.evdara.model.UserRole2
import com.evdara.model.UserRole3

class UserTypeMapper {

    fun toUserTypeRequest(userType: UserRole2): UserTypeRequest {
        val request = UserTypeRequest()
        request.mode = userType.role
        // Role is only sent for non-seekers. For seekers it stays unset on the request.
        if (!userType.isSeeker()) {
            request.role = userType.subtype
        }
        return request
    }

    /**
     * A null remote or null data gives createNone() rather than null.
     */
    fun toUserTypeOnboarding(remote: UserTypeOnboardingRemote?): UserRole3 {
        return remote?.data?.let {
            UserRole3.of(it.type, it.role)
        } ?: UserRole3.defaultRole()
    }
}
