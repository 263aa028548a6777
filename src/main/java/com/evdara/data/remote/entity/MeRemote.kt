/*
 * Holds one user's profile as a Kotlin data class that satisfies the UserInfoRemote contract,
 * overriding each shared property as a nullable var that starts as null, and adds four flags and
 * codes of its own. Any field may be left unset, so readers must handle null everywhere.
 */
package com.evdara.data.remote.entity

import com.evdara.data.remote.entity.review.ReviewRemote
import java.util.Date

/**
 * Because every parameter has a null default, MeRemote() builds an empty instance. Generated
 * equals, hashCode and copy cover all constructor properties, including login_type, is_lister,
 * ghost and showable.
 */
data class MeRemote (
    override var id: Int? = null,
    override var first_name: String? = null,
    override var last_name: String? = null,
    override var email: String? = null,
    override var phone: String? = null,
    override var birth_date: Date? = null,
    override var age: Int? = null,
    override var biological_sex: Int? = null,
    override var occupation_detail: OccupationRemote? = null,
    override var small_bio: String? = null,
    override var confirmations: ConfirmationsRemote? = null,
    override var languages_attributes: List<LanguageRemote>? = null,
    override var pictures: List<PictureRemote>? = null,
    override var cover_picture: PictureRemote? = null,
    override var tags: TagsRemote? = null,

    override var metrics: MetricsRemote? = null,
    override var sorted_by_affinity_languages: List<LanguageRemote>? = null,
    override var languages_by_affinity: List<LanguageRemote>? = null,
    override var tags_selection: TagsRemote? = null,
    override var match_profile: Boolean? = null,

    override var number_of_ever_published_rooms: Int? = null,
    override var trust: TrustRemote? = null,

    override var company: CompanyRemote? = null,
    override var is_company: Boolean? = null,
    override var is_couple: Boolean? = null,
    override var social_profiles: List<SocialMediaLinkRemote>? = null,
    override var reviews: List<ReviewRemote>? = null,

    var login_type: Int? = null,
    var is_lister: Boolean? = null,
    var ghost: Boolean? = null,
    var showable: Boolean? = null
) : UserInfoRemote
