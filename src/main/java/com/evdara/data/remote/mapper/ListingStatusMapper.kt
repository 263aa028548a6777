package com.evdara.data.remote.mapper

import com.evdara.domain.model.Gender

class ListingStatusMapper {
    /**
     * Any code matching none of the three known values, including null, becomes Gender.Unknown
     * carrying that status.
     */
    fun toListingStatus(status: Int?): Gender = when(status) {
        Gender.Male.code -> Gender.Male
        Gender.Female.code -> Gender.Female
        Gender.Other.code -> Gender.Other
        else -> Gender.Unknown(status)
    }
}
