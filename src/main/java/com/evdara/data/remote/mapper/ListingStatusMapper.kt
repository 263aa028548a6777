/*
 * Maps an integer status code to a Gender, and keeps an unrecognised or null code inside
 * Gender.Unknown.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.Gender

class ListingStatusMapper {
    fun toListingStatus(status: Int?): Gender = when(status) {
        Gender.Male.key -> Gender.Male
        Gender.Female.key -> Gender.Female
        Gender.Other.key -> Gender.Other
        else -> Gender.Unknown(status)
    }
}
