/*
 * Builds the MeUpdateRequest body from AccountSettings, reading mostly from its user and handing
 * languages, occupation, pictures, tags and social media links to the injected mappers.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.MeUpdateRequest
import com.evdara.model.AccountSettings

class MeUpdateRequestMapper(
        private val languagesRemoteMapper: LanguageListMapper,
        private val occupationRemoteMapper: OccupationMapper,
        private val socialMediaLinksRemoteMapper: SocialMediaLinkRemoteListMapper,
        private val picturesRemoteMapper: PictureListMapper,
        private val tagsRemoteMapper: TagsRemoteMapper) {

    fun map(me: AccountSettings): MeUpdateRequest {
        val user = me.user
        // Each optional part becomes null when it is unset, unanswered, empty or none, so the
        // request carries null for it and not a placeholder value.
        val birthDate = if (user.birthDate.isSet()) user.birthDate.getDate() else null
        val maxBudget = if (!user.budget.isUnanswered()) user.budget.getValue() else null
        val languages = if (user.choices.isEmpty()) null else languagesRemoteMapper.toLanguageRemotes(user.choices)
        val occupation = if (!user.duration.isNone()) occupationRemoteMapper.toRemote(user.duration) else null
        val pictures = if (!user.location.isEmpty()) picturesRemoteMapper.toPictureIds(user.location) else null

        // Arguments are positional, so their order must match the MeUpdateRequest constructor;
        // keywords and online are cast from value(), so a non-null value of another type throws
        // ClassCastException.
        return MeUpdateRequest(user.getMinAge(),
                me.distance.getValue(),
                user.accommodation.getFirstName(),
                user.accommodation.getLastName(),
                user.query,
                birthDate,
                maxBudget,
                occupation,
                user.keywords.value() as String?,
                languages,
                pictures,
                tagsRemoteMapper.toTagsRequest(user.gender),
                user.online.value() as Boolean?,
                socialMediaLinksRemoteMapper.map(user.getRating()))
    }
}
