package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.MeUpdateRequest
import com.evdara.model.AccountSettings

/**
 * Builds the account update payload from AccountSettings; values that are unset, unknown or empty
 * go out as null, not as placeholders.
 */
class MeUpdateRequestMapper(
        private val languagesRemoteMapper: LanguageListMapper,
        private val occupationRemoteMapper: OccupationMapper,
        private val socialMediaLinksRemoteMapper: SocialMediaLinkRemoteListMapper,
        private val picturesRemoteMapper: PictureListMapper,
        private val tagsRemoteMapper: TagsMapper2) {

    fun map(me: AccountSettings): MeUpdateRequest {
        val user = me.user
        val birthDate = if (user.birthDate.isKnown()) user.birthDate.toDate() else null
        val maxBudget = if (!user.budget.isUnset()) user.budget.maxAmount() else null
        // An empty language list is sent as null, not as an empty list.
        val languages = if (user.languages().isEmpty()) null else languagesRemoteMapper.toLanguageRemotes(user.languages())
        val occupation = if (!user.duration.isUnknown()) occupationRemoteMapper.toRemote(user.duration) else null
        val pictures = if (!user.location.isEmpty()) picturesRemoteMapper.toPictureIds(user.location) else null

        return MeUpdateRequest(user.id(),
                me.distance.amount(),
                user.accommodation.firstName(),
                user.accommodation.lastName(),
                user.query,
                birthDate,
                maxBudget,
                occupation,
                user.keywords.value() as String?,
                languages,
                pictures,
                tagsRemoteMapper.toTagsRequest(user.gender),
                user.online.value() as Boolean?,
                socialMediaLinksRemoteMapper.map(user.socialMediaLinks()))
    }
}
