/*
 * Declares a user profile as a contract of mutable, nullable properties, so each implementer must
 * provide a getter and setter for every one, and readers must handle null for any field.
 */
package com.evdara.data.remote.entity

import com.evdara.data.remote.entity.review.ReviewRemote
import java.util.Date

interface UserInfoRemote {
    /**
     * age and birth_date are separate properties, and nothing here keeps them consistent, so
     * whoever fills one must also update the other.
     */
    var age: Int?
    var biological_sex: Int?
    var birth_date: Date?
    var company: CompanyRemote?
    var confirmations: ConfirmationsRemote?
    var cover_picture: PictureRemote?
    var email: String?
    var first_name: String?
    var id: Int?
    var languages_attributes: List<LanguageRemote>?
    var languages_by_affinity: List<LanguageRemote>?
    var last_name: String?
    var match_profile: Boolean?
    var metrics: MetricsRemote?
    var number_of_ever_published_rooms: Int?
    var occupation_detail: OccupationRemote?
    var phone: String?
    var pictures: List<PictureRemote>?
    var reviews: List<ReviewRemote>?
    var small_bio: String?
    var social_profiles: List<SocialMediaLinkRemote>?
    var sorted_by_affinity_languages: List<LanguageRemote>?
    var tags: TagsRemote?
    var tags_selection: TagsRemote?
    var trust: TrustRemote?
    var is_company: Boolean?
    var is_couple: Boolean?
}
