/*
 * Builds an update request in which only id is required and every other field defaults to null
 * when it is left out.
 */
package com.evdara.data.remote.entity

import java.util.Date

/**
 * Callers can use named arguments to set just the fields they change; pictures holds Int values,
 * not picture objects.
 */
data class MeUpdateRequest(
        val id: Int,
        val login_type: Int? = null,
        val first_name: String? = null,
        val last_name: String? = null,
        val email: String? = null,
        val birth_date: Date? = null,
        val biological_sex: Int? = null,
        val occupation_detail: OccupationRemote? = null,
        val small_bio: String? = null,
        val languages_attributes: List<LanguageRemote>? = null,
        val pictures: List<Int>? = null,
        val tags: TagsRequest? = null,
        val is_couple: Boolean? = null,
        val social_profiles: List<SocialMediaLinkRemote>? = null
)
